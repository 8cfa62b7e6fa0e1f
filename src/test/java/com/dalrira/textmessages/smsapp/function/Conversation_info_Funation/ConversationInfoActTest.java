/*
 * Inserts one inbox SMS into the phone's store, syncs it into the app's Realm, and reads back the
 * id of the conversation the sync created. ChatAct is built on that thread, and its info button
 * starts ConversationInfoAct. That screen is built from the recorded intent and must show the
 * sender's address as its name. Its archive button must then set the conversation's archived flag
 * in Realm, which await polls alongside the main looper.
 */
package com.dalrira.textmessages.smsapp.function.Conversation_info_Funation;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import calbetec.AppComponent;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Conversation info, opened from a synced conversation's menu, shows its recipient, and "archive" there archives it. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoActTest {

    @Test
    public void showsTheRecipientAndArchivesTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        ContentValues sms = new ContentValues();
        sms.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        sms.put(Telephony.Sms.ADDRESS, "+15559990002");
        sms.put(Telephony.Sms.BODY, "hello");
        // Only one message is inserted, so findFirst below picks the conversation made from it.
        sms.put(Telephony.Sms.DATE, 1_000L);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncMessages();
        long threadId;
        try (Realm realm = Realm.getDefaultInstance()) {
            threadId = realm.where(Conversation.class).findFirst().getId();
        }

        // opened from the info item of the conversation's menu
        ChatAct chat = Robolectric.buildActivity(ChatAct.class, new Intent(app, ChatAct.class).putExtra("threadId", threadId)).setup().get();
        // Idling lets ChatAct finish its setup work so the info button responds to the click.
        shadowOf(Looper.getMainLooper()).idle();
        // The click only records the started intent, and the next line builds the info screen from
        // it.
        chat.findViewById(R.id.info).performClick();
        ConversationInfoAct screen = Robolectric.buildActivity(ConversationInfoAct.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The name field is expected to show the address exactly as it was inserted.
        await(() -> screen.findViewById(R.id.name) != null
                && "+15559990002".equals(((TextView) screen.findViewById(R.id.name)).getText().toString()));

        View archive = screen.findViewById(R.id.archive);
        archive.performClick();
        // Archiving is written asynchronously, so the flag is polled rather than read once.
        await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                // Realm is opened and closed on every poll, so no instance outlives a single
                // check.
                return realm.where(Conversation.class).equalTo("id", threadId).findFirst().getArchived();
            }
        });
    }

    /** Runs the main looper while the screen's background work goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms for background threads and then runs 50 ms of main-looper time,
        // for at most 100 rounds.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
