/*
 * Holds a fixed set of protobuf extension descriptors, one for each kind of annotated declaration
 * (constructor, class, function, property and its getter and setter, enum entry, parameter, type,
 * type parameter) plus one for compile-time values, together with an extension registry. The
 * constructor checks the extension arguments and then copies them into public final fields.
 * Subclasses and callers read those fields directly, so the set of references cannot change after
 * construction. No method here uses the fields; they are only data for other code to look up.
 */
package calbetec;

import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract, so a concrete subclass must supply the actual extension objects through this
 * constructor.
 */
public abstract class AnnotationSet {
    /**
     * Registry passed in as extensionMap; it is the only stored reference the constructor does not
     * null-check.
     */
    public final ExtensionRegistryLite module;
    public final GeneratedMessageLite.GeneratedExtension constructorAnnotation;
    public final GeneratedMessageLite.GeneratedExtension classAnnotation;
    public final GeneratedMessageLite.GeneratedExtension functionAnnotation;
    public final GeneratedMessageLite.GeneratedExtension propertyAnnotation;
    public final GeneratedMessageLite.GeneratedExtension propertyGetterAnnotation;
    public final GeneratedMessageLite.GeneratedExtension propertySetterAnnotation;
    public final GeneratedMessageLite.GeneratedExtension enumEntryAnnotation;
    /**
     * Unlike its neighbours, this extension holds a compile-time constant value rather than a list
     * of annotations.
     */
    public final GeneratedMessageLite.GeneratedExtension compileTimeValue;
    public final GeneratedMessageLite.GeneratedExtension parameterAnnotation;
    public final GeneratedMessageLite.GeneratedExtension typeAnnotation;
    public final GeneratedMessageLite.GeneratedExtension typeParameterAnnotation;

    /**
     * Takes thirteen arguments but stores twelve fields; the argument order must match the
     * parameter list exactly, because every extension parameter has the same type and a swap would
     * not be caught by the compiler.
     */
    public AnnotationSet(ExtensionRegistryLite extensionMap, GeneratedMessageLite.GeneratedExtension packageFqName, GeneratedMessageLite.GeneratedExtension constructorAnnotation, GeneratedMessageLite.GeneratedExtension classAnnotation, GeneratedMessageLite.GeneratedExtension functionAnnotation, GeneratedMessageLite.GeneratedExtension propertyAnnotation, GeneratedMessageLite.GeneratedExtension propertyGetterAnnotation, GeneratedMessageLite.GeneratedExtension propertySetterAnnotation, GeneratedMessageLite.GeneratedExtension enumEntryAnnotation, GeneratedMessageLite.GeneratedExtension compileTimeValue, GeneratedMessageLite.GeneratedExtension parameterAnnotation, GeneratedMessageLite.GeneratedExtension typeAnnotation, GeneratedMessageLite.GeneratedExtension typeParameterAnnotation) {
        // Every GeneratedMessageLite.GeneratedExtension argument must be non-null or construction fails here, while
        // extensionMap is stored without a check, so module may be null.
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        Intrinsics.checkNotNullParameter(constructorAnnotation, "constructorAnnotation");
        Intrinsics.checkNotNullParameter(classAnnotation, "classAnnotation");
        Intrinsics.checkNotNullParameter(functionAnnotation, "functionAnnotation");
        Intrinsics.checkNotNullParameter(propertyAnnotation, "propertyAnnotation");
        Intrinsics.checkNotNullParameter(propertyGetterAnnotation, "propertyGetterAnnotation");
        Intrinsics.checkNotNullParameter(propertySetterAnnotation, "propertySetterAnnotation");
        Intrinsics.checkNotNullParameter(enumEntryAnnotation, "enumEntryAnnotation");
        Intrinsics.checkNotNullParameter(compileTimeValue, "compileTimeValue");
        Intrinsics.checkNotNullParameter(parameterAnnotation, "parameterAnnotation");
        Intrinsics.checkNotNullParameter(typeAnnotation, "typeAnnotation");
        Intrinsics.checkNotNullParameter(typeParameterAnnotation, "typeParameterAnnotation");
        // Assignments happen only after all checks pass, so a failed check leaves no partially
        // filled object for the caller to use.
        this.module = extensionMap;
        this.constructorAnnotation = constructorAnnotation;
        this.classAnnotation = classAnnotation;
        this.functionAnnotation = functionAnnotation;
        this.propertyAnnotation = propertyAnnotation;
        this.propertyGetterAnnotation = propertyGetterAnnotation;
        this.propertySetterAnnotation = propertySetterAnnotation;
        this.enumEntryAnnotation = enumEntryAnnotation;
        this.compileTimeValue = compileTimeValue;
        this.parameterAnnotation = parameterAnnotation;
        this.typeAnnotation = typeAnnotation;
        this.typeParameterAnnotation = typeParameterAnnotation;
    }
}
