/*
 * Focus listener for an edit field in the floating message window. Gaining focus rewrites the
 * window flags so the window can take focus, asks for the keyboard 400 ms later, and then resets
 * the preset options. All three preset texts get one color, all preset send views are hidden, the
 * custom send view is shown and every radio shows unselected. Losing focus restores flags that
 * include FLAG_NOT_FOCUSABLE and hides the keyboard. Errors from the window update are swallowed,
 * and the option views change only on focus gain.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.R;
import com.syledor.callerid.extensions.ViewKt;

public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final int color;
    public final MessageViews optionViews;
    public final FloatingMessageView window;

    public EditTextFocusListener(int i, FloatingMessageView floatingMessageView, MessageViews messageViews) {
        this.window = floatingMessageView;
        this.optionViews = messageViews;
        this.color = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        FloatingMessageView floatingMessageView = this.window;
        try {
            if (z) {
                // Window becomes focusable so the keyboard can be shown
                WindowManager.LayoutParams layoutParams = floatingMessageView.layoutParams;
                layoutParams.flags = 525056;
                WindowManager windowManager = floatingMessageView.windowManager;
                // The new flags take effect only once updateViewLayout is called with the changed
                // params.
                windowManager.updateViewLayout(floatingMessageView, layoutParams);
                // Action 1 of ViewActionRunnable calls FloatingMessageView.showKeyboard on this
                // view, run on the main thread after 400 ms.
                new Handler(Looper.getMainLooper()).postDelayed(new ViewActionRunnable(view, 1), 400L);
            } else {
                // Same flags plus FLAG_NOT_FOCUSABLE
                WindowManager.LayoutParams layoutParams2 = floatingMessageView.layoutParams;
                layoutParams2.flags = 525064;
                WindowManager windowManager2 = floatingMessageView.windowManager;
                windowManager2.updateViewLayout(floatingMessageView, layoutParams2);
                // Throws if the view is null, so hideKeyboard is never reached with a null view.
                Intrinsics.checkNotNull(view);
                ViewKt.hideKeyboard(view);
            }
        } catch (Exception unused) {
        }
        if (z) {
            MessageViews messageViews = this.optionViews;
            TextView textView = messageViews.firstMessageText;
            int i = this.color;
            textView.setTextColor(i);
            messageViews.secondMessageText.setTextColor(i);
            messageViews.thirdMessageText.setTextColor(i);
            // Visibility 4 hides a view but keeps its space, and 0 shows it, so only the custom
            // send view stays visible.
            messageViews.firstSendView.setVisibility(4);
            messageViews.secondSendView.setVisibility(4);
            messageViews.thirdSendView.setVisibility(4);
            messageViews.customSendView.setVisibility(0);
            messageViews.firstRadio.setImageResource(R.drawable.ci_radio_unselected);
            messageViews.secondRadio.setImageResource(R.drawable.ci_radio_unselected);
            messageViews.thirdRadio.setImageResource(R.drawable.ci_radio_unselected);
        }
    }
}
