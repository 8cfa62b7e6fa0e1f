/*
 * Packs nine unrelated one-argument callbacks into one class. The constructor's int picks the
 * case, and the two Object fields hold whatever that case casts them to, so the creator must pass
 * objects of the expected types or invoke throws ClassCastException. Cases 0 and 3 to 6 look up or
 * build values by index or by name. Case 1 returns a Boolean. Cases 2 and 7 and the default case
 * complete futures, continuations or channels and return Unit. Any type value other than 0 to 7
 * runs the default case.
 */
package calbetec;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

/**
 * Single-argument function whose behaviour is picked by {@link #type}; {@link #first} and
 * {@link #second} carry the values each case works on.
 */
public final class MultiCaseFunction extends Lambda implements Function1 {
    public final int type;
    /**
     * Its runtime type depends on the case: an Item for case 0, a TypeContext for case 1, a
     * StateHolder for case 3, a File for case 7 and an ErrorCallback for the default case.
     */
    public final Object first;
    public final Object second;

    public MultiCaseFunction(int i, Object obj1, Object obj2) {
        // Passes 1 to Lambda as the arity of this single-parameter function.
        super(1);
        this.type = i;
        this.first = obj1;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1) {
        // These are shared defaults: case 1 returns matched, which stays false unless a check
        // passes, and cases 3, 5 and 6 return value, which stays null when nothing is found.
        boolean matched = false;
        Unit unit = Unit.INSTANCE;
        Object value = null;
        switch (this.type) {
            case 0: {
                ColumnType columnType;
                // p1 must be a Number. When first is non-null, its byIndex map is consulted before
                // the array in second.
                int intValue = ((Number) p1).intValue();
                Item it = (Item) this.first;
                // A byIndex mapping wins over the array position, even for an index past the end
                // of the array.
                if (it != null && (columnType = (ColumnType) it.byIndex.get(intValue)) != null) {
                    return columnType;
                }
                // Example: with no override and a five-entry array, index 2 returns values[2],
                // while 5 or -1 fall through to FALLBACK.
                if (intValue >= 0) {
                    ColumnType[] values = (ColumnType[]) this.second;
                    if (intValue <= values.length - 1) {
                        return values[intValue];
                    }
                }
                return ColumnType.FALLBACK;
            }
            case 1: {
                // p1 must be a non-null AnnotationDescriptor, and a null p1 fails this check.
                Intrinsics.checkNotNullParameter(p1, "$this$extractNullability");
                ComponentHolder holder = (ComponentHolder) this.second;
                TypeContext typeContext = (TypeContext) this.first;
                AnnotationDescriptor annotationDescriptor = (AnnotationDescriptor) p1;
                if (annotationDescriptor instanceof AnnotationDescriptorImpl) {
                    AnnotationDescriptorImpl annotationImpl = (AnnotationDescriptorImpl) annotationDescriptor;
                }
                boolean isJavaAnnotation = annotationDescriptor instanceof JavaAnnotationDescriptor;
                ResolverContext context = (ResolverContext) typeContext.resolverContext;
                // For a Java annotation there are two early exits that return true: the
                // annotation's applicable flag, or a typeContext whose position is
                // TYPE_PARAMETER_BOUNDS.
                if (isJavaAnnotation) {
                    ((ResolverComponents) context.components).settings.getClass();
                    if (((JavaAnnotationDescriptor) annotationDescriptor).applicable) {
                        matched = true;
                        return matched;
                    }
                    BoundsMode boundsMode = BoundsMode.TYPE_PARAMETER_BOUNDS;
                    if ((BoundsMode) typeContext.position == boundsMode) {
                        matched = true;
                        return matched;
                    }
                }
                // Otherwise the annotation counts only when holder.first is set, its owner has a
                // class descriptor with a qualifier, and the TARGET argument lists enum entry
                // names. A missing descriptor, class, qualifier or argument, or an empty list,
                // leaves the result false.
                DeclarationDescriptor descriptor = holder.first;
                if (descriptor != null) {
                    BaseDescriptor baseDescriptor = (BaseDescriptor) descriptor;
                    Name specialName = DescriptorUtils.SPECIAL_NAME;
                    ClassDescriptor classDescriptor = baseDescriptor.getOwner().getClassDescriptor();
                    if (classDescriptor != null && DescriptorUtils.findQualifier(classDescriptor) != null) {
                        ((ResolverComponents) context.components).annotationResolver.getClass();
                        Object argument = AnnotationQualifierResolver.findArgument(annotationDescriptor, AnnotationNames.TARGET);
                        if (argument != null) {
                            ArrayList entryNames = AnnotationQualifierResolver.enumEntryNames(argument, false);
                            if (!entryNames.isEmpty()) {
                                // Scans the names in order and stops at the first one equal to
                                // TargetType.TYPE's name. Reaching the end without a match returns
                                // false.
                                Iterator it2 = entryNames.iterator();
                                // Only a TYPE target makes the annotation apply here.
                                do {
                                    if (!it2.hasNext()) {
                                        return matched;
                                    }
                                } while (!Intrinsics.areEqual((String) it2.next(), TargetType.TYPE.name()));
                                ((ResolverComponents) context.components).settings.getClass();
                                matched = true;
                            }
                        }
                    }
                }
                return matched;
            }
            case 2: {
                // A non-null Throwable means failure. A null one means success, and the result is
                // read from second.
                Throwable th = (Throwable) p1;
                DeferredHolder deferredHolder = (DeferredHolder) this.first;
                if (th != null) {
                    // Cancellation sets attemptedSetting and cancels the pending future with
                    // interruption. tag, future and cancellationFuture are cleared only when that
                    // cancel returns true, so a future that cannot be cancelled keeps its
                    // references.
                    if (th instanceof CancellationException) {
                        deferredHolder.attemptedSetting = true;
                        PendingFuture pendingFuture = deferredHolder.future;
                        if (pendingFuture != null && pendingFuture.delegate.cancel(true)) {
                            deferredHolder.tag = null;
                            deferredHolder.future = null;
                            deferredHolder.cancellationFuture = null;
                        }
                    } else {
                        // Any throwable other than a cancellation is stored as the holder's
                        // exception.
                        deferredHolder.setException(th);
                    }
                } else {
                    // second must be an AsyncResult, and its completed value is handed to the
                    // holder.
                    Object completed = ((AsyncResult) this.second).getCompleted();
                    deferredHolder.set(completed);
                }
                return unit;
            }
            case 3: {
                Name name = (Name) p1;
                Intrinsics.checkNotNullParameter(name, "name");
                StateHolder stateHolder = (StateHolder) this.first;
                // Looks the name up in the holder's LinkedHashMap. An unknown name returns null,
                // and no descriptor is created.
                NamedEntry entry = (NamedEntry) ((LinkedHashMap) stateHolder.map).get(name);
                if (entry != null) {
                    ClassScopeOwner owner = (ClassScopeOwner) this.second;
                    // The descriptor shares the holder's lazy value and gets LazyAnnotations built
                    // from the storage manager and a SwitchLambda(3, owner, entry).
                    value = EnumEntryDescriptor.create(((DeserializationComponents) owner.context.components).storageManager, owner, name,
                            (LazyValue) stateHolder.value,
                            new LazyAnnotations(((DeserializationComponents) owner.context.components).storageManager,
                                    new SwitchLambda(3, owner, entry)),
                            SourceElements.NO_SOURCE);
                }
                return value;
            }
            case 4: {
                Name accessorName = (Name) p1;
                Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                NamedDeclaration declaration = (PropertyDeclaration) this.first;
                Collection collection;
                // When the accessor name equals the property's own name, a list holding only the
                // property is returned. Any other name gives the inherited functions joined by
                // CollectionUtils.plus with the scope's own functions, inherited first.
                if (Intrinsics.areEqual(declaration.getName(), accessorName)) {
                    collection = (Collection) LookupResult.listOf(declaration);
                } else {
                    ClassMemberScope scope = (ClassMemberScope) this.second;
                    ArrayList ownFunctions = ClassMemberScope.collectOwnFunctions(scope, accessorName);
                    collection = CollectionUtils.plus(ClassMemberScope.collectInheritedFunctions(scope, accessorName), ownFunctions);
                }
                return collection;
            }
            case 5: {
                Name name = (Name) p1;
                Intrinsics.checkNotNullParameter(name, "name");
                ClassMemberScope scope = (ClassMemberScope) this.first;
                // The name is checked against three sources in order: declared nested class names,
                // generated class names, then enum entries. The first source that knows the name
                // decides the result, and a name none of them knows returns null.
                boolean contains = ((Set) scope.nestedClassNames.invoke()).contains(name);
                ResolverContext context = (ResolverContext) this.second;
                ResolvedClass owner = scope.ownerDescriptor;
                if (contains) {
                    ResolverComponents components = (ResolverComponents) context.components;
                    ClassId ownerId = ClassIds.classIdOf(owner);
                    // checkNotNull throws when the owner has no ClassId, so a nested-class lookup
                    // requires an owner that has one.
                    Intrinsics.checkNotNull(ownerId);
                    ClassId nestedId = ownerId.createNestedClassId(name);
                    ReflectClassFinder finder = components.classFinder;
                    finder.getClass();
                    FqName packageFqName = nestedId.getPackageFqName();
                    Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
                    // Nested classes are loaded by their binary name, with '$' separators.
                    String relativeName = StringHelpers.replace(nestedId.getRelativeClassName().asString(), '.', '$');
                    // Example: package a.b with relative name Outer.Inner loads a.b.Outer$Inner,
                    // while in the root package the name is just Outer$Inner.
                    String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
                    Class loadedClass = ComponentFinder.tryLoadClass((ClassLoader) finder.classLoader, className);
                    // If the loader cannot find the class, the result is null; the generated and
                    // enum-entry sources are not tried for that name.
                    JavaClassWrapper javaClass = loadedClass != null ? new JavaClassWrapper(loadedClass) : null;
                    if (javaClass != null) {
                        LazyJavaClass lazyClass = new LazyJavaClass(context, owner, javaClass, null);
                        ((ResolverComponents) context.components).resolverCache.getClass();
                        value = lazyClass;
                    }
                } else if (((Set) scope.generatedClassNames.invoke()).contains(name)) {
                    // The synthetic parts provider adds to builder every class it generates under
                    // this name for the owner.
                    ListBuilder builder = LookupResult.newListBuilder();
                    ((SyntheticPartsProvider) ((ResolverComponents) context.components).syntheticParts)
                            .generateNestedClass(context, owner, name, builder);
                    BuiltList generated = LookupResult.build(builder);
                    int count = generated.getSize();
                    // Zero generated classes return null, exactly one is returned, and two or more
                    // throw IllegalStateException listing all of them.
                    if (count != 0) {
                        if (count != 1) {
                            String message = ("Multiple classes with same name are generated: " + generated).toString();
                            throw new IllegalStateException(message);
                        }
                        value = (ResolvedClass) CollectionUtils.single(generated);
                    }
                } else {
                    // The name is finally tried as an enum entry, and a name missing from the
                    // entry index returns null.
                    JavaField field = (JavaField) ((Map) scope.enumEntryIndex.invoke()).get(name);
                    if (field != null) {
                        StorageManager storageManager = ((ResolverComponents) context.components).storageManager;
                        ScopeLambda scopeLambda = new ScopeLambda(scope, 2);
                        storageManager.getClass();
                        // The entry's lazy value wraps ScopeLambda(scope, 2) in the storage
                        // manager.
                        LazyValue lazyValue = new LazyValue(storageManager, scopeLambda, 0);
                        ResolverComponents components = (ResolverComponents) context.components;
                        StorageManager manager = components.storageManager;
                        // Annotations and the source element both come from the Java field itself.
                        FieldAnnotations annotations = SupportFunctions.resolveAnnotations(context, field);
                        SourceElement source = components.sourceElementFactory.source(field);
                        value = EnumEntryDescriptor.create(manager, scope.ownerDescriptor, name, lazyValue, annotations, source);
                    }
                }
                return value;
            }
            case 6: {
                ClassLookupRequest request = (ClassLookupRequest) p1;
                Intrinsics.checkNotNullParameter(request, "request");
                // The requested ClassId combines this package's FqName with the requested name.
                PackageScope packageScope = (PackageScope) this.first;
                FqName packageFqName = packageScope.packageFragment.fqName;
                Name name = request.name;
                ClassId classId = new ClassId(packageFqName, name);
                ResolverContext context = (ResolverContext) this.second;
                ResolverComponents components = (ResolverComponents) context.components;
                JavaClassWrapper javaClass = request.javaClass;
                ClassLookup lookup;
                // With a Java class in the request, the binary class is found by loading its fully
                // qualified name through the Kotlin class finder's class loader. Without one, the
                // finder searches by ClassId. In both paths a missing class leaves lookup null.
                if (javaClass != null) {
                    MetadataVersion metadataVersion = PackageScope.jvmMetadataVersion(packageScope);
                    ClassLookup classFinder = components.kotlinClassFinder;
                    classFinder.getClass();
                    Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                    String className = javaClass.getFqName().asString();
                    Class loadedClass = ComponentFinder.tryLoadClass((ClassLoader) classFinder.value, className);
                    if (loadedClass != null) {
                        KotlinBinaryClass createdClass = SupportFunctions.createBinaryClass(loadedClass);
                        // When createBinaryClass returns null, the lookup is null as well.
                        lookup = createdClass != null ? new ClassLookup(createdClass, 17) : null;
                    } else {
                        lookup = null;
                    }
                } else {
                    MetadataVersion metadataVersion = PackageScope.jvmMetadataVersion(packageScope);
                    lookup = components.kotlinClassFinder.findKotlinClass(classId, metadataVersion);
                }
                KotlinBinaryClass binaryClass = lookup != null ? (KotlinBinaryClass) lookup.value : null;
                ClassId binaryClassId = binaryClass != null ? ReflectClassIds.classIdOf(binaryClass.klass) : null;
                // Only a missing binary class or a top-level non-local one continues past this
                // point, and any other binary class returns null. Example: relative name Outer has
                // a root parent and continues, while Outer.Inner does not.
                if (binaryClassId == null || binaryClassId.relativeClassName.parent().isRoot() && !binaryClassId.local) {
                    LookupResult result = NotFoundResult.INSTANCE;
                    // A binary class with header kind CLASS becomes a FoundResult when its class
                    // data can be read and deserialized. Any other header kind gives
                    // SkippedResult. No binary class, or class data that cannot be read, leaves
                    // NotFoundResult.
                    if (binaryClass != null) {
                        ClassHeader header = binaryClass.header;
                        HeaderKind classKind = HeaderKind.CLASS;
                        if (header.kind == classKind) {
                            DeserializedResolver resolver = ((ResolverComponents) packageScope.context.components).deserializedResolver;
                            resolver.getClass();
                            ClassData classData = resolver.readClassData(binaryClass);
                            ResolvedClass resolvedClass;
                            if (classData == null) {
                                resolvedClass = null;
                            } else {
                                DeserializationComponents deserialization = resolver.getComponents();
                                ClassId resolvedId = ReflectClassIds.classIdOf(binaryClass.klass);
                                resolvedClass = deserialization.classDeserializer.deserialize(resolvedId, classData);
                            }
                            if (resolvedClass != null) {
                                result = new FoundResult(resolvedClass);
                            }
                        } else {
                            result = SkippedResult.INSTANCE;
                        }
                    }
                    // A found result returns its descriptor, and a skipped one returns null. Only
                    // a not-found result goes on to try the Java class.
                    if (result instanceof FoundResult) {
                        value = ((FoundResult) result).descriptor;
                    } else if (!(result instanceof SkippedResult)) {
                        if (!(result instanceof NotFoundResult)) {
                            throw new InvalidOrdinalException(0);
                        }
                        // When the request carried no Java class, one is loaded by binary name, as
                        // in the nested-class case. If loading fails, javaClass stays null.
                        if (javaClass == null) {
                            ReflectClassFinder finder = components.classFinder;
                            finder.getClass();
                            FqName fqName = classId.getPackageFqName();
                            Intrinsics.checkNotNullExpressionValue(fqName, "classId.packageFqName");
                            String relativeName = StringHelpers.replace(classId.getRelativeClassName().asString(), '.', '$');
                            String className = !fqName.isRoot() ? fqName.asString() + "." + relativeName : relativeName;
                            Class loadedClass = ComponentFinder.tryLoadClass((ClassLoader) finder.classLoader, className);
                            if (loadedClass != null) {
                                javaClass = new JavaClassWrapper(loadedClass);
                            } else {
                                javaClass = null;
                            }
                        }
                        if (SourceKind.BINARY == null) {
                            StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                    .append(javaClass).append("\nClassId: ").append(classId)
                                    .append("\nfindKotlinClass(JavaClass) = ");
                            MetadataVersion metadataVersion = PackageScope.jvmMetadataVersion(packageScope);
                            ClassLookup classFinder = components.kotlinClassFinder;
                            Intrinsics.checkNotNullParameter(classFinder, "<this>");
                            Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                            Intrinsics.checkNotNullParameter(metadataVersion, "jvmMetadataVersion");
                            String className = javaClass.getFqName().asString();
                            Class loadedClass = ComponentFinder.tryLoadClass((ClassLoader) classFinder.value, className);
                            KotlinBinaryClass foundClass;
                            ClassLookup foundLookup;
                            if (loadedClass != null && (foundClass = SupportFunctions.createBinaryClass(loadedClass)) != null) {
                                foundLookup = new ClassLookup(foundClass, 17);
                            } else {
                                foundLookup = null;
                            }
                            StringBuilder withJavaLookup = builder.append(foundLookup != null ? (KotlinBinaryClass) foundLookup.value : value)
                                    .append("\nfindKotlinClass(ClassId) = ");
                            MetadataVersion version = PackageScope.jvmMetadataVersion(packageScope);
                            String message = withJavaLookup.append(KotlinClassFinders.findKotlinClass(components.kotlinClassFinder, classId, version))
                                    .append('\n')
                                    .toString();
                            throw new IllegalStateException(message);
                        }
                        FqName classFqName;
                        if (javaClass != null) {
                            classFqName = javaClass.getFqName();
                        } else {
                            classFqName = null;
                        }
                        // A LazyJavaClass is built only when the Java class's FqName is not root
                        // and its parent equals this package's FqName. Otherwise the result is
                        // null.
                        if (classFqName != null && !classFqName.isRoot()) {
                            FqName parentFqName = classFqName.parent();
                            PackageFragment fragment = packageScope.packageFragment;
                            if (Intrinsics.areEqual(parentFqName, fragment.fqName)) {
                                LazyJavaClass lazyClass = new LazyJavaClass(context, fragment, javaClass, null);
                                components.resolverCache.getClass();
                                value = lazyClass;
                            }
                        }
                    }
                }
                return value;
            }
            case 7:
                // The continuation resumes with Unit only when the string equals the file's name.
                // Other names are ignored, and Unit is returned either way.
                if (Intrinsics.areEqual((String) p1, ((File) this.first).getName())) {
                    SupportFunctions.resume((Continuation) this.second, unit);
                }
                return unit;
            default: {
                Throwable th = (Throwable) p1;
                ((ErrorCallback) this.first).invoke(th);
                // second must be a StateHolder whose value is a MessageChannel. The error callback
                // has already run, and the channel is closed with th before its queue is drained.
                StateHolder stateHolder = (StateHolder) this.second;
                ((MessageChannel) stateHolder.value).close(false, th);
                // Fail every pending update that is still queued in the channel.
                Unit handled;
                // The loop ends when poll returns null or a ClosedMarker. Every other message must
                // be an UpdateMessage, and its ack is completed exceptionally.
                do {
                    Object message = ((MessageChannel) stateHolder.value).poll();
                    if (message instanceof ClosedMarker) {
                        message = null;
                    }
                    if (message != null) {
                        UpdateMessage update = (UpdateMessage) message;
                        // Even with a null cause the acks still fail, with a CancellationException
                        // carrying a fixed message.
                        Throwable cause = th == null
                                ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                                : th;
                        update.ack.completeExceptionally(cause);
                        handled = unit;
                    } else {
                        handled = null;
                    }
                } while (handled != null);
                return unit;
            }
        }
    }
}
