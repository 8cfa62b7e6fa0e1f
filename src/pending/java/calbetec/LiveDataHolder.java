package calbetec;

/**
 * Only forwards its two constructors to the base class.
 */
public class LiveDataHolder extends androidx.lifecycle.OooO0O0 {
    public LiveDataHolder() {
    }

    public LiveDataHolder(int i) {
        super(i);
    }
}
