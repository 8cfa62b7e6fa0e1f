/*
 * Gives the base behaviour for window insets. Queries report empty insets, false or null, consume
 * methods return impl unchanged, and setters do nothing, so a subclass changes behaviour by
 * overriding them. CONSUMED is built once: a builder is picked for the running SDK level, and its
 * result has system window insets, stable insets and display cutout consumed in turn. equals and
 * hashCode compare through the getters, so subclasses compare by their reported values.
 */
package calbetec;

import android.os.Build;
import android.view.View;

import java.util.Objects;

public class WindowInsetsCompat2 {
    public static final WindowInsetsWrapper CONSUMED;
    public final WindowInsetsWrapper impl;

    static {
        int i = Build.VERSION.SDK_INT;
        // SDK 34 and up uses RecordDispatcher, 30 to 33 EventDispatcher, 29 InsetsBuilderApi29,
        // and older levels InsetsImplBase. Each consume call goes through .impl of the previous
        // result, so the order is system window, then stable, then cutout.
        CONSUMED = (i >= 34 ? new RecordDispatcher() : i >= 30 ? new EventDispatcher() : i >= 29 ? new InsetsBuilderApi29() : new InsetsImplBase())
                .build().impl.consumeSystemWindowInsets().impl.consumeStableInsets().impl.consumeDisplayCutout();
    }

    public WindowInsetsCompat2(WindowInsetsWrapper insets) {
        this.impl = insets;
    }

    /**
     * The gesture, mandatory gesture and touchable getters all defer to getInsets, so overriding
     * getInsets alone changes all of them.
     */
    public Insets2 getSystemGestureInsets() {
        return getInsets();
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return this.impl;
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return this.impl;
    }

    public WindowInsetsWrapper consumeDisplayCutout() {
        return this.impl;
    }

    public void applyToView(View view) {
    }

    public Insets2 getInsetsIgnoringVisibility(int i) {
        return Insets2.NONE;
    }

    public DisplayCutout2 getDisplayCutout() {
        return null;
    }

    public Insets2 getMandatorySystemGestureInsets() {
        return getInsets();
    }

    public Insets2 getTappableElementInsets() {
        return Insets2.NONE;
    }

    public Insets2 getInsets() {
        return Insets2.NONE;
    }

    public Insets2 getTouchableInsets() {
        return getInsets();
    }

    public WindowInsetsWrapper inset(int i, int i2, int i3, int i4) {
        return CONSUMED;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public void setOverrideInsets(Insets2[] insets) {
    }

    public void setRootWindowInsets(WindowInsetsWrapper insets) {
    }

    public void setVisibility(int visibility) {
    }

    public void setStableInsets(Insets2 insets) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WindowInsetsCompat2)) {
            return false;
        }
        WindowInsetsCompat2 windowInsetsCompat2 = (WindowInsetsCompat2) obj;
        return isRound() == windowInsetsCompat2.isRound() && isConsumed() == windowInsetsCompat2.isConsumed() && Objects.equals(getInsets(), windowInsetsCompat2.getInsets()) && Objects.equals(getTappableElementInsets(), windowInsetsCompat2.getTappableElementInsets()) && Objects.equals(getDisplayCutout(), windowInsetsCompat2.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return Objects.hash(isRound(), isConsumed(), getInsets(), getTappableElementInsets(), getDisplayCutout());
    }
}
