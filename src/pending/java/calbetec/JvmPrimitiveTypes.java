package calbetec;

/**
 * One shared constant per JVM primitive; void has none.
 */
public abstract class JvmPrimitiveTypes {
    public static final PrimitiveType BOOLEAN_TYPE = new PrimitiveType(PrimitiveKind.BOOLEAN);
    public static final PrimitiveType CHAR_TYPE = new PrimitiveType(PrimitiveKind.CHAR);
    public static final PrimitiveType BYTE_TYPE = new PrimitiveType(PrimitiveKind.BYTE);
    public static final PrimitiveType SHORT_TYPE = new PrimitiveType(PrimitiveKind.SHORT);
    public static final PrimitiveType INT_TYPE = new PrimitiveType(PrimitiveKind.INT);
    public static final PrimitiveType FLOAT_TYPE = new PrimitiveType(PrimitiveKind.FLOAT);
    public static final PrimitiveType LONG_TYPE = new PrimitiveType(PrimitiveKind.LONG);
    public static final PrimitiveType DOUBLE_TYPE = new PrimitiveType(PrimitiveKind.DOUBLE);

    /**
     * Delegates to TypeFormatter. The class is abstract, so this applies only to subclass
     * instances.
     */
    @Override
    public final String toString() {
        return TypeFormatter.format(this);
    }
}
