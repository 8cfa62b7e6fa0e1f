// Stand-in for kotlin-reflect's internal annotation name constants (JvmAnnotationNames) that ValueTypes lists.
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;


public final class EmptyAnnotations {
    public static ClassifierDescriptor BASE;
    public static ClassifierDescriptor LEGACY;
    public static ClassifierDescriptor INTERNAL;
    public static ClassifierDescriptor CORE;
    public static ClassifierDescriptor EXTRA;
    public static ClassifierDescriptor SPECIAL;
    public static ClassifierDescriptor DEFAULT;
}
