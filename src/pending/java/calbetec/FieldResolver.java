/*
 * Resolves members of a FieldScope by name, with caseIndex choosing one of four lookups: a single
 * field property (0), the accepted field candidates from the class data (1), that collection with
 * same-signature entries merged (2), and the property lookup returned as a list (any other value).
 * Cases 0 and 1 hand the name to the parent scope's matching lookup whenever a parent exists. Case
 * 2 and the default case read this scope's own collectionLookup and propertyLookup, so they build
 * on whatever those lookups return.
 */
package calbetec;

import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

public final class FieldResolver extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke; 0, 1 and 2 have their own cases and every other value takes
     * the default branch.
     */
    public final int caseIndex;
    public final FieldScope scope;

    public FieldResolver(FieldScope scope, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        FieldScope scope = this.scope;
        switch (i) {
            case 0: {
                Name name = (Name) obj;
                Intrinsics.OooOOO(name, "name");
                FieldScope parent = scope.parentScope;
                // With a parent scope nothing is built here: the result comes from the parent's
                // propertyLookup alone.
                if (parent != null) {
                    return (PropertyDescriptor) parent.propertyLookup.invoke(name);
                }
                FieldMember fieldMember = ((ClassDataSource) scope.classDataSupplier.invoke()).findField(name);
                PropertyDescriptor propertyDescriptor = null;
                // Returns null when no field has this name or when the field is an enum constant.
                if (fieldMember != null && !fieldMember.field.isEnumConstant()) {
                    // A field is mutable exactly when it is not final; isFinalStatic below is true
                    // only for a field both final and static, such as a static final int constant.
                    boolean isMutable = !Modifier.isFinal(((Field) fieldMember.getMember()).getModifiers());
                    VideoCacheManager context = scope.resolverContext;
                    LazyAnnotations annotations = CoroutineHelper.createAnnotations(context, fieldMember);
                    ContainingDeclaration containingDeclaration = scope.getContainingDeclaration();
                    Modality modality = Modality.FINAL;
                    VisibilityLevel visibility = AuthTaskHelper.findSerializer(fieldMember.getVisibilityInfo());
                    Name fieldName = fieldMember.getName();
                    ResolverComponents components = (ResolverComponents) context.baseDir;
                    FieldProvider fieldProvider = components.fieldResolver.resolveField(fieldMember);
                    boolean isFinalStatic = Modifier.isFinal(((Field) fieldMember.getMember()).getModifiers()) && Modifier.isStatic(((Field) fieldMember.getMember()).getModifiers());

                    FieldDescriptorImpl descriptor = FieldDescriptorImpl.create(containingDeclaration, annotations, modality, visibility, isMutable, fieldName, fieldProvider, isFinalStatic);
                    // initialize runs with four nulls before any type is known; setType below
                    // supplies the type and the scope's dispatch receiver.
                    descriptor.initialize(null, null, null, null);
                    Field field = fieldMember.field;
                    Type genericType = field.getGenericType();
                    Intrinsics.OooOOO0(genericType, "member.genericType");
                    Class<?> cls = genericType instanceof Class ? (Class) genericType : null;
                    JavaTypeRef javaType;
                    // Type mapping: int.class becomes PrimitiveType2, String[].class or a generic
                    // array such as T[] becomes ArrayType, a wildcard becomes TypeValue, and
                    // anything else, such as String or List<String>, becomes ClassType.
                    if (cls != null && cls.isPrimitive()) {
                        javaType = new PrimitiveType2(cls);
                    } else {
                        javaType = (genericType instanceof GenericArrayType) || ((genericType instanceof Class) && ((Class) genericType).isArray()) ? new ArrayType(genericType) : genericType instanceof WildcardType ? new TypeValue((WildcardType) genericType) : new ClassType(genericType);
                    }

                    TypeAttributes attributes = GeneralUtils.createOptionsBuilder(TypeScope.COMMON, false, null, 7);
                    DescriptorBase descriptorType = ((DecodeCallbacks) context.defaultDir).resolveType(javaType, attributes);
                    if ((BuiltInTypes.isNullableNothing(descriptorType) || BuiltInTypes.isNullableAny(descriptorType)) && Modifier.isFinal(((Field) fieldMember.getMember()).getModifiers())) {
                        Modifier.isStatic(((Field) fieldMember.getMember()).getModifiers());
                    }
                    OwnerConstants owner = OwnerConstants.defaultOwner;
                    descriptor.setType(descriptorType, owner, scope.getDispatchReceiver(), null, owner);
                    propertyDescriptor = descriptor;
                    DescriptorBase type = descriptor.getType();
                    // A missing type is reported through reportNullViolation(67) and then throw
                    // null raises a NullPointerException, so this case never returns a descriptor
                    // without a type.
                    if (type == null) {
                        DescriptorRenderer.reportNullViolation(67);
                        throw null;
                    }
                    int renderFlags = DescriptorRenderer.renderFlags;
                    // Invalid descriptors and fields typed by a type parameter get no default
                    // value and reach the final return unchanged.
                    if (!descriptor.isInvalid && !TypeUtils2.isTypeParameter(type)) {
                        // A LazyDefaultValue is attached when the type has a nullable supertype,
                        // is nullable Nothing, passes a comparator check against nullable Any,
                        // Number's default type or Any, or is an error type; in every other case
                        // the early return below leaves the descriptor without one.
                        if (!TypeUtils.hasNullableSuperType(type)) {
                            BuiltInTypes builtIns = DescriptorResolver.getBuiltIns(propertyDescriptor);
                            if (!BuiltInTypes.isNullableNothing(type)) {
                                TypeComparator comparator = TracerSupplier.TRACER;
                                // Without a default value when none of these types match
                                if (!comparator.isSubtypeOf(builtIns.getNullableAnyType(), type)
                                        && !comparator.isSubtypeOf(builtIns.getClassByName("Number").getDefaultType(), type)
                                        && !comparator.isSubtypeOf(builtIns.getAnyType(), type)
                                        && !ErrorUtils.isError(type)) {
                                    components.tracer.getClass();
                                    return propertyDescriptor;
                                }
                            }
                        }
                        descriptor.setDefaultValue(null, new LazyDefaultValue(scope, fieldMember, propertyDescriptor, 2));
                    }
                    components.tracer.getClass();
                }
                return propertyDescriptor;
            }
            case 1: {
                Name name = (Name) obj;
                Intrinsics.OooOOO(name, "name");
                FieldScope parent = scope.parentScope;
                if (parent != null) {
                    return (Collection) parent.collectionLookup.invoke(name);
                }
                // Each field with this name becomes a candidate through transformCandidate and is
                // kept only if isAccepted approves it; processCandidates then receives the mutable
                // list before it is returned.
                ArrayList result = new ArrayList();
                ClassDataSource classDataSource = (ClassDataSource) scope.classDataSupplier.invoke();
                Collection findFields = classDataSource.findFields(name);
                for (RawField member : (Collection<RawField>) findFields) {
                    CandidateDescriptor candidate = scope.transformCandidate(member);
                    if (scope.isAccepted(candidate)) {
                        ((ResolverComponents) scope.resolverContext.baseDir).tracer.getClass();
                        result.add(candidate);
                    }
                }
                scope.processCandidates(result, name);
                return result;
            }
            case 2: {
                Name name = (Name) obj;
                Intrinsics.OooOOO(name, "name");
                // Copying into a LinkedHashSet drops duplicate members while keeping first-seen
                // order, which also fixes the order in which groups are built below.
                LinkedHashSet linkedHashSet = new LinkedHashSet((Collection) scope.collectionLookup.invoke(name));
                LinkedHashMap groups = new LinkedHashMap();
                Iterator it = linkedHashSet.iterator();

                // Group the members by their rendered signature
                while (it.hasNext()) {
                    Object next = it.next();
                    String signature = SignatureHelper.renderSignature((NodeKey) next, 2);
                    Object group = groups.get(signature);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(signature, group);
                    }
                    ((List) group).add(next);
                }
                // Example: if members a and b render to the same signature S and c to another, the
                // two-member S group is replaced in the set by what resolveOverloads keeps while c
                // stays; one-member groups are left alone.
                Iterator it2 = groups.values().iterator();
                while (it2.hasNext()) {
                    List<Object> list = (List) it2.next();
                    if (list.size() != 1) {
                        Collection conflictingOverloads = LazyFactory.resolveOverloads(list, OverloadFilter.DEFAULT_FILTER);
                        // removeAll followed by addAll places the kept overloads at the end of the
                        // set's iteration order rather than where their group stood.
                        linkedHashSet.removeAll(list);
                        linkedHashSet.addAll(conflictingOverloads);
                    }
                }
                // processSet sees the merged set before collectionResolver turns it into the
                // returned collection.
                scope.processSet(linkedHashSet, name);
                VideoCacheManager context2 = scope.resolverContext;
                AttributeMapImpl collectionResolver = ((ResolverComponents) context2.baseDir).collectionResolver;
                return (Collection) CollectionJoiner.copyList(collectionResolver.resolveCollection(context2, linkedHashSet));
            }
            default: {
                Name name = (Name) obj;
                Intrinsics.OooOOO(name, "name");
                ArrayList resolved = new ArrayList();
                // The lookup result for this name is gathered into resolved through collectInto
                // before processFields handles the list.
                CoroutineHelper.collectInto(resolved, scope.propertyLookup.invoke(name));
                scope.processFields(resolved, name);
                ContainingDeclaration containingDeclaration2 = scope.getContainingDeclaration();
                int renderFlags = DescriptorRenderer.renderFlags;
                // Inside an annotation class the list is returned as processFields left it,
                // skipping collectionResolver; any other container first runs it through
                // resolveCollection.
                if (DescriptorRenderer.matchesKind(containingDeclaration2, ClassKind.ANNOTATION_CLASS)) {
                    return CollectionJoiner.copyList(resolved);
                }
                VideoCacheManager context3 = scope.resolverContext;
                AttributeMapImpl collectionResolver2 = ((ResolverComponents) context3.baseDir).collectionResolver;
                return CollectionJoiner.copyList(collectionResolver2.resolveCollection(context3, resolved));
            }
        }
    }
}
