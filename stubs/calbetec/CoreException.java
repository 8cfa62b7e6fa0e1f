// Stand-in for the exception base that the copies' AppException and SimpleException extend.
package calbetec;

public class CoreException extends RuntimeException {
    public CoreException(String message) {
        super(message);
    }

    public CoreException(String message, Throwable cause) {
        super(message, cause);
    }
}
