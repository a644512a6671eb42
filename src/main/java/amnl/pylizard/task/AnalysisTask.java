/*
 * Builds a lizard command line from the project's LizardExtension settings and runs it. The source
 * sets are flattened into one file tree filtered by the include and exclude patterns. That same
 * collection is both the task's declared input and the list of file arguments. The XML report is
 * written to lizard.xml in the reports directory, and lizard's printed text is echoed to standard
 * output.
 */
package amnl.pylizard.task;

import amnl.pylizard.LizardExtension;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.gradle.api.file.FileCollection;
import org.gradle.api.tasks.InputFiles;
import org.gradle.api.tasks.SkipWhenEmpty;
import org.gradle.api.tasks.TaskAction;

/**
 * Runs the lizard analysis on the configured sources
 *
 */
public class AnalysisTask extends AbstractLizardTask {

    private LizardExtension getExtension() {
        return getProject().getExtensions().getByType(LizardExtension.class);
    }

    /**
     * Gradle skips the task when the filtered collection is empty, so lizard is not started
     * without files.
     */
    @InputFiles
    @SkipWhenEmpty
    public FileCollection getSources() {
        LizardExtension extension = getExtension();
        return getProject().files(extension.getSourceSets()).getAsFileTree()
                .matching(p -> p.include(extension.getIncludes()).exclude(extension.getExcludes()));
    }

    @TaskAction
    public void analyse() {
        LizardExtension extension = getExtension();
        File reportsDir = getProject().file(extension.getReportsDir());
        // The directory must exist before lizard tries to write the report into it.
        reportsDir.mkdirs();
        List<String> args = new ArrayList<>();
        args.add("-t");
        args.add(String.valueOf(extension.getNumberOfThreads()));
        args.add("-o");
        args.add(new File(reportsDir, "lizard.xml").getPath());
        for (File source : getSources()) {
            args.add(source.getPath());
        }
        System.out.print(getLizardRunner().run(args));
    }
}
