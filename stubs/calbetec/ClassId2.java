// Stand-in for kotlin-reflect's internal ClassId under the copies' name ClassId2: it holds the served ClassId.
package calbetec;

import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;


public final class ClassId2 {
    public final ClassId classId;

    public ClassId2(ClassId classId) {
        this.classId = classId;
    }

    // ClassId.topLevel: the id of a top-level class by its full name
    public static ClassId2 fromDescriptor(FqName fqName) {
        return new ClassId2(ClassId.topLevel(fqName));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId2 && classId.equals(((ClassId2) other).classId);
    }

    @Override
    public int hashCode() {
        return classId.hashCode();
    }

    @Override
    public String toString() {
        return classId.toString();
    }
}
