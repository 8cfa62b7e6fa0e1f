/*
 * Turns taps on the chat screen into actions. A double tap starts a speech-recognition activity
 * through the ChatAct's launcher, or shows a toast when none is available. A single tap is copied
 * on tap-up and replayed to the message compose view only once GestureDetector confirms that it
 * was not the first half of a double tap.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

public final class SpeechGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ChatAct chatAct;
    /**
     * Owned copy of the last tap-up event. It is set by onSingleTapUp and consumed and recycled by
     * onSingleTapConfirmed.
     */
    public MotionEvent pendingEvent;

    public SpeechGestureListener(ChatAct chatAct) {
        this.chatAct = chatAct;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
        intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
        intent.putExtra("android.speech.extra.PROMPT", "Speak your message");

        // resolveActivity returns null when no installed activity handles the intent, so launch is
        // attempted only when a handler exists.
        if (intent.resolveActivity(chatAct.getPackageManager()) != null) {
            try {
                chatAct.speechLauncher.launch(intent);
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(chatAct, chatAct.getString(R.string.speech_recognition_not_available), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(chatAct, chatAct.getString(R.string.speech_recognition_not_available), Toast.LENGTH_SHORT).show();
        }
        // Returning true marks the double tap as handled whether or not recognition started.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (pendingEvent != null) {
            boolean adSkipped = ChatAct.showingAdSkipped;
            // Replays the stored tap-up event rather than e, so the compose view receives the lift
            // of the tap it is now certain was a single tap.
            chatAct.getMessageCompose().onTouchEvent(pendingEvent);
            if (pendingEvent != null) {
                // The copy came from MotionEvent.obtain, so it is recycled here and the field is
                // cleared to avoid replaying it twice.
                pendingEvent.recycle();
            }
            pendingEvent = null;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // GestureDetector may reuse or recycle e after this callback, so an independent copy is
        // kept until confirmation arrives.
        pendingEvent = MotionEvent.obtain(e);
        return true;
    }
}
