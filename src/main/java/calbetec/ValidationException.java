/*
 * Checked exception that only carries a message, passed straight to Exception.
 */
package calbetec;

public final class ValidationException extends Exception {
    public ValidationException(String str) {
        super(str);
    }
}
