// Stands for kotlin metadata's ProtoBuf.Annotation.Argument.Value.Type (old-style protobuf-lite), the kind of an
// annotation argument's value (ProtoMessage.kind), by its wire number.
package calbetec;

public enum ProtoKind {
    BYTE, CHAR, SHORT, INT, LONG, FLOAT, DOUBLE, BOOLEAN, STRING, CLASS, ENUM, ANNOTATION, ARRAY;

    public final int getNumber() {
        return ordinal();
    }

    /** The kind of this wire number, or null for a number the kinds lack. */
    public static ProtoKind valueOf(int number) {
        return number >= 0 && number < values().length ? values()[number] : null;
    }
}
