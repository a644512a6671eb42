/*
 * Mutable settings object for the lizard extension: a reports directory, source sets, include and
 * exclude lists and a thread count, each with a getter and setter. The constructor fills defaults
 * so a fresh instance holds no null fields.
 */
package amnl.pylizard;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Lizard extension configuration
 *
 */
public class LizardExtension {

    /**
     * A relative path resolves against the project directory.
     */
    protected File reportsDir;
    protected Collection<Object> sourceSets;
    protected int numberOfThreads;
    protected Collection<String> includes;
    protected Collection<String> excludes;

    public LizardExtension() {
        // Default is the relative name reports.
        reportsDir = new File("reports");
        sourceSets = new ArrayList<>();
        // Defaults to the JVM processor count at construction, e.g. 8 on an eight-core machine.
        numberOfThreads = Runtime.getRuntime().availableProcessors();
        includes = new ArrayList<>();
        excludes = new ArrayList<>();
    }

    public File getReportsDir() {
        return reportsDir;
    }

    public void setReportsDir(File reportsDir) {
        this.reportsDir = reportsDir;
    }

    /**
     * Returns the stored collection itself, so callers can add entries in place.
     */
    public Collection<Object> getSourceSets() {
        return sourceSets;
    }

    public void setSourceSets(Collection<Object> sourceSets) {
        this.sourceSets = sourceSets;
    }

    public int getNumberOfThreads() {
        return numberOfThreads;
    }

    public void setNumberOfThreads(int numberOfThreads) {
        this.numberOfThreads = numberOfThreads;
    }

    /**
     * Returns the stored list itself, so added entries change this extension directly.
     */
    public Collection<String> getIncludes() {
        return includes;
    }

    public void setIncludes(Collection<String> includes) {
        this.includes = includes;
    }

    public Collection<String> getExcludes() {
        return excludes;
    }

    public void setExcludes(Collection<String> excludes) {
        this.excludes = excludes;
    }
}
