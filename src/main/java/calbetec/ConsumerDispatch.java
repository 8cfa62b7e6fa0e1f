/*
 * Adapts a Kotlin Function1 to an RxJava Consumer, so a stream can push each item into that
 * function. The kind value picks which type the action is cast to before invoke, and the result of
 * invoke is dropped. A kind whose cast does not match the action's real class fails with
 * ClassCastException on the first item.
 */
package calbetec;

import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

public final class ConsumerDispatch implements Consumer {
    /**
     * Kinds 0 and 4 expect ActionDispatcher, 1 to 3 StateSetter, 22 ActionHandler, and 27 and 28
     * CallbackDispatcher. Kinds 10, 14, 24, 25 and any value outside 0 to 28 take a plain
     * Function1, and every other kind up to 26 takes StateActionDispatcher.
     */
    public final int kind;
    /**
     * Held as Function1 and only narrowed inside accept, so the constructor accepts any function
     * whatever kind says.
     */
    public final Function1 action;

    public ConsumerDispatch(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void accept(Object p0) {
        // For example, kind 7 casts action to StateActionDispatcher and calls invoke(p0), while
        // kind 40 falls to default and uses it as a plain Function1.
        switch(this.kind) {
            case 0:
                ((ActionDispatcher)this.action).invoke(p0);
                break;
            case 1:
                ((StateSetter)this.action).invoke(p0);
                break;
            case 2:
                ((StateSetter)this.action).invoke(p0);
                break;
            case 3:
                ((StateSetter)this.action).invoke(p0);
                break;
            case 4:
                ((ActionDispatcher)this.action).invoke(p0);
                break;
            case 5:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 6:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 7:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 8:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 9:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 10:
                ((Function1)this.action).invoke(p0);
                break;
            case 11:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 12:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 13:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 14:
                ((Function1)this.action).invoke(p0);
                break;
            case 15:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 16:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 17:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 18:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 19:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 20:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 21:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 22:
                ((ActionHandler)this.action).invoke(p0);
                break;
            case 23:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 24:
                ((Function1)this.action).invoke(p0);
                break;
            case 25:
                ((Function1)this.action).invoke(p0);
                break;
            case 26:
                ((StateActionDispatcher)this.action).invoke(p0);
                break;
            case 27:
                ((CallbackDispatcher)this.action).invoke(p0);
                break;
            case 28:
                ((CallbackDispatcher)this.action).invoke(p0);
                break;
            // No cast beyond Function1 is made here, so unknown kinds cannot fail on the cast.
            default:
                ((Function1)this.action).invoke(p0);
        }

    }
}
