package calbetec;

public enum UnsignedArrayType{
    UBYTEARRAY(ClassId2.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId2.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId2.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId2.fromString("kotlin/ULongArray", false));

    private final ClassId2 classId;
    private final Name typeName;

    /**
     * typeName is the short class name, for example UByteArray from kotlin/UByteArray. A null
     * short name fails while the enum constants are created.
     */
    UnsignedArrayType(ClassId2 classId) {
        this.classId = classId;
        Name shortName = classId.getShortClassName();
        NullChecks.checkValueNotNull(shortName, "classId.shortClassName");
        this.typeName = shortName;
    }

    public final Name getTypeName() {
        return this.typeName;
    }
}
