// Stand-in for kotlin-reflect's internal JavaAnnotationOwner (annotations, findAnnotation) under the copies' name TypeInfo.
package calbetec;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.name.FqName;


public interface TypeInfo {
    Collection getAnnotations();

    CoroutineHelper2 findAnnotation(FqName fqName);
}
