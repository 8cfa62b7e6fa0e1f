/*
 * Abstract unchecked exception for bad arguments, carrying a message and optionally a cause.
 */
package calbetec;

public abstract class ArgumentException extends IllegalArgumentException {
    public ArgumentException(String message) {
        super(message);
    }

    public ArgumentException(String message, Throwable cause) {
        super(message, cause);
    }
}
