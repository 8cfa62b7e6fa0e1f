/*
 * Checked exception carrying a message and, optionally, the cause that triggered it.
 */
package calbetec;

public final class CallerIdException extends Exception {
    public CallerIdException(String str) {
        super(str);
    }

    public CallerIdException(String str, Throwable th) {
        super(str, th);
    }
}
