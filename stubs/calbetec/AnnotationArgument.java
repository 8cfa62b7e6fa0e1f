// Stand-in for kotlin-reflect's internal runtime annotation argument of one kind (AnnotationArgument in the copies).
package calbetec;

import java.lang.annotation.Annotation;
import kotlin.reflect.jvm.internal.impl.name.Name;


public final class AnnotationArgument extends BaseWrapper implements Descriptor2 {
    public AnnotationArgument(Name name, Annotation value) {
        // value is dropped here, unlike kotlin-reflect's annotation argument, which keeps the
        // annotation and hands it back.
        super(name);
    }
}
