package amnl.pylizard.task;

import amnl.pylizard.util.LizardRunner;

import org.gradle.api.DefaultTask;

/**
 * Abstract Lizard task
 *
 */
public abstract class AbstractLizardTask extends DefaultTask {

    private volatile LizardRunner lizardRunner;

    /**
     * Gets LizardRunner
     *
     * @return instance of LizardRunner
     */
    protected LizardRunner getLizardRunner() {
        // Falls back to the shared instance when nothing was injected.
        if (lizardRunner == null) {
            lizardRunner = LizardRunner.getInstance();
        }
        return lizardRunner;
    }

    /**
     * Sets LizardRunner
     *
     * @param lizardRunner LizardRunner
     */
    public void setLizardRunner(LizardRunner lizardRunner) {
        // Null is ignored, so the lazy default in the getter still applies.
        if (lizardRunner != null) {
            this.lizardRunner = lizardRunner;
        }
    }
}
