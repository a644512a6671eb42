/*
 * Applies the plugin to an in-memory Gradle project whose one source set is the src directory. It
 * then drives the lizard tasks by running their actions and checks the printed output, the written
 * report and failure. JUnit creates a new instance for each test method, so every test gets a
 * fresh project.
 */
package amnl.pylizard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import amnl.pylizard.exception.LizardExecutionException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.file.Files;

import org.gradle.api.Project;
import org.gradle.api.Task;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.Test;

public class LizardPluginTest {

    private final Project project = ProjectBuilder.builder().build();
    private final LizardExtension lizard;

    public LizardPluginTest() {
        project.getPluginManager().apply("java");
        project.getPluginManager().apply(LizardPlugin.class);
        lizard = project.getExtensions().getByType(LizardExtension.class);
        lizard.getSourceSets().add("src");
        project.file("src").mkdirs();
    }

    private void write(String name, String text) throws IOException {
        Files.write(project.file("src/" + name).toPath(), text.getBytes());
    }

    /**
     * Actions run in order outside Gradle's executor, so task dependencies are not run first.
     */
    private void run(String name) {
        Task task = project.getTasks().getByName(name);
        task.getActions().forEach(action -> action.execute(task));
    }

    @Test
    public void lizardVersionPrintsLizardVersion() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The original stream is restored in finally, so a failing run does not leave later output
        // going into the buffer.
        System.setOut(new PrintStream(out));
        try {
            run("lizardVersion");
        } finally {
            System.setOut(stdout);
        }
        assertEquals("lizard stand-in 1.0\n", out.toString());
    }

    @Test
    public void checkRunsLizardOnIncludedSources() throws IOException {
        write("A.java", "class A {}");
        write("B.java", "class B {}");
        write("C.py", "c = 1");
        // Of A.java, B.java and C.py, the include keeps A and B, and the exclude drops B, so the
        // report should name only A, with threads 3 from -t 3.
        lizard.getIncludes().add("**/*.java");
        lizard.getExcludes().add("**/B.java");
        lizard.setNumberOfThreads(3);
        assertTrue(project.getTasks().getByName("check").getDependsOn().contains("lizard"));
        run("lizard");
        assertEquals("<lizard threads=\"3\">\n<file name=\"" + project.file("src/A.java")
                + "\" nloc=\"1\" ccn=\"1\"/>\n</lizard>\n",
                new String(Files.readAllBytes(project.file("reports/lizard.xml").toPath())));
    }

    @Test(expected = LizardExecutionException.class)
    public void lizardFailsOnTooComplexSource() throws IOException {
        // The repeated if keywords are expected to make lizard exit nonzero, which LizardRunner
        // raises as LizardExecutionException.
        write("A.java", "if ".repeat(15));
        run("lizard");
    }
}
