/*
 * Click callback that sends one of the three preset message texts through the floating window. The
 * kind chosen at construction picks the text. Kind 0 sends the first, kind 1 the second, and any
 * other kind the third. The text is passed with the window's service to sendMessage.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.view.View;

public final class EditTextSubmitCallback implements Function1 {
    public final int kind;
    public final MessageViews views;
    public final FloatingMessageView window;

    public EditTextSubmitCallback(int i, FloatingMessageView floatingMessageView, MessageViews messageViews) {
        this.kind = i;
        this.views = messageViews;
        this.window = floatingMessageView;
    }

    @Override // calbetec.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        switch (this.kind) {
            case 0:
                // The clicked view must be non-null, but only the preset text is used.
                Intrinsics.checkNotNullParameter(view, "it");
                // The text is read when the callback runs, so whatever the field holds at that
                // moment is sent.
                String obj2 = this.views.firstMessageText.getText().toString();
                FloatingMessageView floatingMessageView = this.window;
                floatingMessageView.sendMessage(floatingMessageView.service, obj2);
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                String obj3 = this.views.secondMessageText.getText().toString();
                FloatingMessageView floatingMessageView2 = this.window;
                floatingMessageView2.sendMessage(floatingMessageView2.service, obj3);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1, negatives included, sends the third text.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                String obj4 = this.views.thirdMessageText.getText().toString();
                FloatingMessageView floatingMessageView3 = this.window;
                floatingMessageView3.sendMessage(floatingMessageView3.service, obj4);
                return Unit.INSTANCE;
        }
    }
}
