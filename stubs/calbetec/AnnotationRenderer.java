// Stand-in for kotlin-reflect's internal DescriptorRenderer (its renderAnnotation) under the copies' name AnnotationRenderer.
package calbetec;

public abstract class AnnotationRenderer {
    public static AnnotationRenderer DEFAULT;

    public abstract String renderAnnotation(CallbackBase annotation, Object target);
}
