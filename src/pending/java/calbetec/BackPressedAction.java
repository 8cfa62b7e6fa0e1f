package calbetec;

public final class BackPressedAction extends n implements ooO0oOOO {

    // Selects which call invoke() makes on the callback.
    public final int variant;

    public final androidx.activity.OooO00o callback;

    public BackPressedAction(androidx.activity.OooO00o callback, int variant) {
        super(0);
        this.variant = variant;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Variant 1 is the only one that calls OooO0OO; 0 and every other value call OooO0Oo.
        switch (this.variant) {
            case 0:
                this.callback.OooO0Oo();
                return vE.OooO00o;
            case 1:
                this.callback.OooO0OO();
                return vE.OooO00o;
            default:
                this.callback.OooO0Oo();
                return vE.OooO00o;
        }
    }
}
