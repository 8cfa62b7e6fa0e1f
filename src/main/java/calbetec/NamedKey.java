/*
 * Lookup key that pairs a Name with a ReflectJavaClass; its identity rests on the name alone.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;

public final class NamedKey {
    public final Name name;
    public final ReflectJavaClass javaClass;

    public NamedKey(Name name, ReflectJavaClass javaClass) {
        // Rejects a null name, since hashCode dereferences it.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.javaClass = javaClass;
    }

    /**
     * javaClass is ignored, so two keys with the same name but different classes are equal; this
     * matches hashCode, which also uses only the name.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof NamedKey) {
            Name name = ((NamedKey) other).name;
            if (Intrinsics.areEqual(this.name, name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }
}
