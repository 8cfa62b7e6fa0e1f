// Stand-in for kotlin-reflect's internal annotation name constants (JvmAnnotationNames) that ValueTypes lists.
package calbetec;

import kotlin.reflect.jvm.internal.impl.load.java.JvmAnnotationNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;


public final class EmptyAnnotations {
    public static final FqName BASE = JvmAnnotationNames.METADATA_FQ_NAME;
    public static final FqName LEGACY = JvmAnnotationNames.JETBRAINS_NOT_NULL_ANNOTATION;
    public static final FqName INTERNAL = JvmAnnotationNames.JETBRAINS_NULLABLE_ANNOTATION;
    public static final FqName CORE = JvmAnnotationNames.TARGET_ANNOTATION;
    public static final FqName EXTRA = JvmAnnotationNames.RETENTION_ANNOTATION;
    public static final FqName SPECIAL = JvmAnnotationNames.DOCUMENTED_ANNOTATION;
    public static final FqName DEFAULT = JvmAnnotationNames.REPEATABLE_ANNOTATION;
}
