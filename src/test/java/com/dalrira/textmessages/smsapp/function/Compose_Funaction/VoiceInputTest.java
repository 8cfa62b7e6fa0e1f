/*
 * Checks that a double tap on the compose field asks for speech input and that the heard text
 * fills the field. A fake recognizer activity is registered with the package manager before the
 * tap, so the app can resolve ACTION_RECOGNIZE_SPEECH. The tap is built from explicit touch
 * events. The recognizer request is captured, not run, and its result is fed back through
 * receiveResult.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;
import android.speech.RecognizerIntent;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** A double tap on the compose field asks a speech recognizer; what it heard lands in the field. */
@RunWith(RobolectricTestRunner.class)
public class VoiceInputTest extends ChatFixture {

    @Test
    public void aDoubleTapDictatesIntoTheComposeField() {
        ComponentName recognizer = new ComponentName("org.example.speech", "org.example.speech.Listen");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(recognizer);
        IntentFilter speech = new IntentFilter(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speech.addCategory(Intent.CATEGORY_DEFAULT);
        // The DEFAULT category is added because implicit activity intents only resolve against
        // filters that include it.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(recognizer, speech);
        ChatAct chat = openThread();
        EditText compose = chat.getMessageCompose();
        long t = SystemClock.uptimeMillis();
        // Two down/up pairs 150 ms apart, each touch lasting 50 ms, make the double tap. The
        // explicit timestamps keep the gesture timing fixed.
        for (long at : new long[]{t, t + 150}) {
            compose.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, 10, 10, 0));
            compose.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        }
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        // If no request was started, the latest toast text becomes the failure message, showing
        // what the app reported instead.
        assertNotNull(ShadowToast.getTextOfLatestToast(), asked);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.intent.getAction());
        ArrayList<String> heard = new ArrayList<>(List.of("call me when you land"));
        // EXTRA_RESULTS carries the recognizer's candidate list, and its single entry is expected
        // to become the field text.
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, heard));
        idle();
        assertEquals("call me when you land", compose.getText().toString());
    }
}
