/*
 * Writes one contact with a mobile number and a work number into the contacts provider, then runs
 * the app's contact sync. It then drives ContactsAct: tapping that contact must show a
 * CustomDialog listing both numbers. Picking the second number and confirming must finish the
 * screen and start ChatAct for a conversation with that number. The pick must also be stored in
 * Realm as the contact's default number. await keeps the main looper moving while background work
 * finishes, and each step waits on the state the previous one produced.
 */
package com.dalrira.textmessages.smsapp.function.Contacts_Funation;

import com.dalrira.textmessages.smsapp.AppLauncher;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.AppComponent;
import calbetec.CustomDialog;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;
import dagger.hilt.internal.GeneratedComponentManager;
import io.realm.Realm;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Picking a contact with two numbers asks which; "Always" makes the chosen one its default and opens its conversation. */
@RunWith(RobolectricTestRunner.class)
public class ContactNumberChoiceTest {

    @Test
    public void aContactWithTwoNumbersAsksWhichAndOpensTheChosenOnesConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stores are registered and both permissions granted before the batch is applied and
        // the sync reads them.
        AppLauncher.registerPhoneStores();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.READ_SMS);
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // Operation 0 inserts the raw contact, and every data row built by data() points back to
        // it through index 0.
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        ops.add(data(StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.GIVEN_NAME, "Ada").build());
        ops.add(data(Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, "6502530001").withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        ops.add(data(Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, "6502530009").withValue(Phone.TYPE, Phone.TYPE_WORK).build());
        app.getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
        ((AppComponent) ((GeneratedComponentManager<?>) app).generatedComponent()).getSyncRepository().syncContacts();

        ContactsAct screen = Robolectric.buildActivity(ContactsAct.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.contactsList);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The dialog must be both the latest dialog and showing before its list is read.
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomDialog && ShadowDialog.getLatestDialog().isShowing());
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        assertTrue("nothing is picked before the answer", !screen.isFinishing());
        await(() -> dialog.listView.getChildCount() == 2);

        // Position 1 must be the work number, since that is the address asserted for the
        // conversation below.
        dialog.listView.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The positive button confirms the selected row, which both finishes the screen and saves
        // the default.
        dialog.positiveButton.performClick();
        await(screen::isFinishing);
        Intent chat = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct", chat.getComponent().getClassName());
        try (Realm realm = Realm.getDefaultInstance()) {
            // The threadId extra names the conversation that was opened. A missing extra gives -1,
            // which matches nothing, so the next line fails on null.
            Conversation conversation = realm.where(Conversation.class).equalTo("id", chat.getLongExtra("threadId", -1)).findFirst();
            assertEquals("6502530009", conversation.getRecipients().get(0).getAddress());
        }
        // The default number is awaited separately, because saving it may finish after the screen
        // has already closed.
        await(() -> {
            try (Realm realm = Realm.getDefaultInstance()) {
                Contact ada = realm.where(Contact.class).findFirst();
                return ada.getDefaultNumber() != null && "6502530009".equals(ada.getDefaultNumber().getAddress());
            }
        });
    }

    private static ContentProviderOperation.Builder data(String mimeType) {
        // The back reference fills RAW_CONTACT_ID with the id created by operation 0 of the same
        // batch. This builder therefore only works in a batch whose first operation inserts the
        // raw contact.
        return ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, mimeType);
    }

    /** Runs the main looper while the screen's background work (io, the search debounce) goes on, up to 5 s. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // Each round sleeps 50 ms so background threads get real time, then runs 50 ms of
        // main-looper time. After 100 rounds the check gives up.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more after the loop, so a condition met in the last round
        // still passes.
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }
}
