/*
 * Presents a reflected Java annotation as an annotation descriptor whose name, type and argument
 * map are computed lazily. The constructor takes the storage manager from the context's resolver
 * components and wraps three ArgumentSupplier callbacks, chosen by codes 1, 2 and 0, in lazy
 * holders, while the source is resolved at once. Getters read the holders against the
 * delegatedProperties table. convertArgument maps each argument kind to a constant value,
 * recursing into array elements and building a new descriptor for nested annotations, and returns
 * null for unknown kinds or error types.
 */
package calbetec;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Map;

public final class JavaAnnotationDescriptor implements CallbackBase, BaseCallback {

    /**
     * Property references for fqName, type and allValueArguments in that order; getters use
     * indexes 0, 1 and 2 to match.
     */
    public static final CallableMember[] delegatedProperties;

    static {
        ReflectionProvider provider = ActualAndroid.provider;
        ReflectedClass ownerClass = provider.getKotlinClass(JavaAnnotationDescriptor.class);
        PropertyMember fqNameProperty = provider.property1(new PropertyReference(ownerClass, "fqName", "getFqName()Lorg/jetbrains/kotlin/name/FqName;"));
        ReflectedClass ownerClass2 = provider.getKotlinClass(JavaAnnotationDescriptor.class);
        PropertyMember typeProperty = provider.property1(new PropertyReference(ownerClass2, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;"));
        ReflectedClass ownerClass3 = provider.getKotlinClass(JavaAnnotationDescriptor.class);
        delegatedProperties = new CallableMember[]{fqNameProperty, typeProperty,
                provider.property1(new PropertyReference(ownerClass3, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    /**
     * Resolution context: baseDir holds the resolver components, defaultDir the type resolver used
     * for Class arguments.
     */
    public final VideoCacheManager context;
    public final LazyValue fqName;
    /**
     * Set by the constructor; nested annotations built in convertArgument pass false.
     */
    public final boolean isRaw;
    public final ReflectAnnotation javaAnnotation;
    /**
     * Resolved once in the constructor and returned by getSource.
     */
    public final ResolvedAnnotation resolvedValue;
    public final LazyProperty type;
    public final LazyProperty allValues;

    public JavaAnnotationDescriptor(VideoCacheManager context, ReflectAnnotation javaAnnotation, boolean z) {
        Intrinsics.checkNotNullParameter(context, "c");
        Intrinsics.checkNotNullParameter(javaAnnotation, "javaAnnotation");
        this.context = context;
        this.javaAnnotation = javaAnnotation;
        ResolverComponents components = (ResolverComponents) context.baseDir;
        StorageManagerBase storage = components.storageManager;
        ArgumentSupplier arg1 = new ArgumentSupplier(this,1);
        // getClass() throws NullPointerException here if the storage manager is null, before the
        // lazy holder captures it.
        storage.getClass();
        this.fqName = new LazyValue(storage, arg1);
        ArgumentSupplier arg = new ArgumentSupplier(this, 2);
        storage.getClass();
        this.type = new LazyProperty(storage, arg, 0);
        // Resolved eagerly, unlike the three lazy values around it.
        this.resolvedValue = components.annotationResolver.resolveAnnotation(javaAnnotation);

        ArgumentSupplier arg2 = new ArgumentSupplier(this,0);
        storage.getClass();
        this.allValues = new LazyProperty(storage, arg2, 0);
        this.isRaw = z;
    }

    /**
     * Dispatches on the argument's runtime kind: KClass, enum, array, nested annotation or Class;
     * any other kind gives null, so callers must handle a null result.
     */
    public final ConstantValue convertArgument(Descriptor2 javaAnnotationArgument) {
        if (javaAnnotationArgument instanceof KClassArgument) {
            return TypeUtil.CONVERTER.convertClass(((KClassArgument) javaAnnotationArgument).value, null);
        }
        if (javaAnnotationArgument instanceof EnumArgument) {
            EnumArgument enumArgument = (EnumArgument) javaAnnotationArgument;
            Class cls = enumArgument.enumConstant.getClass();
            // An enum constant with its own body is an anonymous subclass, so its enclosing class
            // is the enum type.
            if (!cls.isEnum()) {
                cls = cls.getEnclosingClass();
            }
            Intrinsics.checkNotNullExpressionValue(cls, "enumClass");
            ClassId classId = ResultFactory.classIdOf(cls);
            Name name = Name.identifier(enumArgument.enumConstant.name());
            return new EnumEntryValue(classId, name);
        } else if (javaAnnotationArgument instanceof ArgumentArray) {
            ArgumentArray argumentArray = (ArgumentArray) javaAnnotationArgument;
            Name argumentName = ((BaseWrapper) argumentArray).name;
            // An unnamed array argument belongs to the annotation's default member.
            if (argumentName == null) {
                argumentName = AnnotationNames.DEFAULT_ANNOTATION_MEMBER_NAME;
            }
            Intrinsics.checkNotNullExpressionValue(argumentName, "argument.name ?: DEFAULT_ANNOTATION_MEMBER_NAME");
            ArrayList elements = argumentArray.getElements();
            AnnotatedTypeBase annotationType = (AnnotatedTypeBase) BundleCodec.getValue(this.type, delegatedProperties[1]);
            Intrinsics.checkNotNullExpressionValue(annotationType, "type");
            // With an error annotation type no parameter can be looked up, so no value is
            // produced.
            if (TypeUtils2.isError(annotationType)) {
                return null;
            }
            ClassDescriptor annotationClass = DescriptorResolver.getAnnotationClass(this);
            Intrinsics.checkNotNull(annotationClass);
            ParameterDescriptor parameter = AnnotationParameters.findByName(argumentName, annotationClass);
            DescriptorBase arrayType;
            // Without a typed parameter the array falls back to an array of error elements
            if (parameter == null || (arrayType = ((TypedDescriptor) parameter).getType()) == null) {
                arrayType = ((ResolverComponents) this.context.baseDir).module.builtIns
                        .getArrayType(ProjectionVariance.INVARIANT,
                        ErrorTypes.createErrorType(ErrorKind.UNKNOWN_ARRAY_ELEMENT_TYPE_OF_ANNOTATION_ARGUMENT));
            }
            ArrayList values = new ArrayList<>(CollectionUtils.sizeOrDefault(elements, 10));
            for (Descriptor2 element : (ArrayList<Descriptor2>) elements) {
                ConstantValue value = convertArgument(element);
                // Unconvertible elements become NullConstant so positions are kept: three elements
                // with one unknown still give three values.
                if (value == null) {
                    value = new NullConstant(null);
                }
                values.add(value);
            }
            return new TypedArrayValue(values, arrayType);
        } else {
            if (javaAnnotationArgument instanceof AnnotationArgument) {
                AnnotationArgument annotationArgument = (AnnotationArgument) javaAnnotationArgument;
                ReflectAnnotation nestedAnnotation = new ReflectAnnotation(annotationArgument.annotation);
                return  new AnnotationValue((Object) new JavaAnnotationDescriptor(context, nestedAnnotation, false));
            } else if (!(javaAnnotationArgument instanceof ClassArgument)) {
                return null;
            } else {
                ClassArgument classArgument = (ClassArgument) javaAnnotationArgument;
                Class cls2 = classArgument.type;
                // Primitive classes get a primitive key, array classes an array key, other classes
                // a plain class key.
                TypeKey typeKey = cls2.isPrimitive() ? new PrimitiveType2(cls2) : !((Object) cls2 instanceof GenericArrayType) && !cls2.isArray() ? (Object) cls2 instanceof WildcardType ? new TypeValue((WildcardType) (Object) cls2) : new ClassType(cls2) : new ArrayType(cls2);
                DescriptorBase base = ((DecodeCallbacks) this.context.defaultDir).resolveType(typeKey, GeneralUtils.createOptionsBuilder(TypeScope.COMMON, false, null, 7));
                // An unresolvable class yields no value rather than an error constant.
                if (TypeUtils2.isError(base)) {
                    return null;
                }

                DescriptorBase type = base;
                // Counts array dimensions: for String[][] the loop unwraps twice, leaving String
                // with a count of 2.
                int i = 0;
                // Unwrap nested array types, counting the dimensions
                while (ArrayTypes.isArrayType(type)) {
                    TypeProjection typeProjection = (TypeProjection) CollectionJoiner.single(type.getArguments());
                    type = typeProjection.getType();
                    Intrinsics.checkNotNullExpressionValue(type, "type.arguments.single().type");
                    i++;
                }
                TypeConstructor declarationDescriptor = type.getContainingType().getType();
                if (declarationDescriptor instanceof ClassDescriptor) {
                    ClassId resolveClass = DescriptorResolver.resolveClass(declarationDescriptor);
                    if (resolveClass == null) {
                        // A class without a ClassId keeps the whole resolved type as an unresolved
                        // value.
                        return new ArrayValue(new UnresolvedTypeValue(base));
                    }
                    // The innermost class id plus the dimension count describes the class literal.
                    return new ArrayValue(resolveClass, i);
                }
                if (declarationDescriptor instanceof Presentation) {
                    // A Presentation classifier falls back to the Any class id with no dimensions.
                    return new ArrayValue(ClassId.topLevel(StandardNames.INSTANCE.getAnyClassId()), 0);
                }
                return null;
            }
        }
    }

    @Override
    public final AnnotationSource getSource() {
        return this.resolvedValue;
    }

    @Override
    public final Map getAllValueArguments() {
        // Computed on first access from supplier code 0.
        return (Map) BundleCodec.getValue(this.allValues, delegatedProperties[2]);
    }

    @Override
    public final ClassifierDescriptor getFqName() {
        // Invokes the lazy value directly; the checks only confirm the holder and property
        // reference are non-null.
        LazyValue t = this.fqName;
        CallableMember p = delegatedProperties[0];
        Intrinsics.checkNotNullParameter(t, "<this>");
        Intrinsics.checkNotNullParameter(p, "p");
        return (ClassifierDescriptor) t.invoke();
    }

    @Override
    public final DescriptorBase getType() {
        // Computed on first access from supplier code 2; also consulted by array conversion.
        return (AnnotatedTypeBase) BundleCodec.getValue(this.type, delegatedProperties[1]);
    }

    @Override
    public final String toString() {
        // Renders the annotation with fully qualified names in types.
        return DescriptorRenderer.FQ_NAMES_IN_TYPES.renderAnnotation(this, null);
    }
}
