/*
 * Builds a ConversationRepositoryImplSms and a MessageRepositoryImplSms over the default Realm,
 * with real filter, phone-number, preference and key-manager objects and small hand-written cursor
 * mappers. Helpers insert threads and received SMS straight into Realm, bypassing both
 * repositories. Both repositories and every test holding the fixture share the default Realm
 * configuration that the constructor sets. The message repository gets a sync repository that
 * fails on any call, so a send that tries to sync fails its test.
 */
package com.dalrira.textmessages.data.repository_sms;

import java.lang.reflect.Proxy;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.dalrira.textmessages.data.filter_sms.ContactFilterSms;
import com.dalrira.textmessages.data.filter_sms.ConversationFilterSms;
import com.dalrira.textmessages.data.filter_sms.PhoneNumberFilterSms;
import com.dalrira.textmessages.data.filter_sms.RecipientFilterSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.manager_sms.ActiveConversationManagerSms;
import com.dalrira.textmessages.data.manager_sms.KeyManagerImplSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToConversationSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToRecipientSms;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import android.provider.Telephony;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/**
 * Builds the two repositories on a fresh in-memory store, and puts threads and messages into it. The
 * interactor tests build their repositories with it too.
 */
public final class RepositoryFixture {
    public final Context context = RuntimeEnvironment.getApplication();
    /**
     * The Preferences object and the tests share this file, so a value a test sets through prefs
     * is what the message repository reads.
     */
    final SharedPreferences sharedPreferences = context.getSharedPreferences("repository-test", Context.MODE_PRIVATE);
    public final Preferences prefs = new Preferences(context, RxSharedPreferences.create(sharedPreferences), sharedPreferences);
    public final PhoneNumberUtilsSms phoneNumberUtils = new PhoneNumberUtilsSms(context);
    public final ConversationRepositoryImplSms conversations;
    public final MessageRepositoryImplSms messages;

    public RepositoryFixture() {
        // Realm must be initialised with the context before a default configuration is set. Writes
        // on the main thread are allowed because the tests write from the thread they run on.
        Realm.init(context);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().allowWritesOnUiThread(true).build());
        // One number filter serves both the contact filter and the recipient filter that the
        // conversation filter wraps.
        PhoneNumberFilterSms numberFilter = new PhoneNumberFilterSms(phoneNumberUtils);
        ConversationFilterSms conversationFilter =
                new ConversationFilterSms(new RecipientFilterSms(new ContactFilterSms(numberFilter), numberFilter));
        // Maps only the _id column, so every other field of a conversation rebuilt from a cursor
        // keeps its default.
        CursorToConversationSms toConversation = (Cursor cursor) -> {
            Conversation conversation = new Conversation();
            conversation.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            return conversation;
        };
        // Maps only _id and address, so a recipient rebuilt from a cursor has no contact.
        CursorToRecipientSms toRecipient = (Cursor cursor) -> {
            Recipient recipient = new Recipient();
            recipient.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
            recipient.setAddress(cursor.getString(cursor.getColumnIndexOrThrow("address")));
            return recipient;
        };
        conversations = new ConversationRepositoryImplSms(context, conversationFilter, toConversation, toRecipient, phoneNumberUtils);
        // Ignores every thread id it is given.
        ActiveConversationManagerSms active = threadId -> { };
        // sending must not need the sync: any call fails the test
        SyncRepositorySms sync = (SyncRepositorySms) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{SyncRepositorySms.class}, (proxy, method, args) -> { throw new AssertionError(method.getName()); });
        // The proxy's handler also receives toString, equals and hashCode, so even logging or
        // comparing the sync object fails the test. The error message is the name of the method
        // called.
        messages = new MessageRepositoryImplSms(active, context, new KeyManagerImplSms(context), phoneNumberUtils, prefs, sync);
    }

    /** A thread with one recipient per address (the first one a contact when contactName isn't null). */
    Conversation putConversation(long id, long date, String snippet, String contactName, String... addresses) {
        // insertOrUpdate replaces any stored thread with this id, along with its recipients and
        // the contact, whose lookup key is built from the thread id.
        Conversation conversation = new Conversation();
        conversation.setId(id);
        conversation.setDate(date);
        conversation.setSnippet(snippet);
        for (int i = 0; i < addresses.length; i++) {
            Recipient recipient = new Recipient();
            // Recipient ids are the thread id times 100 plus the position: thread 5 with two
            // addresses gets 500 and 501. Ids stay distinct across threads while each thread has
            // at most 100 addresses.
            recipient.setId(id * 100 + i);
            recipient.setAddress(addresses[i]);
            if (i == 0 && contactName != null) {
                Contact contact = new Contact();
                contact.setLookupKey("contact-" + id);
                contact.setName(contactName);
                recipient.setContact(contact);
            }
            conversation.getRecipients().add(recipient);
        }
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(session -> session.insertOrUpdate(conversation));
        }
        // insertOrUpdate leaves the passed object unmanaged, so later changes to the returned
        // object do not reach Realm.
        return conversation;
    }

    /** A received SMS, unread unless read is true. */
    Message putReceivedSms(long id, long threadId, long date, String body, boolean read) {
        // The thread is not updated here, so callers run updateConversations when the thread's
        // unread flag or snippet matters.
        Message message = new Message();
        message.setId(id);
        message.setThreadId(threadId);
        // The content id equals the local id, which lets a test predict the Telephony URI deleted
        // for the message, such as id 32 giving row 32.
        message.setContentId(id);
        message.setType("sms");
        message.setBoxId(Telephony.Sms.MESSAGE_TYPE_INBOX);
        // Every received message has the same sender, whatever the thread's recipients.
        message.setAddress("5550100");
        message.setDate(date);
        message.setBody(body);
        message.setRead(read);
        // seen always follows read, so an unread message is also unseen.
        message.setSeen(read);
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(session -> session.insertOrUpdate(message));
        }
        return message;
    }
}
