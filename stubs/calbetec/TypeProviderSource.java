// Stand-in for kotlin-reflect's KTypeImpl as its merged lambda TypeResolverLambda reads it (TypeProviderSource in the copies):
// the type, the lazy Java type, and the classifier that the served KTypeImpl finds for a type.
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClassifier;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class TypeProviderSource {
    public final KotlinType source;
    public final LazySoftValue javaTypeProvider;

    public TypeProviderSource(KotlinType source, Function0 computeJavaType) {
        this.source = source;
        this.javaTypeProvider = computeJavaType instanceof LazySoftValue ? (LazySoftValue) computeJavaType
                : computeJavaType != null ? new LazySoftValue(null, computeJavaType) : null;
    }

    public KClassifier resolve(KotlinType type) {
        return new KTypeImpl(type, null).getClassifier();
    }
}
