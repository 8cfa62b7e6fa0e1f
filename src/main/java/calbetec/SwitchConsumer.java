/*
 * Adapts a Kotlin Function1 to an RxJava Consumer: accept passes each item to the delegate and
 * discards its result. The type code selects a switch case, but every case, default included,
 * makes that same call.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class SwitchConsumer implements Consumer {
    /**
     * Read only by the switch in accept; because all branches behave alike, any int, negative ones
     * included, gives identical behaviour.
     */
    public final int type;
    /**
     * Anything the delegate throws propagates out of accept to the caller.
     */
    public final Function1 delegate;

    public SwitchConsumer(int i, Function1 function) {
        this.type = i;
        this.delegate = function;
    }

    @Override
    public final void accept(Object obj) {
        // Values 0 through 28 have explicit cases and all others reach default; since each branch
        // returns right after the call, the delegate runs exactly once per item.
        switch (this.type) {
            case 0:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 1:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 2:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 3:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 4:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 5:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 6:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 7:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 8:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 9:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 10:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 11:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 12:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 13:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 14:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 15:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 16:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 17:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 18:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 19:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 20:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 21:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 22:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 23:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 24:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 25:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 26:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 27:
                ((Function1) this.delegate).invoke(obj);
                return;
            case 28:
                ((Function1) this.delegate).invoke(obj);
                return;
            default:
                ((Function1) this.delegate).invoke(obj);
                return;
        }
    }
}
