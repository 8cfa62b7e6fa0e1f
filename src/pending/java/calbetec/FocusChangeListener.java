/*
 * Reacts to focus changes on text fields. For kinds 0 and 1, the target is an OverlayView: its
 * window flags are set to one value when focus is gained and another when it is lost, then
 * reapplied. Losing focus hides the keyboard. Kind 0 posts a ViewActionRunnable 400 ms later when
 * focus is gained, while kind 1 shows the keyboard at once. Any other kind passes an EditText
 * array and the event to a DateSelector helper.
 */
package calbetec;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.google.android.material.datepicker.DateSelector;
import com.syledor.callerid.extensions.ViewKt;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    public FocusChangeListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                try {
                    if (z) {
                        ((OverlayView) this.target).layoutParams.flags = 525056;
                        ((OverlayView) this.target).windowManager.updateViewLayout((OverlayView) this.target, ((OverlayView) this.target).layoutParams);
                        // Runs on the main looper after the delay, not during the focus callback.
                        new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(view, 4), 400L);
                        return;
                    }
                    ((OverlayView) this.target).layoutParams.flags = 525064;
                    ((OverlayView) this.target).windowManager.updateViewLayout((OverlayView) this.target, ((OverlayView) this.target).layoutParams);
                    Intrinsics.checkNotNull(view);
                    ViewKt.hideKeyboard(view);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                try {
                    if (z) {
                        ((OverlayView) this.target).layoutParams.flags = 525056;
                        ((OverlayView) this.target).windowManager.updateViewLayout((OverlayView) this.target, ((OverlayView) this.target).layoutParams);
                        Intrinsics.checkNotNull(view);
                        ViewKt.showKeyboard(view);
                    } else {
                        ((OverlayView) this.target).layoutParams.flags = 525064;
                        ((OverlayView) this.target).windowManager.updateViewLayout((OverlayView) this.target, ((OverlayView) this.target).layoutParams);
                        Intrinsics.checkNotNull(view);
                        ViewKt.hideKeyboard(view);
                    }
                    return;
                } catch (Exception e2) {
                    return;
                }
            default:
                DateSelector.OooOOO((EditText[]) this.target, view, z);
                return;
        }
    }
}
