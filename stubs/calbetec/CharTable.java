// Stand-in for a library holder of a shared char table, declared nowhere in the tree; CloneableEntity reads CharTable.chars.
package calbetec;

public final class CharTable {
    public static final char[] chars = new char[0];
}
