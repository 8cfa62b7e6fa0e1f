/*
 * Pairs a classifier descriptor with a Kotlin Function0. Equality and hash code depend only on the
 * descriptor, so two pairs with the same key but different functions count as equal in a HashSet
 * or as HashMap keys.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

public final class KeyPair {
    public final ClassifierDescriptor key;
    public final Function0 value;

    public KeyPair(ClassifierDescriptor id, Function0 function0) {
        this.key = id;
        this.value = (Function0) function0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && KeyPair.class == object.getClass() && this.key.equals(((KeyPair)object).key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
