/*
 * Robolectric tests drive a ChatAct opened through the ChatFixture base along three attachment
 * paths and check what reaches the shadowed SmsManager. For the gallery and contact paths, the
 * test answers the activity's pending pick request with a file or contact Uri. Sending must then
 * produce a multimedia message and no plain text message. For the keyboard path, committing image
 * content must add one entry to the attachment adapter. The contact test first seeds the contacts
 * provider, so the picked Uri resolves to a real name and number.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipDescription;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.telephony.SmsManager;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.dalrira.textmessages.domain.model_sms.Attachment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSmsManager;

/** A picture picked from the gallery, or a contact card picked from contacts, goes out as an MMS through SmsManager; a keyboard's image is attached. */
@RunWith(RobolectricTestRunner.class)
public class MmsSendTest extends ChatFixture {

    @Test
    public void aPickedImageSendsAsMms() throws Exception {
        // A real PNG is written to the cache so that the file Uri handed back by the picker points
        // at a decodable image.
        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // PNG is lossless, so the quality argument of 100 has no effect here.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ChatAct chat = openThread();
        chat.galleryCompose.getValue().performClick();
        idle();
        // Request code 2 identifies the gallery pick, and the result is returned with this same
        // intent so the activity can match it.
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(2, pick.requestCode);
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        send(chat, "a picture");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // The send is awaited rather than asserted at once, and the following null check proves no
        // SMS went out beside the MMS.
        assertTrue(await(() -> sms.getLastSentMultimediaMessageParams() != null));
        assertNull(sms.getLastSentTextMessageParams());
        // the radio's answer goes to MmsSentReceiverSms; the MMS shows in the thread
        Intent sent = shadowOf(sms.getLastSentMultimediaMessageParams().getSentIntent()).getSavedIntent();
        // An ordered broadcast carries the initial result code RESULT_OK, which the receiver reads
        // as the radio's outcome.
        app.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);
        assertTrue(await(() -> row(chat, "a picture") != null));
    }

    @Test
    public void anImageTheKeyboardCommitsWithoutAReadGrantIsAttached() {
        ChatAct chat = openThread();
        EditorInfo editor = new EditorInfo();
        // Passing a null link Uri and a content Uri from an authority no provider serves shows the
        // attachment is taken without opening the content.
        InputContentInfoCompat sticker = new InputContentInfoCompat(Uri.parse("content://keyboard/sticker.png"),
                new ClipDescription("sticker", new String[]{"image/png"}), null);
        // Flags 0 leave out the read-permission grant, and commitContent returns true only if the
        // EditorInfo filled in by onCreateInputConnection accepts image/png and the view's
        // listener consumes it.
        assertTrue(InputConnectionCompat.commitContent(chat.getMessageCompose().onCreateInputConnection(editor), editor, sticker, 0, null));
        idle();
        assertEquals(1, chat.attachmentAdapter.getData().size());
    }

    @Test
    public void aPickedContactGoesOutAsAVCard() throws Exception {
        // The back reference to result 0 writes the new raw contact's id into RAW_CONTACT_ID of
        // both data rows.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE).withValue(StructuredName.GIVEN_NAME, "Ada").build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI).withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE).withValue(Phone.NUMBER, "6502530001").build());
        ContentProviderResult[] made = resolver.applyBatch(ContactsContract.AUTHORITY, ops);
        // made[2] is the phone data row, so its id on Phone.CONTENT_URI forms the Uri a contact
        // picker would return.
        Uri phone = ContentUris.withAppendedId(Phone.CONTENT_URI, ContentUris.parseId(made[2].uri));

        ChatAct chat = openThread();
        chat.contactCompose.getValue().performClick();
        idle();
        ShadowActivity.IntentForResult pick = shadowOf(chat).getNextStartedActivityForResult();
        // Request code 3 identifies the contact pick, as opposed to 2 for the gallery.
        assertEquals(3, pick.requestCode);
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(phone));
        idle();
        assertEquals(1, chat.attachmentAdapter.getData().size());
        // The cast holds only if the single attachment is a contact, and the card text is the
        // failure message below.
        String card = ((Attachment.Contact) chat.attachmentAdapter.getData().get(0)).getVCard();
        assertTrue(card, card.contains("Ada") && card.contains("6502530001"));

        send(chat, "her number");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        assertTrue(await(() -> sms.getLastSentMultimediaMessageParams() != null));
        assertNull(sms.getLastSentTextMessageParams());
        // lower(ct) matches the vCard part whatever the case of its stored content type, and a
        // count of 1 means it was saved as exactly one MMS part.
        try (Cursor c = resolver.query(Uri.parse("content://mms/part"), null, "lower(ct) = 'text/x-vcard'", null, null)) {
            assertEquals(1, c.getCount());
        }
    }
}
