package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.functions.Function;

import java.io.InputStream;

/**
 * Id 0 casts the delegate to Function1; any other id casts it to Function1. A
 * delegate of the wrong kind fails with ClassCastException in apply.
 */
public final class ConvertingFunction implements Function {
    public final int functionId;
    public final Function1 delegate;

    public ConvertingFunction(int i, Function1 function) {
        this.functionId = i;
        this.delegate = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.functionId) {
            case 0:
                // Null input is rejected before delegation.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (InputStream) ((Function1) this.delegate).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((Function1) this.delegate).invoke(obj);
        }
    }
}
