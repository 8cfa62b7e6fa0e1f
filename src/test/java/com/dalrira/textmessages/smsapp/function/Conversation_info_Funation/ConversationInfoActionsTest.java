/*
 * Every test starts from setUp's state: one inbox SMS in the phone store, synced into Realm, with
 * ConversationInfoAct built directly on that thread's id. Each test clicks one row and checks the
 * effect in one of three places: Realm through conversation(), the SMS provider, or the intents
 * recorded by the application shadow. idle() only runs queued main-looper work, which is enough
 * after dialog clicks. await also gives background threads real time and fails after 100 rounds.
 */
package com.dalrira.textmessages.smsapp.function.Conversation_info_Funation;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.AppComponent;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Conversation info's name, block, delete and add-contact rows act on the shown conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoActionsTest {
    private Application app;
    /**
     * Id of the conversation the sync created. The screen's intent and every Realm lookup use it.
     */
    private long threadId;
    private ConversationInfoAct screen;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        ContentValues sms = new ContentValues();
        sms.put(Telephony.Sms.TYPE, Telephony.Sms.MESSAGE_TYPE_INBOX);
        sms.put(Telephony.Sms.ADDRESS, "+15559990002");
        sms.put(Telephony.Sms.BODY, "hello");
        sms.put(Telephony.Sms.DATE, 1_000L);
        app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, sms);
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncMessages();
        try (Realm realm = Realm.getDefaultInstance()) {
            threadId = realm.where(Conversation.class).findFirst().getId();
        }
        // The info screen is opened straight from an intent carrying threadId, with no ChatAct in
        // between.
        screen = Robolectric.buildActivity(ConversationInfoAct.class,
                new Intent(app, ConversationInfoAct.class).putExtra("threadId", threadId)).setup().get();
        // groupName appearing marks the screen's rows as laid out before any test clicks one.
        await(() -> screen.findViewById(R.id.groupName) != null);
    }

    @Test
    public void renamingThereRenamesTheConversationInMainAct() throws Exception {
        screen.findViewById(R.id.groupName).performClick();
        idle();
        // The rename prompt is the latest dialog, and its input field takes the new name.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("Plumber");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Plumber".equals(conversation().getName()));

        // A new MainAct reads the same Realm, so its first and only row must show the stored name.
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        RecyclerView list = main.findViewById(R.id.messageList);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        assertEquals("Plumber", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.conversationTitle)).getText().toString());
    }

    @Test
    public void blockMarksTheConversationBlocked() throws Exception {
        // The SMS role is granted before clicking; the block and delete tests both run with it
        // held.
        shadowOf(screen.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        screen.findViewById(R.id.block).performClick();
        await(() -> conversation().getBlocked());
    }

    @Test
    public void deleteAsksThenRemovesTheConversationFromAppAndPhone() throws Exception {
        shadowOf(screen.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        screen.findViewById(R.id.delete).performClick();
        idle();
        // conversation() is still non-null here, showing that the dialog waits for confirmation
        // before anything is removed.
        assertTrue("nothing goes before the answer", conversation() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> conversation() == null);
        // A null projection and selection count every SMS row. Zero shows the phone's copy was
        // deleted along with the Realm one.
        try (Cursor sms = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, sms.getCount());
        }
        assertNull(conversation());
    }

    @Test
    public void theRecipientsAddContactRowOpensTheContactFormWithTheNumber() {
        // Starts recorded earlier are cleared, so the next recorded intent must be the one this
        // click produces.
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(R.id.lout_AddContact).performClick();
        idle();
        Intent form = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, form.getAction());
        // The number travels in the standard insert-contact PHONE extra.
        assertEquals("+15559990002", form.getStringExtra(android.provider.ContactsContract.Intents.Insert.PHONE));
    }

    @Test
    public void backFromTheThemePickerTheAddContactRowOpensOneForm() throws Exception {
        // This opens the theme picker inside the screen's Conductor router.
        screen.findViewById(R.id.lout_theme).performClick();
        idle();
        // handleBack returns true when the router pops the picker, bringing the info rows back.
        assertTrue(screen.getConductorRouter().handleBack());
        await(() -> screen.findViewById(R.id.lout_AddContact) != null);
        // Starts recorded during the theme round trip are cleared, so only the add-contact click
        // is counted.
        shadowOf(app).clearNextStartedActivities();
        screen.findViewById(R.id.lout_AddContact).performClick();
        idle();
        assertEquals(Intent.ACTION_INSERT, shadowOf(app).getNextStartedActivity().getAction());
        // A second recorded start would mean the one click launched the form twice.
        assertNull("one form", shadowOf(app).getNextStartedActivity());
    }

    private Conversation conversation() {
        try (Realm realm = Realm.getDefaultInstance()) {
            Conversation c = realm.where(Conversation.class).equalTo("id", threadId).findFirst();
            // copyFromRealm detaches the object so it can still be read after the Realm closes. A
            // null result means the conversation was deleted.
            return c == null ? null : realm.copyFromRealm(c);
        }
    }

    private static void idle() {
        // Advances the main looper by 100 ms without sleeping, so only work already posted to the
        // main thread runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Runs the main looper while the screen's background work goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms so background threads progress, then runs 50 ms of main-looper
        // time.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
