/*
 * A single stateless instance, INSTANCE, is used as the handler value; the class declares no
 * behaviour.
 */
package calbetec;

/**
 * The one handler that TypeRegistry registers for itself and for ObjectType.
 */
public final class TypeHandler {
    public static final TypeHandler INSTANCE = new TypeHandler();
}
