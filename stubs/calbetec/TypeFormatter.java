// Stand-in for kotlin-reflect's internal JvmTypeFactoryImpl.toString (a JVM type's descriptor) under the copies' name TypeFormatter.
package calbetec;

public final class TypeFormatter {
    public static String format(Object type) {
        throw new UnsupportedOperationException("stand-in");
    }
}
