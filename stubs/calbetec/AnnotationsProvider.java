// Stand-in for kotlin-reflect's internal TypeAttributes-to-Annotations accessor (AnnotationsTypeAttribute).
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.AnnotationsTypeAttributeKt;


public final class AnnotationsProvider {
    public static Annotations of(Attributes attributes) {
        return AnnotationsTypeAttributeKt.getAnnotations(attributes.attributes);
    }
}
