/*
 * Builds at class load a fixed set of ClassId2 values from six EmptyAnnotations names, plus a
 * separate default built from EmptyAnnotations.DEFAULT.
 */
package calbetec;

import kotlin.collections.ArraysKt;
import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.LinkedHashSet;

public abstract class ValueTypes {
    public static final LinkedHashSet allTypes;
    public static final ClassId2 defaultType;

    static {
        Iterable iterable = (Iterable) ArraysKt.asList(new FqName[]{EmptyAnnotations.BASE, EmptyAnnotations.LEGACY, EmptyAnnotations.INTERNAL, EmptyAnnotations.CORE, EmptyAnnotations.EXTRA, EmptyAnnotations.SPECIAL});
        // The LinkedHashSet keeps the listed order and drops any ClassId2 values that turn out
        // equal.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (FqName descriptor : (Iterable<FqName>) iterable) {
            linkedHashSet.add(ClassId2.fromDescriptor(descriptor));
        }
        allTypes = linkedHashSet;
        defaultType = ClassId2.fromDescriptor(EmptyAnnotations.DEFAULT);
    }
}
