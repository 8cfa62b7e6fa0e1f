/*
 * Selection callback for the second and third preset message options. Kind 0 selects the second
 * option, and any other kind selects the third. Selecting an option shows only that option's send
 * view, hides the first and custom send views, and marks only its radio as selected. The message
 * input is then handed to FloatingMessageView.postDelayedSafe.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;

public final class OptionSelectedCallback implements Function1 {
    public final int kind;
    public final int selectedColor;
    public final int unselectedColor;
    public final MessageViews views;
    public final FloatingMessageView window;

    /**
     * Arguments come in the order views, selectedColor, unselectedColor, window, kind, with kind
     * last, unlike EditTextSubmitCallback where it comes first.
     */
    public OptionSelectedCallback(MessageViews messageViews, int i, int i2, FloatingMessageView floatingMessageView, int i3) {
        this.kind = i3;
        this.views = messageViews;
        this.selectedColor = i;
        this.unselectedColor = i2;
        this.window = floatingMessageView;
    }

    @Override // calbetec.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                MessageViews messageViews = this.views;
                // The chosen option's text takes unselectedColor and the other two take
                // selectedColor. For kind 0 the second text gets unselectedColor.
                messageViews.firstMessageText.setTextColor(this.selectedColor);
                messageViews.secondMessageText.setTextColor(this.unselectedColor);
                messageViews.thirdMessageText.setTextColor(this.selectedColor);
                // Visibility 4 hides a view but keeps its layout space, and 0 makes it visible.
                messageViews.firstSendView.setVisibility(4);
                messageViews.secondSendView.setVisibility(0);
                messageViews.thirdSendView.setVisibility(4);
                messageViews.customSendView.setVisibility(4);
                messageViews.firstRadio.setImageResource(R.drawable.ci_radio_unselected);
                messageViews.secondRadio.setImageResource(R.drawable.ci_radio_selected);
                messageViews.thirdRadio.setImageResource(R.drawable.ci_radio_unselected);
                FloatingMessageView floatingMessageView = this.window;
                // This only null-checks the window, since postDelayedSafe is static.
                floatingMessageView.getClass();
                // The message input is passed on only after all option views have been updated.
                FloatingMessageView.postDelayedSafe(messageViews.messageInput);
                return Unit.INSTANCE;
            // Any kind other than 0, negatives included, selects the third option, mirroring case
            // 0 with the second and third swapped.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                MessageViews messageViews2 = this.views;
                messageViews2.firstMessageText.setTextColor(this.selectedColor);
                messageViews2.secondMessageText.setTextColor(this.selectedColor);
                messageViews2.thirdMessageText.setTextColor(this.unselectedColor);
                messageViews2.firstSendView.setVisibility(4);
                messageViews2.secondSendView.setVisibility(4);
                messageViews2.thirdSendView.setVisibility(0);
                messageViews2.customSendView.setVisibility(4);
                messageViews2.firstRadio.setImageResource(R.drawable.ci_radio_unselected);
                messageViews2.secondRadio.setImageResource(R.drawable.ci_radio_unselected);
                messageViews2.thirdRadio.setImageResource(R.drawable.ci_radio_selected);
                FloatingMessageView floatingMessageView2 = this.window;
                floatingMessageView2.getClass();
                FloatingMessageView.postDelayedSafe(messageViews2.messageInput);
                return Unit.INSTANCE;
        }
    }
}
