/*
 * Abstract Kotlin type whose replaceAttributes and makeNullable hand the work to subclass hooks
 * that return AnnotatedTypeBase. toString renders each annotation in square brackets through
 * AnnotationRenderer.DEFAULT, then the constructor, then any type arguments in angle brackets,
 * then a question mark if the type is marked nullable. For example, the result reads "[A]
 * List<String>?", where A is the renderer's text.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.Collection;
import java.util.Iterator;

public abstract class AnnotatedTypeBase extends KotlinTypeBase implements TypeMarker, TypeArgumentsMarker {
    public abstract AnnotatedTypeBase replaceAttributesInternal(Attributes attributes);

    @Override
    public KotlinTypeBase replaceAttributes(Attributes newAttributes) {
        return replaceAttributesInternal(newAttributes);
    }

    @Override
    public KotlinTypeBase makeNullable(boolean z) {
        return makeNullableInternal(z);
    }

    public abstract AnnotatedTypeBase makeNullableInternal(boolean z);

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = getAnnotations().iterator();
        while (it.hasNext()) {
            // Each annotation must be a CallbackBase, because any other element makes this cast
            // throw ClassCastException.
            CallbackBase callbackBase = (CallbackBase) it.next();
            sb.append("[");
            sb.append(AnnotationRenderer.DEFAULT.renderAnnotation(callbackBase, null));
            sb.append("] ");
        }
        sb.append(getConstructor());
        Collection collection = (Collection) getArguments();
        if (!collection.isEmpty()) {
            // A limit of -1 means no truncation, so the "..." marker never appears and every
            // argument is listed, separated by ", ".
            CollectionsKt.joinTo((Iterable) getArguments(), sb, ", ", "<", ">", -1, "...", null);
        }
        if (isMarkedNullable()) {
            sb.append("?");
        }
        String stringBuilder = sb.toString();
        Intrinsics.checkNotNullExpressionValue(stringBuilder, "StringBuilder().apply(builderAction).toString()");
        return stringBuilder;
    }
}
