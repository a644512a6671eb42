/*
 * Registers the lizard extension and two tasks, then makes each check task existing when apply
 * runs depend on the lizard task.
 */
package amnl.pylizard;

import amnl.pylizard.task.AnalysisTask;
import amnl.pylizard.task.VersionTask;

import java.util.Set;

import org.gradle.api.Plugin;
import org.gradle.api.Project;
import org.gradle.api.Task;

/**
 * Main Gradle plugin class
 *
 */
public class LizardPlugin implements Plugin<Project> {

    @Override
    public void apply(Project project) {
        project.getExtensions().create("lizard", LizardExtension.class);
        project.getTasks().create("lizardVersion", VersionTask.class);
        project.getTasks().create("lizard", AnalysisTask.class);
        // make every existing "check" task run the lizard analysis
        Set<Task> checkTasks = project.getTasksByName("check", false);
        for (Task t : checkTasks) {
            // The string resolves to the lizard task registered above.
            t.getDependsOn().add("lizard");
        }
    }
}
