// Stand-in for kotlin-reflect's internal JvmTypeFactoryImpl.toString (a JVM type's descriptor) under the copies' name TypeFormatter.
package calbetec;

public final class TypeFormatter {
    // an object type (the copies' InternalNameHolder) is L<internal name>; any served JvmType renders itself the same way
    public static String format(Object type) {
        if (type instanceof InternalNameHolder) {
            return "L" + ((InternalNameHolder) type).internalName + ";";
        }
        return type.toString();
    }
}
