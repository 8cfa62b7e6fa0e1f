// Stand-in for kotlin-reflect's internal ClassId.topLevel under the copies' name ClassId2.
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;


public final class ClassId2 {
    public static ClassId2 fromDescriptor(ClassifierDescriptor fqName) {
        throw new UnsupportedOperationException("stand-in");
    }
}
