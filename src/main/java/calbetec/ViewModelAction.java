/*
 * Carries out the conversation info screen's actions as one Function1. Its kind, fixed at
 * construction, picks both the branch and the type its argument is cast to. Each branch works
 * through the presenter: its navigator opens screens, its interactors archive, unarchive or
 * delete, and its application context reaches the clipboard and toasts. Each interactor gets a
 * one-element list holding the thread id, plus a no-op completion. Every branch returns Unit.
 */
package calbetec;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.Toast;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The conversation info presenter's actions, chosen by kind (written from ConversationInfoController's subscriptions):
 * 0: notifications row (the conversation): open the notification settings of that thread;
 * 1: archive row (the conversation): archive it, or unarchive it when it is archived;
 * 3: delete confirmed (the conversation): delete the thread;
 * 4: recipient long click (the address): copy the address to the clipboard;
 * 5: recipient click (the recipient): open its contact card, or offer to add the address as a contact.
 */
public final class ViewModelAction implements Function1<Object, Object> {
    public final ConversationViewModel presenter;
    public final int kind;

    public ViewModelAction(ConversationViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    /**
     * A shared no-op callback handed to every interactor, so nothing runs here when they finish.
     */
    private static final Function0<Unit> DONE = () -> Unit.INSTANCE;

    @Override
    public Object invoke(Object value) {
        // The argument's type depends on kind, and passing the wrong type fails with a
        // ClassCastException at the cast.
        switch (kind) {
            case 0: {
                Conversation conversation = (Conversation) value;
                Intent intent = new Intent(presenter.appContext, NotificationPrefsAct.class)
                        .putExtra("threadId", conversation.getId());
                presenter.navigator.startActivity(intent);
                return Unit.INSTANCE;
            }
            case 1: {
                Conversation conversation = (Conversation) value;
                // The archived flag is read from the given object, so the toggle follows its state
                // at the time of the click: an archived conversation is unarchived, otherwise it
                // is archived.
                if (conversation.getArchived()) {
                    presenter.markUnarchived.execute(Collections.singletonList(conversation.getId()), DONE);
                } else {
                    presenter.markArchived.execute(Collections.singletonList(conversation.getId()), DONE);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Conversation conversation = (Conversation) value;
                // Nothing asks for confirmation here; this kind is meant to run only after the
                // delete has been confirmed.
                presenter.deleteConversations.execute(Collections.singletonList(conversation.getId()), DONE);
                return Unit.INSTANCE;
            }
            case 4: {
                String address = (String) value;
                Context context = presenter.appContext;
                // The clip is plain text labelled "SMS" and replaces whatever was on the
                // clipboard; the toast then confirms the copy.
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("SMS", address));
                Toast.makeText(context, R.string.toast_copied, Toast.LENGTH_SHORT).show();
                return Unit.INSTANCE;
            }
            case 5: {
                Recipient recipient = (Recipient) value;
                Contact contact = recipient.getContact();
                // A recipient with a contact opens its card through ACTION_VIEW on the contacts
                // lookup URI plus its lookup key. Without a contact, the navigator offers to add
                // the raw address.
                if (contact != null) {
                    Uri uri = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contact.getLookupKey());
                    presenter.navigator.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                } else {
                    presenter.navigator.addContact(recipient.getAddress());
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0, 1, 3, 4 and 5 throws, with the kind in the message.
                throw new IllegalArgumentException("ViewModelAction kind " + kind);
        }
    }
}
