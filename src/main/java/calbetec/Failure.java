/*
 * Holds a Throwable; its string form is the wrapped exception's own toString.
 */
package calbetec;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable th) {
        this.exception = th;
    }

    @Override
    public final String toString() {
        return this.exception.toString();
    }
}
