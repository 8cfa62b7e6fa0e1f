/*
 * Adapts a Kotlin one-argument function to an RxJava Consumer, passing each value straight
 * through.
 */
package calbetec;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;

/**
 * An Rx Consumer that hands each value to a Kotlin function (the form `subscribe(function)` and `doOnNext(function)`
 * take when the function is a Kotlin lambda or method reference). The kind only tells the call sites apart; every kind
 * forwards the value unchanged and drops the function's result.
 */
public final class ConsumerLambda implements Consumer {

    public final int kind;
    public final Function1 function;

    public ConsumerLambda(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Whatever the function returns is ignored; an exception it throws propagates to the Rx
        // caller of accept.
        function.invoke(value);
    }
}
