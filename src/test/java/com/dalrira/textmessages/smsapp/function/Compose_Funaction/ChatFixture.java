/*
 * Shared setup for the conversation tests: each test gets its permissions, an SmsManager shadow
 * with no leftover sends, and one unread incoming message whose thread id is kept for later
 * intents. Syncing waits until open(), so a test can add rows to the phone store first and have
 * them synced too. Subclasses chain openThread, send, await and row: type, tap, then poll until
 * the SmsManager shadow or the list shows the change. The @After step drains late posts from
 * background work before the next test.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import calbetec.AppComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** What the conversation-screen tests share: the phone's stores, the permissions, one synced thread with +15551230001. */
abstract class ChatFixture {
    /**
     * The seeded thread's address; tests that add messages use it so the messages land in the same
     * thread.
     */
    static final String ADDRESS = "+15551230001";
    Application app;
    ContentResolver resolver;
    long threadId;

    @Before
    public void setUpPhone() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        AppLauncher.registerPhoneStores();
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // SmsManager's shadow keeps what was sent across tests
        ShadowSmsManager sent = shadowOf(SmsManager.getDefault());
        // All three kinds are cleared because tests assert null on the kinds they expect not to be
        // used.
        sent.clearLastSentTextMessageParams();
        sent.clearLastSentMultipartTextMessageParams();
        sent.clearLastSentMultimediaMessageParams();
        // Only one message is seeded; date 1_000 keeps it older than the messages tests add at
        // 2_000.
        Uri first = sms(Telephony.Sms.MESSAGE_TYPE_INBOX, ADDRESS, "are you coming tonight", 1_000);
        try (Cursor c = resolver.query(first, new String[]{Telephony.Sms.THREAD_ID}, null, null, null)) {
            assertTrue(c.moveToFirst());
            threadId = c.getLong(0);
        }
    }

    AppComponent component() {
        return (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    }

    Uri sms(int box, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, box);
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, date);
        values.put(Telephony.Sms.READ, 0);
        return resolver.insert(Telephony.Sms.CONTENT_URI, values);
    }

    ChatAct open(Intent intent) {
        // Syncing here rather than in setup lets a test insert extra messages between setup and
        // open and still see them.
        component().getSyncRepository().syncMessages();
        ChatAct chat = Robolectric.buildActivity(ChatAct.class, intent).setup().get();
        idle();
        return chat;
    }

    ChatAct openThread() {
        return open(new Intent(app, ChatAct.class).putExtra("threadId", threadId));
    }

    /**
     * Advances the looper clock by 500 ms, running posts due in that window; it does not wait for
     * background threads.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The send's background steps still post to the main looper after a test's last check: let them run here. */
    @After
    public void settle() throws InterruptedException {
        // Five rounds of 50 ms real sleep plus 100 ms of looper time each.
        for (int i = 0; i < 5; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Lets the io scheduler and the main looper run until [done] holds (at most ~5 s). */
    static boolean await(BooleanSupplier done) throws InterruptedException {
        // Each round gives background threads 50 ms of real time, then runs what they posted. The
        // condition is checked once more after the loop, so the result reflects the final state.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        return done.getAsBoolean();
    }

    /** The row of the message list that shows [text], or null. */
    static View row(ChatAct chat, String text) {
        // Only direct children are searched, so the match is a whole row, not the TextView inside
        // it; the first matching row wins.
        ViewGroup list = chat.getMessageList();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            texts(list.getChildAt(i), texts);
            if (texts.contains(text)) return list.getChildAt(i);
        }
        return null;
    }

    /** The shown texts under [v]. */
    static List<String> shown(View v) {
        List<String> out = new ArrayList<>();
        texts(v, out);
        return out;
    }

    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Types [text] and taps send. */
    static void send(ChatAct chat, String text) {
        // Callers follow with await, since the send continues on background work after the click
        // returns.
        chat.getMessageCompose().setText(text);
        chat.sendCompose.getValue().performClick();
    }
}
