// Stand-in for kotlin-reflect's internal runtime ReflectJavaAnnotation (its annotation) under the copies' name CoroutineHelper2.
package calbetec;

import java.lang.annotation.Annotation;


public class CoroutineHelper2 {
    public Annotation annotation;
}
