/*
 * Routes taps on clickable spans in a TextView. A press selects the range of the span under the
 * finger. A release runs the span's click, sets ChatAct.linkOpened and AppOpenAds' showing-ad
 * flag, and clears the selection. Touches that hit no span, and other actions such as moves, go to
 * LinkMovementMethod's own handling.
 */
package calbetec;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class ClickSpanLinkMovementMethod extends LinkMovementMethod {

    public static ClickSpanLinkMovementMethod instance;

    @Override
    public final boolean onTouchEvent(TextView view, Spannable spannable, final MotionEvent motionEvent) {

        int action = motionEvent.getAction();

        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {
            int x = (int) motionEvent.getX();
            int y = (int) motionEvent.getY();

            // Converts the view-relative touch point to layout coordinates by subtracting the
            // padding and then adding the scroll. For example, a touch at x=50 with 10px left
            // padding and 30px horizontal scroll maps to x=70.
            x -= view.getTotalPaddingLeft();
            y -= view.getTotalPaddingTop();

            x += view.getScrollX();
            y += view.getScrollY();

            android.text.Layout layout = view.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            // A touch past the end gives an offset equal to the text length, so it is pulled back
            // onto the last character.
            if (off >= spannable.length()) off = spannable.length() - 1;

            // First clickable span under the touch point
            android.text.style.ClickableSpan link = null;
            for (android.text.style.ClickableSpan span : spannable.getSpans(off, off, android.text.style.ClickableSpan.class)) {

                if (span instanceof android.text.style.URLSpan || span != null) {
                    link = span;
                    break;
                }
            }

            if (link != null) {
                // Action 1 is ACTION_UP, so the click fires only on release; a press just selects
                // the span.
                if (action == 1) {
                    link.onClick(view);
                    ChatAct.linkOpened = true;
                    AppOpenAds.Companion.setShowingAd(true);
                    android.text.Selection.removeSelection(spannable);
                } else {
                    android.text.Selection.setSelection(spannable, spannable.getSpanStart(link), spannable.getSpanEnd(link));
                }
                return true;
            }
        }

        return super.onTouchEvent(view, spannable, motionEvent);
    }
}
