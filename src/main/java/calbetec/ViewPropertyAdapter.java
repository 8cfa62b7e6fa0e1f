/*
 * Reads, writes and compares one accessibility property of a View, selected by propertyType: 0
 * heading, 1 pane title, 2 state description, and any other value screen-reader focusability. All
 * three methods branch the same way, so a value from readValue fits writeValue for the same
 * instance.
 */
package calbetec;

import android.text.TextUtils;
import android.view.View;

public final class ViewPropertyAdapter extends ViewPropertyCompat {
    public final int propertyType;

    public ViewPropertyAdapter(int i, Class cls, int i2, int i3, int i4) {
        super(i, cls, i2, i3);
        this.propertyType = i4;
    }

    @Override // calbetec.ViewPropertyCompat
    public final Object readValue(View view) {
        int i = this.propertyType;
        if (i == 0) {
            return view.isAccessibilityHeading();
        }
        if (i == 1) {
            return view.getAccessibilityPaneTitle();
        }
        if (i == 2) {
            return view.getStateDescription();
        }
        return view.isScreenReaderFocusable();
    }

    @Override // calbetec.ViewPropertyCompat
    public final void writeValue(View view, Object obj) {
        int i = this.propertyType;
        if (i == 0) {
            // Boolean kinds are unboxed, so a null value throws instead of clearing the flag.
            view.setAccessibilityHeading((Boolean) obj);
            return;
        }
        if (i == 1) {
            view.setAccessibilityPaneTitle((CharSequence) obj);
            return;
        }
        if (i == 2) {
            view.setStateDescription((CharSequence) obj);
            return;
        }
        view.setScreenReaderFocusable((Boolean) obj);
    }

    @Override // calbetec.ViewPropertyCompat
    public final boolean hasChanged(Object obj, Object obj2) {
        int i = this.propertyType;
        // Text kinds use TextUtils.equals, which treats two nulls as equal.
        if (i == 1 || i == 2) {
            return !TextUtils.equals((CharSequence) obj, (CharSequence) obj2);
        }
        Boolean bool = (Boolean) obj;
        Boolean bool2 = (Boolean) obj2;
        // Null counts as false, so null against FALSE is no change while null against TRUE is one.
        boolean z = bool != null && bool.booleanValue();
        boolean z2 = bool2 != null && bool2.booleanValue();
        return !(z == z2);
    }
}
