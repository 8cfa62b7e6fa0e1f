package calbetec;

import io.reactivex.functions.Consumer;

/**
 * One Consumer class serves many uses: type picks which delegate class the delegate is cast to
 * before invoke. The delegate must be an instance of the class its type expects, or accept throws
 * ClassCastException.
 */
public final class SwitchConsumer implements Consumer {
    public final int type;
    public final SingleArgFunction delegate;

    public SwitchConsumer(int i, SingleArgFunction function) {
        this.type = i;
        this.delegate = function;
    }

    /**
     * Every case passes obj through unchanged and returns. Several type values share one delegate
     * class, so changing a type value can still run but take a different case.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((StateCallback) this.delegate).invoke(obj);
                return;
            case 1:
                ((ActionBinder) this.delegate).invoke(obj);
                return;
            case 2:
                ((BlockNumberHandler) this.delegate).invoke(obj);
                return;
            case 3:
                ((ActionBinder) this.delegate).invoke(obj);
                return;
            case 4:
                ((PresenterAction) this.delegate).invoke(obj);
                return;
            case 5:
                ((PresenterAction) this.delegate).invoke(obj);
                return;
            case 6:
                ((DispatchFunction2) this.delegate).invoke(obj);
                return;
            case 7:
                ((ActionBinder) this.delegate).invoke(obj);
                return;
            case 8:
                ((PresenterAction) this.delegate).invoke(obj);
                return;
            case 9:
                ((ActionBinder) this.delegate).invoke(obj);
                return;
            case 10:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 11:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 12:
                ((ChatActAction) this.delegate).invoke(obj);
                return;
            case 13:
                ((ChatActAction) this.delegate).invoke(obj);
                return;
            case 14:
                ((ChatActAction) this.delegate).invoke(obj);
                return;
            case 15:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 16:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 17:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 18:
                ((ChatActionHandler) this.delegate).invoke(obj);
                return;
            case 19:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 20:
                ((StateCallback) this.delegate).invoke(obj);
                return;
            case 21:
                ((ChatActionHandler) this.delegate).invoke(obj);
                return;
            case 22:
                ((ChatActAction) this.delegate).invoke(obj);
                return;
            case 23:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 24:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 25:
                ((ChatActionHandler) this.delegate).invoke(obj);
                return;
            case 26:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 27:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
            case 28:
                ((ChatActAction) this.delegate).invoke(obj);
                return;
            // Any type value not listed above, including negative values and 29 or more, is
            // treated as a UnitCallback.
            default:
                ((UnitCallback) this.delegate).invoke(obj);
                return;
        }
    }
}
