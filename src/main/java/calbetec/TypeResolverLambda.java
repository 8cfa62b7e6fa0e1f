/*
 * Wraps one of two zero-argument computations over a TypeProviderSource as a Kotlin Function0.
 * Index 0 reads the owner's lazily held Java Type and turns it into a result through
 * ResultFactory.fromType. Any other index asks the owner to resolve its own source.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.lang.reflect.Type;

public final class TypeResolverLambda extends Lambda implements Function0 {

    // Selects which of the two computations invoke() performs.
    public final int index;
    public final TypeProviderSource owner;

    public TypeResolverLambda(TypeProviderSource typeProviderSource, int i) {
        super(0);
        index = i;
        owner = typeProviderSource;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                LazySoftValue lazySoftValue = owner.javaTypeProvider;

                Type type = null;
                if (lazySoftValue != null) {
                    type = (Type) (Type) lazySoftValue.invoke();
                }

                // Throws a NullPointerException when the lazy field is null or yields null, so
                // fromType never receives null.
                Intrinsics.checkNotNull(type);
                return ResultFactory.fromType(type);

            default:
                TypeProviderSource typeProviderSource = owner;
                return typeProviderSource.resolve(typeProviderSource.source);
        }
    }
}
