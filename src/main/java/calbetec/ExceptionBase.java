/*
 * An unchecked exception that carries the ErrorContext it was raised in next to its message, and
 * callers read that context from the public field.
 */
package calbetec;

/**
 * A failure with its message and the context it happened in.
 */
public class ExceptionBase extends RuntimeException {
    public final ErrorContext context;

    public ExceptionBase(ErrorContext context, String message) {
        super(message);
        this.context = context;
    }
}
