/*
 * Drives the conversation activity under Robolectric against the phone's message store. Setup
 * inserts an incoming and a sent SMS for one address, reads back the thread id the store gave
 * them, and runs the app's sync so the app's own data holds the thread before any activity opens.
 * Each test builds ChatAct from an intent (a thread id extra or an smsto: uri), then checks what
 * the screen shows, what reaches the SmsManager shadow, what lands in the store or what the
 * clipboard holds. Work on the io scheduler runs on real threads, so tests poll with short sleeps
 * while idling the main looper.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import com.dalrira.textmessages.domain.model_sms.Recipient;
import dagger.hilt.internal.GeneratedComponentManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

/** The conversation screen on a thread synced from the phone's store: it reads, sends, opens smsto: links and copies. */
@RunWith(RobolectricTestRunner.class)
public class ChatActTest {
    private Application app;
    private ContentResolver resolver;
    /**
     * The thread both seeded messages belong to; the launch intents and the unread query use it.
     */
    private long threadId;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        resolver = app.getContentResolver();
        // Runs before the first insert, since every resolver call below goes through the Telephony
        // uris.
        AppLauncher.registerPhoneStores();
        // Grants every permission the manifest requests, so the activity's permission checks pass
        // without any prompt.
        String[] asked = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // Dates 1_000 and 2_000 fix the order: the incoming message is older, which the first test
        // relies on to check oldest-first.
        Uri first = sms(Telephony.Sms.MESSAGE_TYPE_INBOX, "+15551230001", "are you coming tonight", 1_000);
        sms(Telephony.Sms.MESSAGE_TYPE_SENT, "+15551230001", "on my way", 2_000);
        // The store assigns the thread id on insert; reading it back from the row's uri avoids
        // hardcoding it.
        try (Cursor c = resolver.query(first, new String[]{Telephony.Sms.THREAD_ID}, null, null, null)) {
            assertTrue(c.moveToFirst());
            threadId = c.getLong(0);
        }
        // Copies the phone store into the app's own data before any activity opens, so the thread
        // has rows to show.
        component().getSyncRepository().syncMessages();
    }

    /**
     * Reaches the Hilt-generated component through the application, giving tests the same
     * repositories and preferences the app itself uses.
     */
    private AppComponent component() {
        return (AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent();
    }

    /**
     * Inserts one SMS and returns its row uri; box is a MESSAGE_TYPE constant and date is in
     * milliseconds. READ is 0 so the mark-read test has rows to clear.
     */
    private Uri sms(int box, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, box);
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, date);
        values.put(Telephony.Sms.READ, 0);
        return resolver.insert(Telephony.Sms.CONTENT_URI, values);
    }

    /**
     * setup() runs create, start and resume; the 500 ms of looper time then lets posted loads and
     * list binding finish before any check.
     */
    private ChatAct open(Intent intent) {
        ChatAct chat = Robolectric.buildActivity(ChatAct.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return chat;
    }

    private static List<String> shown(ChatAct chat) {
        List<String> out = new ArrayList<>();
        texts(chat.getMessageList(), out);
        return out;
    }

    /**
     * Walks the view tree depth-first, so texts come out in child order; hidden views and empty
     * TextViews are skipped. For example, a row with a body and a hidden timestamp yields just the
     * body.
     */
    private static void texts(View v, List<String> out) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void syncedThreadShowsItsMessagesOldestFirstAndIsMarkedRead() throws Exception {
        ChatAct chat = open(new Intent(app, ChatAct.class).putExtra("threadId", threadId));
        List<String> shown = shown(chat);
        // indexOf gives -1 for a missing text, so a >= 0 checks presence and b > a checks the
        // older incoming message sits above the newer sent one.
        int a = shown.indexOf("are you coming tonight");
        int b = shown.indexOf("on my way");
        assertTrue("shown: " + shown, a >= 0 && b > a);
        // the open thread is marked read on the phone (on the io scheduler)
        for (int i = 0; i < 60 && unread() > 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop above ends once unread reaches 0 or after 60 rounds of 50 ms (about 3 s); this
        // assertion tells those two outcomes apart.
        assertEquals(0, unread());
    }

    /**
     * Counts unread SMS rows in the seeded thread, with the thread id passed as a selection
     * argument.
     */
    private int unread() {
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms._ID},
                Telephony.Sms.THREAD_ID + "=? AND " + Telephony.Sms.READ + "=0", new String[]{String.valueOf(threadId)}, null)) {
            return c.getCount();
        }
    }

    @Test
    public void sendHandsTheTextToSmsManagerAndStoresIt() throws Exception {
        ChatAct chat = open(new Intent(app, ChatAct.class).putExtra("threadId", threadId));
        chat.getMessageCompose().setText("see you at eight");
        // getValue() yields the send button; the click starts a send that finishes off the main
        // thread.
        chat.sendCompose.getValue().performClick();
        // the send runs on the io scheduler: wait for it, letting the main looper run
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Polls up to 100 rounds of 50 ms (about 5 s) and accepts either a single-part or a
        // multipart send.
        for (int i = 0; i < 100 && sms.getLastSentTextMessageParams() == null && sms.getLastSentMultipartTextMessageParams() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ShadowSmsManager.TextSmsParams sent = sms.getLastSentTextMessageParams();
        ShadowSmsManager.TextMultipartParams parts = sms.getLastSentMultipartTextMessageParams();
        assertTrue("nothing handed to SmsManager", sent != null || parts != null);
        String to = sent != null ? sent.getDestinationAddress() : parts.getDestinationAddress();
        // Multipart parts are joined back so both paths are compared against the same full text.
        String text = sent != null ? sent.getText() : String.join("", parts.getParts());
        // endsWith accepts the address with or without its country prefix.
        assertTrue(to, to.endsWith("5551230001"));
        assertEquals("see you at eight", text);
        // An emptied compose box shows the draft was consumed by the send.
        assertEquals("", chat.getMessageCompose().getText().toString());
        // Looks up the sent text by body: it must sit in the seeded thread and still be in the
        // outbox, since this test never replays the radio's sent result.
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, new String[]{Telephony.Sms.THREAD_ID, Telephony.Sms.TYPE},
                Telephony.Sms.BODY + "=?", new String[]{"see you at eight"}, null)) {
            assertTrue(c.moveToFirst());
            assertEquals(threadId, c.getLong(0));
            assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, c.getInt(1));
        }
        // The new row can show up after the store write, so the list is polled for up to 40
        // rounds.
        for (int i = 0; i < 40 && !shown(chat).contains("see you at eight"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("shown: " + shown(chat), shown(chat).contains("see you at eight"));
    }

    @Test
    public void smstoLinkPrefillsTheRecipient() {
        ChatAct chat = open(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5557770003"), app, ChatAct.class));
        List<String> addresses = new ArrayList<>();
        // getDataset() yields untyped items; each is cast to Recipient to read its address.
        for (Object r : chat.chipsAdapter.getDataset()) addresses.add(((Recipient) r).getAddress());
        // The smsto: number becomes exactly one recipient, unchanged.
        assertEquals(List.of("5557770003"), addresses);
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        ChatAct chat = open(new Intent(app, ChatAct.class).putExtra("threadId", threadId));
        // Calls the text-selection callback directly instead of going through a long-press menu.
        chat.onMessageTextSelected("on my way");
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("on my way", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
