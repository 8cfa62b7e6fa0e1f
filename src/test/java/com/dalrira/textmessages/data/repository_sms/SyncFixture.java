/*
 * Builds everything a sync test needs. It registers the phone's content providers, resets Realm's
 * default configuration, and constructs the sync repository with the real mappers, key manager,
 * phone-number utils and default preferences. The conversation repository passed in is a dynamic
 * proxy that throws on every call, so a test fails as soon as the sync reaches it. The helpers
 * write through the same resolver the repository reads: sms and mms insert message rows, and
 * contact inserts a raw contact with a name, a number and an optional group in one batch.
 */
package com.dalrira.textmessages.data.repository_sms;

import com.dalrira.textmessages.smsapp.AppLauncher;
import android.app.Application;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.GroupMembership;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.Telephony;

import com.dalrira.textmessages.data.manager_sms.KeyManagerImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupMemberImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToContactImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToConversationImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToMessageImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToPartImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToRecipientImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The phone's stores (the device stand-ins), a fresh local store, and a sync repository wired with the real mappers. */
final class SyncFixture {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * The repository and the insert helpers share this resolver, so the rows written here are
     * exactly what syncMessages reads.
     */
    final ContentResolver resolver = app.getContentResolver();
    final SyncRepositoryImplSms repository;

    SyncFixture() {
        // Runs before Realm setup and before any helper or sync touches the resolver.
        AppLauncher.registerPhoneStores();
        Realm.init(app);
        // Writes on the main thread are allowed because the test runs there and the sync writes
        // synchronously.
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        // The sync must not need the conversation repository: any call fails the test
        ConversationRepositorySms conversations = (ConversationRepositorySms) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ConversationRepositorySms.class},
                (proxy, method, args) -> { throw new AssertionError("unexpected call " + method.getName()); });
        // Arguments follow the repository constructor's order. The preferences wrap the
        // application's default shared preferences, so any value the sync stores lives in the same
        // file for the rest of the test.
        repository = new SyncRepositoryImplSms(resolver, conversations, new CursorToConversationImplSms(),
                new CursorToMessageImplSms(app), new CursorToPartImplSms(), new CursorToRecipientImplSms(),
                new CursorToContactImplSms(app), new CursorToContactGroupImplSms(), new CursorToContactGroupMemberImplSms(),
                new KeyManagerImplSms(app), new PhoneNumberUtilsSms(app),
                RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(app)));
    }

    /** An SMS in the given box (Telephony.Sms.MESSAGE_TYPE_*). */
    Uri sms(int box, String address, String body, long date, boolean read) {
        // The date here is in milliseconds, unlike the mms helper, which takes seconds. read is
        // stored as 1 or 0 because the column holds an integer.
        ContentValues values = new ContentValues();
        values.put(Telephony.Sms.TYPE, box);
        values.put(Telephony.Sms.ADDRESS, address);
        values.put(Telephony.Sms.BODY, body);
        values.put(Telephony.Sms.DATE, date);
        values.put(Telephony.Sms.READ, read ? 1 : 0);
        // Returns the new row's URI, which a test can later pass to resolver.delete.
        return resolver.insert(Telephony.Sms.CONTENT_URI, values);
    }

    /** A received MMS (date in seconds, as the store keeps it) with a text part and an image part. */
    Uri mms(String from, String text, long dateSeconds) {
        ContentValues values = new ContentValues();
        // The message goes into the inbox box, and read 0 leaves it unread.
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        values.put(Telephony.Mms.DATE, dateSeconds);
        values.put(Telephony.Mms.READ, 0);
        // The sender is written to a plain "address" column on the message row itself.
        values.put("address", from);
        Uri mms = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        ContentValues textPart = new ContentValues();
        textPart.put(Telephony.Mms.Part.CONTENT_TYPE, "text/plain");
        textPart.put(Telephony.Mms.Part.TEXT, text);
        resolver.insert(Uri.parse(mms + "/part"), textPart);
        ContentValues imagePart = new ContentValues();
        imagePart.put(Telephony.Mms.Part.CONTENT_TYPE, "image/png");
        // The image part carries only a content type and no data, so the mappers see an attachment
        // without bytes.
        resolver.insert(Uri.parse(mms + "/part"), imagePart);
        return mms;
    }

    /** A contact with one mobile number, in a group of that title when the title is not null. */
    void contact(String givenName, String number, String groupTitle) throws Exception {
        // All rows go in one applyBatch, so a back reference can point at an earlier operation by
        // its index in ops.
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, StructuredName.CONTENT_ITEM_TYPE)
                .withValue(StructuredName.GIVEN_NAME, givenName).build());
        ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                .withValue(ContactsContract.Data.MIMETYPE, Phone.CONTENT_ITEM_TYPE)
                .withValue(Phone.NUMBER, number)
                .withValue(Phone.TYPE, Phone.TYPE_MOBILE).build());
        if (groupTitle != null) {
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Groups.CONTENT_URI)
                    .withValue(ContactsContract.Groups.TITLE, groupTitle).build());
            ops.add(ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.Data.MIMETYPE, GroupMembership.CONTENT_ITEM_TYPE)
                    .withValueBackReference(GroupMembership.GROUP_ROW_ID, 3).build());
        }
        // applyBatch throws checked exceptions, which is why the method declares throws Exception.
        resolver.applyBatch(ContactsContract.AUTHORITY, ops);
    }
}
