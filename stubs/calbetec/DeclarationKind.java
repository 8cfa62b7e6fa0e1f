// Stands for kotlin metadata's ProtoBuf.QualifiedNameTable.QualifiedName.Kind (old-style protobuf-lite), the kind of
// a qualified name (ListItem.scope), by its wire number.
package calbetec;

public enum DeclarationKind {
    CLASS, PACKAGE, LOCAL;

    public final int getNumber() {
        return ordinal();
    }

    /** The kind of this wire number, or null for a number the kinds lack. */
    public static DeclarationKind valueOf(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
