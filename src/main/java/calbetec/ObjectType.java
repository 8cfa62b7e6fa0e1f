package calbetec;

/**
 * The second type that TypeRegistry registers; it declares no members.
 */
public final class ObjectType {
}
