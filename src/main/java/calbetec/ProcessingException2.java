/*
 * An unchecked exception carrying a message and, optionally, an underlying cause.
 */
package calbetec;

public final class ProcessingException2 extends RuntimeException {
    public ProcessingException2(String message) {
        super(message);
    }

    public ProcessingException2(String message, Throwable cause) {
        super(message, cause);
    }
}
