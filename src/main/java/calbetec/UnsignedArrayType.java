/*
 * Enum of Kotlin's four unsigned array classes. Each constant parses a ClassId from its internal
 * name and keeps the short class name taken from it.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;

public enum UnsignedArrayType{
    UBYTEARRAY(ClassId.Companion.fromString("kotlin/UByteArray", false)),
    USHORTARRAY(ClassId.Companion.fromString("kotlin/UShortArray", false)),
    UINTARRAY(ClassId.Companion.fromString("kotlin/UIntArray", false)),
    ULONGARRAY(ClassId.Companion.fromString("kotlin/ULongArray", false));

    private final ClassId classId;
    private final Name typeName;

    UnsignedArrayType(ClassId classId) {
        this.classId = classId;
        // The short name is the last segment of the class id, so "kotlin/UIntArray" gives
        // UIntArray.
        Name shortName = classId.getShortClassName();
        Intrinsics.checkNotNullExpressionValue(shortName, "classId.shortClassName");
        this.typeName = shortName;
    }

    public final Name getTypeName() {
        return this.typeName;
    }
}
