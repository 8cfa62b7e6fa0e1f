// Stands for Guava's package-private Hashing.smear: spreads a hash code's bits for a power-of-two table.
package calbetec;

public final class HashUtil {
    public static int spreadHash(Object o) {
        int hashCode = o == null ? 0 : o.hashCode();
        return (int) (0x1b873593 * (long) Integer.rotateLeft((int) (hashCode * 0xcc9e2d51L), 15));
    }
}
