/*
 * Supplies UI pieces and the view model for ReplyAct, choosing by the index given at construction.
 * invoke switches on that index. Most cases look a view up by resource ID, and some wrap the
 * message field or the two image buttons as observables. Index 5 assembles a ReplyViewModel from
 * the activity's dependency fields. invoke keeps no cache, so each call builds its result again.
 */
package calbetec;

import android.content.Intent;
import android.os.BaseBundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

import io.reactivex.Observable;

public final class ReplyActProvider implements Supplier {
    /**
     * Selects what invoke builds: 0 through 10 have their own cases, and any other value returns
     * the toolbar.
     */
    public final int id;
    public final ReplyAct activity;

    public ReplyActProvider(ReplyAct act, int i) {
        this.id = i;
        this.activity = act;
    }

    @Override
    public final Object invoke() {
        AnyToUnit anyToUnit = AnyToUnit.INSTANCE;
        ReplyAct act = this.activity;
        switch (this.id) {
            case 0:
                int stable = ReplyAct.stableFlag;
                Intent intent = act.getIntent();
                BaseBundle extras;
                // The thread ID comes from the launching intent's extras under "threadId"; a
                // missing intent or missing extras give 0, and Bundle.getLong also returns 0 for
                // an absent key.
                return Long.valueOf((intent == null || (extras = intent.getExtras()) == null) ? 0 : extras.getLong("threadId"));
            case 1:
                int stable2 = ReplyAct.stableFlag;
                return (RecyclerView) act.findViewById(R.id.messages);
            case 2:
                int stable3 = ReplyAct.stableFlag;
                // The reply field must already resolve; a null one fails the check before it is
                // wrapped as an observable of the field.
                sms_EditText messageReply = act.getMessageReply();
                NullChecks.checkNotNullValue(messageReply, "<get-messageReply>(...)");
                return new EditTextObservable(messageReply);
            case 3:
                int stable4 = ReplyAct.stableFlag;
                ImageView simReply = (ImageView) act.simReplyDelegate.getValue();
                NullChecks.checkNotNullValue(simReply, "<get-simReply>(...)");
                // Each click on the SIM button becomes one emission, mapped through AnyToUnit so
                // subscribers get a uniform value instead of the click event.
                Observable map = CoroutineHelper.clicks(simReply).map(anyToUnit);
                NullChecks.checkNotNullResult(map, "RxView.clicks(this).map(AnyToUnit)");
                return map;
            case 4:
                int stable5 = ReplyAct.stableFlag;
                ImageView sendReply = (ImageView) act.sendReplyDelegate.getValue();
                NullChecks.checkNotNullValue(sendReply, "<get-sendReply>(...)");
                // Same click-to-emission mapping as the SIM button, for the send button.
                Observable map2 = CoroutineHelper.clicks(sendReply).map(anyToUnit);
                NullChecks.checkNotNullResult(map2, "RxView.clicks(this).map(AnyToUnit)");
                return map2;
            case 5:
                // Each field dependency is checked before use: an unset one is reported by name
                // through throwUninitialized, and the throw null after it keeps the case from
                // going on with a null.
                Factory factory = act.assistedFactory;
                if (factory == null) {
                    NullChecks.throwUninitialized("assistedFactory");
                    throw null;
                }
                // The conversation ID comes from the activity's conversationIdDelegate, whose
                // value must be a Number; it is narrowed to long.
                long longValue = ((Number) act.conversationIdDelegate.getValue()).longValue();
                ConversationRepositorySms conversationSource = act.getConversationSource();
                DeleteMessagesSms deleteMessages = act.deleteMessages;
                if (deleteMessages == null) {
                    NullChecks.throwUninitialized("deleteMessages");
                    throw null;
                }
                MarkReadSms markRead = act.markRead;
                if (markRead == null) {
                    NullChecks.throwUninitialized("markRead");
                    throw null;
                }
                MessageRepositorySms messageSource = act.getMessageSource();
                Navigator navigator = act.navigator;
                if (navigator == null) {
                    NullChecks.throwUninitialized("navigator");
                    throw null;
                }
                SendMessageSms sendMessage = act.sendMessage;
                if (sendMessage == null) {
                    NullChecks.throwUninitialized("sendMessage");
                    throw null;
                }
                SubscriptionManagerCompatSms subscriptionManager = act.subscriptionManager;
                if (subscriptionManager == null) {
                    NullChecks.throwUninitialized("subscriptionManager");
                    throw null;
                }
                // The two repositories come from getters rather than fields, so their null checks
                // happen here, just before construction.
                NullChecks.checkNotNullParameter(conversationSource, "conversationRepo");
                NullChecks.checkNotNullParameter(messageSource, "messageRepo");
                // The argument order must match the ReplyViewModel constructor: factory,
                // conversation ID, conversation repository, delete, mark-read, message repository,
                // navigator, send and subscription manager.
                return new ReplyViewModel(factory, longValue, conversationSource, deleteMessages, markRead, messageSource, navigator, sendMessage, subscriptionManager);
            case 6:
                int stable6 = ReplyAct.stableFlag;
                // Cases 6 to 10 and the default look views up in the activity's layout;
                // findViewById returns null when no view has the ID.
                return (sms_EditText) act.findViewById(R.id.ed_message);
            case 7:
                int stable7 = ReplyAct.stableFlag;
                return (sms_TextView) act.findViewById(R.id.simIndex);
            case 8:
                int stable8 = ReplyAct.stableFlag;
                return (sms_TextView) act.findViewById(R.id.counter);
            case 9:
                int stable9 = ReplyAct.stableFlag;
                return (ImageView) act.findViewById(R.id.sim);
            case 10:
                int stable10 = ReplyAct.stableFlag;
                return (ImageView) act.findViewById(R.id.send_qsmsa);
            default:
                // Any id outside 0 to 10 falls through to the toolbar lookup.
                int stable11 = ReplyAct.stableFlag;
                return (Toolbar) act.findViewById(R.id.toolbar);
        }
    }
}
