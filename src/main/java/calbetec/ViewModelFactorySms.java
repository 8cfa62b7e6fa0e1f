/*
 * A ViewModelProvider factory that builds a MessageViewModel for one message thread. It holds
 * final references to the repositories, interactors, navigator and subscription manager. The
 * thread id is fixed at construction, so every model this factory creates targets the same thread.
 * create ignores the class it is asked for and returns a new MessageViewModel on each call, so it
 * suits only requests for that type.
 */
package calbetec;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;

public final class ViewModelFactorySms implements ViewModelProvider.Factory {
    public final ViewModelModule module;
    public final long threadId;
    public final ConversationRepositorySms conversationRepository;
    public final DeleteMessagesSms deleteMessages;
    public final MarkReadSms markRead;
    public final MessageRepositorySms messageRepository;
    public final Navigator navigator;
    public final SendMessageSms sendMessage;
    public final SubscriptionManagerCompatSms subscriptionManager;

    public ViewModelFactorySms(ViewModelModule viewModelModule, long j, ConversationRepositorySms conversationRepositorySms, DeleteMessagesSms deleteMessagesSms, MarkReadSms markReadSms, MessageRepositorySms messageRepositorySms, Navigator navigator, SendMessageSms sendMessageSms, SubscriptionManagerCompatSms subscriptionManagerCompatSms) {
        this.module = viewModelModule;
        this.threadId = j;
        this.conversationRepository = conversationRepositorySms;
        this.deleteMessages = deleteMessagesSms;
        this.markRead = markReadSms;
        this.messageRepository = messageRepositorySms;
        this.navigator = navigator;
        this.sendMessage = sendMessageSms;
        this.subscriptionManager = subscriptionManagerCompatSms;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // The result of getClass is discarded, so the call's only effect is to throw
        // NullPointerException when module is null.
        this.module.getClass();
        // A fresh instance is returned each time; ViewModelProvider is responsible for caching it
        // per owner.
        return new MessageViewModel(this.threadId, this.conversationRepository, this.deleteMessages, this.markRead, this.messageRepository, this.navigator, this.sendMessage, this.subscriptionManager);
    }
}
