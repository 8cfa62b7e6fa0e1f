// Stand-in for the R8-merged lambda class (owner, kind) that IntersectionType makes its refined-type factory and renderer with.
package calbetec;

import kotlin.jvm.functions.Function1;


public final class LambdaAdapter implements Function1 {
    public LambdaAdapter(Object owner, int kind) {
    }

    @Override
    public Object invoke(Object value) {
        throw new UnsupportedOperationException("stand-in");
    }
}
