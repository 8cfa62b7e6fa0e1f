package calbetec;

import io.reactivex.functions.Function;

import java.io.InputStream;

/**
 * Id 0 casts the delegate to OpenStreamFunction; any other id casts it to ToStringFunction. A
 * delegate of the wrong kind fails with ClassCastException in apply.
 */
public final class ConvertingFunction implements Function {
    public final int functionId;
    public final BaseFunction delegate;

    public ConvertingFunction(int i, BaseFunction function) {
        this.functionId = i;
        this.delegate = function;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.functionId) {
            case 0:
                // Null input is rejected before delegation.
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (InputStream) ((OpenStreamFunction) this.delegate).invoke(obj);
            default:
                Intrinsics.checkNotNullParameter(obj, "p0");
                return (String) ((ToStringFunction) this.delegate).invoke(obj);
        }
    }
}
