package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.view.View;


/**
 * branch fixes how holder, index and extra are read. In branches 0 and 1, holder is an
 * EditTextHolder, index a text color and extra a CallThemeFragment. In any other branch, holder is
 * a String array, index a position in it and extra an Integer.
 */
public final class ViewStateUpdater implements Function1 {
    public final int branch;
    public final Object holder;
    public final int index;
    public final Object extra;

    public ViewStateUpdater(Object holder, int index, Object extra, int branch) {
        this.branch = branch;
        this.holder = holder;
        this.index = index;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.branch) {
            default:
                SmsSettingsState newState = (SmsSettingsState) value;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // index has to lie within the array, or ArrayIndexOutOfBoundsException is thrown.
                String NOTIFICATION_STYLE_LIST_DIALOG = ((String[]) this.holder)[this.index];
                Intrinsics.checkNotNullExpressionValue(NOTIFICATION_STYLE_LIST_DIALOG, "get(...)");
                Integer selected = (Integer) this.extra;
                Intrinsics.checkNotNull(selected);
                // Builds a copy, so newState itself is left unchanged. The bit mask and the
                // argument list must be changed together.
                return SmsSettingsState.copy(newState, false, 0, null, false, null, false, 0, 0, false, null, 0, selected, null, false, null, null, false, false, NOTIFICATION_STYLE_LIST_DIALOG, false, false, false, 31453183);
        }
    }
}
