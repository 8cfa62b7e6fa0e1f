/*
 * ClassCastException subtype that carries only a message.
 */
package calbetec;

public final class TypeMismatchException extends ClassCastException {
    public TypeMismatchException(String message) {
        super(message);
    }
}
