/*
 * Passes the single argument --version to lizard and prints whatever text comes back.
 */
package amnl.pylizard.task;

import java.util.Collections;

import org.gradle.api.tasks.TaskAction;

/**
 * Prints the version of lizard
 *
 */
public class VersionTask extends AbstractLizardTask {

    @TaskAction
    public void printVersion() {
        System.out.print(getLizardRunner().run(Collections.singletonList("--version")));
    }
}
