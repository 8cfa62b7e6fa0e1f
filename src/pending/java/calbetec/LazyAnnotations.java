/*
 * Lazily resolved annotation list for an AnnotationOwner, in which each raw AnnotationElement is
 * mapped through annotationCache. Iteration yields the mapped annotations plus one extra
 * annotation resolved for AnnotationKind.DEFAULT, with nulls removed. findAnnotation tries the
 * owner's own element first and falls back to DispatcherHolder.resolveAnnotation.
 */
package calbetec;

import java.util.Iterator;

public final class LazyAnnotations implements AnnotationList {
    public final VideoCacheManager context;
    public final AnnotationOwner annotationOwner;
    public final boolean fromSource;
    public final CacheValue annotationCache;

    public LazyAnnotations(VideoCacheManager videoCacheManager, AnnotationOwner annotationOwner, boolean z) {
        Checks.checkNotNullParameter(videoCacheManager, "c");
        Checks.checkNotNullParameter(annotationOwner, "annotationOwner");
        this.context = videoCacheManager;
        this.annotationOwner = annotationOwner;
        this.fromSource = z;
        // Storage is reached through the context's baseDir cast to ResolverComponents. The lookup
        // function is built with this list and index 17, and the returned CacheValue is what
        // iterator and findAnnotation invoke per element.
        this.annotationCache = ((ResolverComponents) videoCacheManager.baseDir).storage.createLazy(new AnnotationLookupFunction(this, 17));
    }

    @Override
    public final boolean hasAnnotation(QualifiedName qualifiedName) {
        return Checks.containsAnnotation(this, qualifiedName);
    }

    @Override
    public final boolean isEmpty() {
        // Emptiness is judged from the owner's raw annotations only, so the DEFAULT annotation
        // added during iteration does not count.
        return this.annotationOwner.getAnnotations().isEmpty();
    }

    @Override
    public final Iterator iterator() {
        AnnotationOwner annotationOwner = this.annotationOwner;
        // mapNotNull runs each owner annotation through the cache and skips any element the cache
        // maps to null.
        MappedSequence mapNotNull = SequenceOps.mapNotNull(CollectionJoiner.asSequence((Iterable) annotationOwner.getAnnotations()), this.annotationCache);
        AnnotationMapper mapper = DispatcherHolder.mapper;
        // This result may be null. It is appended as a one-item sequence, and the filter with
        // LambdaDispatcher(27), whose test is obj == null, uses the false flag to keep only
        // elements for which that test fails.
        ResolvedAnnotation resolveAnnotation = DispatcherHolder.resolveAnnotation(AnnotationKind.DEFAULT, annotationOwner, this.context);
        // drop the null entries from the combined sequence
        return new FilteredIterator(new FilteredSequence(SequenceOps.flatten(ArgumentUtils.asList(new LazySequence[]{mapNotNull, new SingleItemSequence(resolveAnnotation, 5)})), false, new LambdaDispatcher(27)));
    }

    @Override
    public final CallbackBase findAnnotation(QualifiedName fqName) {
        CallbackBase callbackBase;
        Checks.checkNotNullParameter(fqName, "fqName");
        AnnotationOwner annotationOwner = this.annotationOwner;
        AnnotationElement annotation = annotationOwner.findAnnotation(fqName);
        // Falls back when the owner has no element for fqName or the cache maps it to null, so an
        // owner lacking the annotation still gets whatever resolveAnnotation produces for that
        // name.
        if (annotation == null || (callbackBase = (CallbackBase) this.annotationCache.invoke(annotation)) == null) {
            AnnotationMapper mapper = DispatcherHolder.mapper;
            return DispatcherHolder.resolveAnnotation(fqName, annotationOwner, this.context);
        }
        return callbackBase;
    }
}
