package calbetec;

/**
 * Groups one extension field per annotation target, plus a compile-time value field; all are fixed
 * at construction and never reassigned.
 */
public abstract class AnnotationSet {
    public final ExtensionMap module;
    public final ExtensionField constructorAnnotation;
    public final ExtensionField classAnnotation;
    public final ExtensionField functionAnnotation;
    public final ExtensionField propertyAnnotation;
    public final ExtensionField propertyGetterAnnotation;
    public final ExtensionField propertySetterAnnotation;
    public final ExtensionField enumEntryAnnotation;
    public final ExtensionField compileTimeValue;
    public final ExtensionField parameterAnnotation;
    public final ExtensionField typeAnnotation;
    public final ExtensionField typeParameterAnnotation;

    /**
     * packageFqName is null-checked but never stored; no field keeps it.
     */
    public AnnotationSet(ExtensionMap extensionMap, ExtensionField packageFqName, ExtensionField constructorAnnotation, ExtensionField classAnnotation, ExtensionField functionAnnotation, ExtensionField propertyAnnotation, ExtensionField propertyGetterAnnotation, ExtensionField propertySetterAnnotation, ExtensionField enumEntryAnnotation, ExtensionField compileTimeValue, ExtensionField parameterAnnotation, ExtensionField typeAnnotation, ExtensionField typeParameterAnnotation) {
        // Every ExtensionField argument must be non-null or construction fails here, while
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
