/*
 * Final AppException subtype that carries only a message, passed straight to AppException.
 */
package calbetec;

public final class AppStateException extends AppException {
    public AppStateException(String str) {
        super(str);
    }
}
