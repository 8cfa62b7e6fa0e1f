/*
 * Routes every touch on the view it is attached to into a GestureDetector, whose
 * SpeechGestureListener reacts to double taps and confirmed single taps on the chat screen.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class GestureTouchListener implements View.OnTouchListener {
    public final GestureDetector detector;

    public GestureTouchListener(ChatAct chatAct) {
        detector = new GestureDetector(chatAct, new SpeechGestureListener(chatAct));
    }

    @Override
    public boolean onTouch(View v, MotionEvent e) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(e, "e");
        // The detector's result is the return value here, so the view treats the touch as consumed
        // whenever a gesture callback returns true.
        return detector.onTouchEvent(e);
    }
}
