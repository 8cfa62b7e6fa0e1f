/*
 * Shared JvmType.Primitive constants, one per JVM primitive kind: boolean, char, byte, short, int,
 * float, long and double, each created once when the class loads.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;

public abstract class JvmPrimitiveTypes {
    public static final JvmType.Primitive BOOLEAN_TYPE = new JvmType.Primitive(JvmPrimitiveType.BOOLEAN);
    public static final JvmType.Primitive CHAR_TYPE = new JvmType.Primitive(JvmPrimitiveType.CHAR);
    public static final JvmType.Primitive BYTE_TYPE = new JvmType.Primitive(JvmPrimitiveType.BYTE);
    public static final JvmType.Primitive SHORT_TYPE = new JvmType.Primitive(JvmPrimitiveType.SHORT);
    public static final JvmType.Primitive INT_TYPE = new JvmType.Primitive(JvmPrimitiveType.INT);
    public static final JvmType.Primitive FLOAT_TYPE = new JvmType.Primitive(JvmPrimitiveType.FLOAT);
    public static final JvmType.Primitive LONG_TYPE = new JvmType.Primitive(JvmPrimitiveType.LONG);
    public static final JvmType.Primitive DOUBLE_TYPE = new JvmType.Primitive(JvmPrimitiveType.DOUBLE);

    /**
     * Formatting is delegated to TypeFormatter, which receives this instance, so the text shown
     * for a type is controlled there rather than here.
     */
    @Override
    public final String toString() {
        return TypeFormatter.format(this);
    }
}
