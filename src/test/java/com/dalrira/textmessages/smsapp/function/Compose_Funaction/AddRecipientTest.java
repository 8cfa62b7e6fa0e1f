/*
 * Tests how ChatAct picks a recipient when it opens without one. It starts ContactsAct for a
 * result, and the test builds ContactsAct from that intent, taps a row and hands its result back
 * to the chat. A synced contact becomes the one recipient chip. A typed number that already has a
 * thread loads that thread's messages and saved draft. The application, resolver, thread, address
 * and the open, await, idle and row helpers come from ChatFixture.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderOperation;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * A new message starts at the contacts picker; the contact picked there comes back as the recipient chip, and a number
 * whose thread exists opens that thread's messages and draft.
 */
@RunWith(RobolectricTestRunner.class)
public class AddRecipientTest extends ChatFixture {

    @Test
    public void aContactPickedInContactsActBecomesTheRecipient() throws Exception {
        // Both data rows use back reference 0, which links them to the raw contact inserted by the
        // first operation.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.GIVEN_NAME, "Ada").build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, "6502530001")
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        // The sync copies the provider contact into the app's own contact data, which the contacts
        // list reads.
        component().getSyncRepository().syncContacts();

        ChatAct chat = open(new Intent(app, ChatAct.class));
        // With no recipient, opening the chat at once starts ContactsAct for a result.
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(ContactsAct.class.getName(), asked.intent.getComponent().getClassName());

        ContactsAct contacts = Robolectric.buildActivity(ContactsAct.class, asked.intent).setup().get();
        RecyclerView list = contacts.findViewById(R.id.contactsList);
        // The single child must be laid out before it can be clicked, not just counted in the
        // adapter.
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        assertTrue(await(contacts::isFinishing));

        // Robolectric does not route results between activities, so the contacts screen's result
        // code and intent are forwarded by hand.
        shadowOf(chat).receiveResult(asked.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        idle();
        List<String> addresses = new ArrayList<>();
        // The chips dataset is untyped, so each item is cast to Recipient to read its address.
        for (Object r : chat.chipsAdapter.getDataset()) addresses.add(((Recipient) r).getAddress());
        assertEquals(List.of("6502530001"), addresses);
    }

    @Test
    public void aTypedNumberWithAThreadShowsItsMessagesAndDraft() throws Exception {
        ChatAct chat = open(new Intent(app, ChatAct.class));
        // The draft is saved after the chat opens, so it can only appear once the thread is loaded
        // from the picked number.
        component().getConversationRepository().saveDraftSms(threadId, "see you at 8");
        ShadowActivity.IntentForResult asked = shadowOf(chat).getNextStartedActivityForResult();
        ContactsAct contacts = Robolectric.buildActivity(ContactsAct.class, asked.intent).setup().get();
        RecyclerView list = contacts.findViewById(R.id.contactsList);
        ((EditText) contacts.findViewById(R.id.searchInput)).setText(ADDRESS);
        assertTrue(await(() -> list.getAdapter() != null && list.getChildCount() == 1));
        list.getChildAt(0).performClick();
        assertTrue(await(contacts::isFinishing));

        shadowOf(chat).receiveResult(asked.intent, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        idle();
        assertNotNull(row(chat, "are you coming tonight"));
        // Loading the existing thread puts its saved draft into the compose box.
        assertEquals("see you at 8", chat.getMessageCompose().getText().toString());
    }
}
