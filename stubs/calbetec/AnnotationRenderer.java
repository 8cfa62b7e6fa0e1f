// Stand-in for kotlin-reflect's internal DescriptorRenderer (its renderAnnotation) under the copies' name AnnotationRenderer.
package calbetec;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationUseSiteTarget;
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer;

public abstract class AnnotationRenderer {
    // DescriptorRenderer.DEBUG_TEXT, which renders the annotations of a type's text
    public static final AnnotationRenderer DEFAULT = new AnnotationRenderer() {
        @Override
        public String renderAnnotation(CallbackBase annotation, Object target) {
            return DescriptorRenderer.DEBUG_TEXT.renderAnnotation((AnnotationDescriptor) annotation, (AnnotationUseSiteTarget) target);
        }
    };

    public abstract String renderAnnotation(CallbackBase annotation, Object target);
}
