/*
 * Unchecked Error for an unimplemented operation, with a default message.
 */
package calbetec;

public final class NotImplementedError extends Error {
    public NotImplementedError() {
        super("An operation is not implemented.");
    }

    public NotImplementedError(String str) {
        super(str);
    }
}
