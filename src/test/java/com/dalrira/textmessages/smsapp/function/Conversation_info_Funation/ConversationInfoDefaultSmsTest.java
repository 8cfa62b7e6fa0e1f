/*
 * Puts one inbox SMS into the phone's store, syncs it into Realm and opens the conversation-info
 * screen on the thread that results, to see what the block button does when the app lacks the SMS
 * role. The test runs the main looper by hand, so each step that posts work is followed by an idle
 * before its effect is checked. The role request is answered with a cancel through the shadow
 * activity, and that answer is what leads to the settings screen.
 */
package com.dalrira.textmessages.smsapp.function.Conversation_info_Funation;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.provider.Telephony;

import calbetec.AppComponent;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/** Without the SMS role, conversation info's block asks for it; a refusal that comes at once sends the user to the default-apps settings. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoDefaultSmsTest {

    @Test
    public void blockWithoutTheRoleAsksForItAndAnInstantRefusalOpensTheDefaultAppsSettings() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        // Both permissions are granted, but the SMS role never is, and that is the state the whole
        // test depends on.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        ContentValues sms = new ContentValues();
        sms.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        sms.put(Telephony.Sms.ADDRESS, "+15559990002");
        sms.put(Telephony.Sms.BODY, "hello");
        sms.put(Telephony.Sms.DATE, 1_000L);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncMessages();
        long threadId;
        try (Realm realm = Realm.getDefaultInstance()) {
            // findFirst is enough because only one message, and so one conversation, exists; its
            // id is what the screen takes as the "threadId" extra.
            threadId = realm.where(Conversation.class).findFirst().getId();
        }
        ConversationInfoAct screen = Robolectric.buildActivity(ConversationInfoAct.class,
                new Intent(app, ConversationInfoAct.class).putExtra("threadId", threadId)).setup().get();
        // The block view shows up only once the screen has loaded in the background. This polls up
        // to 100 times at 50 ms, about 5 s: the real sleep lets other threads progress and the
        // idle lets their posted results land. If the view is still null, the click below throws.
        for (int i = 0; i < 100 && screen.findViewById(R.id.block) == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }

        screen.findViewById(R.id.block).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The role request is started for a result, so it is read from the shadow activity's
        // for-result queue and not from the plain started-activity queue.
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        assertEquals(42389, request.requestCode);
        // Realm is read again so the check sees the stored flag and not the screen's state.
        try (Realm realm = Realm.getDefaultInstance()) {
            assertFalse("nothing is blocked without the role",
                    realm.where(Conversation.class).equalTo("id", threadId).findFirst().getBlocked());
        }

        // The refusal arrives with no looper time passing since the request, which is the instant
        // refusal the test name means; receiveResult finds the request code by matching this
        // intent.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(Settings.ACTION_MANAGE_DEFAULT_APPS_SETTINGS, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
