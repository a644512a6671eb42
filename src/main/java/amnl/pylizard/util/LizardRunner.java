/*
 * Starts the lizard command with the given arguments and merges its error stream into its output,
 * so both come back as one string. A nonzero exit status, or a failure to start or wait, becomes a
 * LizardExecutionException carrying that text or the cause's message.
 */
package amnl.pylizard.util;

import amnl.pylizard.exception.LizardExecutionException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs the lizard command found on PATH
 *
 */
public class LizardRunner {

    private static final LizardRunner INSTANCE = new LizardRunner();

    public static LizardRunner getInstance() {
        return INSTANCE;
    }

    /**
     * Runs lizard
     *
     * @return what lizard printed, output and errors together
     */
    public String run(List<String> args) {
        List<String> command = new ArrayList<>(args);
        command.add(0, "lizard");
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            // All output is read before waitFor, so the child cannot stall on a full pipe; the
            // bytes are decoded with the platform charset.
            String output = new String(process.getInputStream().readAllBytes());
            if (process.waitFor() != 0) {
                throw new LizardExecutionException("lizard failed:\n" + output);
            }
            return output;
        } catch (IOException | InterruptedException e) {
            throw new LizardExecutionException("lizard could not be run: " + e.getMessage());
        }
    }
}
