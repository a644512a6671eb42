/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package amnl.pylizard.exception;

/**
 * Lizard execution exception
 *
 */
public class LizardExecutionException extends RuntimeException {

    public LizardExecutionException(String message) {
        super(message);
    }
}
