/*
 * RxJava Consumer whose kind decides how accept reads its argument: 0 as Unit, 1 as Throwable, any
 * other as Integer; each branch only casts and returns.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;

    public ResultConsumer(int kind, Function1 owner) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // A non-null value of a type other than the branch expects throws ClassCastException.
        switch (kind) {
            case 0: {
                Unit event = (Unit) object;
                return;
            }
            case 1: {
                Throwable error = (Throwable) object;
                return;
            }
            default: {
                Integer num = (Integer) object;
                return;
            }
        }
    }
}
