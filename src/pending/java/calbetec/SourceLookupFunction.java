/*
 * Evaluates one of three facts about the owner's annotation, chosen by kind: 1 gives the
 * annotation class's ClassId, 0 builds a name-to-value map of its arguments, and any other value
 * resolves its type.
 */
package calbetec;

import java.util.ArrayList;

/**
 * Lazily computes the annotation's argument map, name or type, selected by {@code kind}.
 */
public final class SourceLookupFunction extends Lambda implements Function0 {
  /**
   * kind picks the branch in invoke, and owner supplies the annotation plus the resolution
   * context.
   */
  public final int kind; public final JavaAnnotationDescriptor owner;
  public SourceLookupFunction(JavaAnnotationDescriptor receiver, int arityOrdinal) {
    // Arity zero matches Function0, since invoke takes no arguments.
    super(0); kind = arityOrdinal; owner = receiver;
  }
  @Override
  public final Object invoke() {
    switch (kind) {
      case 1:
        return ResultFactory.classIdOf(CoroutineHelper.javaClass(
            CoroutineHelper.annotationClass(owner.javaAnnotation.annotation))).asClassId();
      case 0:
        JavaAnnotationDescriptor descriptor = owner;
        ArrayList<Descriptor2> arrayList = descriptor.javaAnnotation.getArguments();
        ArrayList<ObjectPair> collectArrayList = new ArrayList<>();
        for (Descriptor2 item : arrayList) {
          Descriptor2 argument = item;
          Name name = ((NamedAnnotationArgument) argument).name;
          // An argument with no name falls back to the default name, so a lone positional argument
          // still gets a map key.
          if (name == null) {
            name = EmptyAnnotations.DEFAULT_NAME;
          }
          ClassDescriptor2 value = descriptor.convertArgument(argument);
          // Arguments that convert to null are dropped, so three arguments with one failed
          // conversion yield a map of two entries.
          ObjectPair pair = value != null ? new ObjectPair(name, value) : null;
          if (pair != null) collectArrayList.add(pair);
        }
        return MapHelpersKt.toMapFromPairs(collectArrayList);
    }
    JavaAnnotationDescriptor descriptor = owner;
    ClassId classId = descriptor.type();
    JavaAnnotationWrapper javaAnnotation = descriptor.javaAnnotation;
    // Without a ClassId the result is an error type carrying the annotation's text instead of a
    // thrown failure.
    if (classId == null) {
      return ErrorFactory.createErrorType(ErrorMessages.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION,
          javaAnnotation.toString());
    } else {
      VideoCacheManager context = descriptor.context;
      ResolverComponents components = (ResolverComponents) context.baseDir;
      ClassDescriptor annotationClass = ClassResolver.mapToClass(classId,
          components.module.builtIns);
      // Builtins are tried first; only when they miss is the class resolved by reflection, and
      // after that by a top-level id across module dependencies.
      if (annotationClass == null) {
        ReflectJavaClass reflectJavaClass = new ReflectJavaClass(CoroutineHelper.javaClass(
            CoroutineHelper.annotationClass(javaAnnotation.annotation)));
        MultiRoleHandler multiRoleHandler = components.moduleResolver;
        ResolverStore resolver = (ResolverStore) multiRoleHandler.resolver;
        // A null resolver raises the uninitialized-property exception named resolver, so
        // resolution never continues without it.
        if (resolver == null) {
          Intrinsics.throwUninitializedPropertyAccessException("resolver");
          throw null;
        }
        annotationClass = resolver.resolveClass(reflectJavaClass);
        if (annotationClass == null) {
          ClassId2 topLevelId = ClassId2.topLevel(classId);
          FetchParams fetchParams = components.deserializedResolver.getComponents().fetchParams;
          annotationClass = ResultKt.findClassAcrossDependencies(components.module,
              topLevelId, fetchParams);
        }
      }
      return annotationClass.getDefaultType();
    }
  }
}
