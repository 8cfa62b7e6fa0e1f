// Stand-in for kotlin-reflect's internal type checks (KotlinType.isError) under the copies' bucket name TypeUtils2.
package calbetec;

public final class TypeUtils2 {
    public static boolean isSpecial(Object type) {
        throw new UnsupportedOperationException("stand-in");
    }
}
