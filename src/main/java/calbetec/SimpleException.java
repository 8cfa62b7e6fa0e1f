/*
 * Final CoreException subtype holding only a message, forwarded to CoreException.
 */
package calbetec;

public final class SimpleException extends CoreException {
    public SimpleException(String str) {
        super(str);
    }
}
