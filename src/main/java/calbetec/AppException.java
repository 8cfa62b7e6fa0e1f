/*
 * Application exception built on CoreException, which passes a message and, in some constructors,
 * a cause up to the superclass.
 */
package calbetec;

public class AppException extends CoreException {
    public AppException(String str) {
        super(str);
        ErrorKind errorKind = ErrorKind.UNKNOWN;
    }

    public AppException(String str, int i) {
        super(str);
    }

    public AppException(String str, Exception exc) {
        super(str, exc);
        ErrorKind errorKind = ErrorKind.UNKNOWN;
    }

    public AppException(String str, Throwable th) {
        super(str, th);
    }
}
