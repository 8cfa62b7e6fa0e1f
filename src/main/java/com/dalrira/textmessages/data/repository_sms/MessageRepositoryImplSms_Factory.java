/*
 * Creates MessageRepositoryImplSms objects from six injected providers: the active-conversation
 * manager, the context, a KeyManagerSms, phone-number utilities, preferences and the sync
 * repository. create() captures them, and each get() reads all six in constructor order, casts the
 * raw results and passes them to newInstance(). The factory holds no repository itself, so any
 * sharing of a dependency between repositories is decided by the providers, not here.
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.manager_sms.ActiveConversationManagerSms;
import com.dalrira.textmessages.domain.manager_sms.KeyManagerSms;
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;


public final class MessageRepositoryImplSms_Factory implements Provider {
    private final Provider activeConversationManagerSmsProvider;

    private final Provider contextSmsProvider;

    /**
     * This provider's value is cast to KeyManagerSms and passed as the third constructor argument.
     */
    private final Provider messageIdsSmsProvider;

    private final Provider phoneNumberUtilsSmsProvider;

    private final Provider prefsSmsProvider;

    private final Provider syncRepositorySmsProvider;

    @Override
    public MessageRepositoryImplSms get() {
        // Each provider is queried once per get(), left to right; a provider whose get() throws
        // stops construction before the repository exists, and a value of the wrong type fails at
        // its cast.
        return newInstance(((ActiveConversationManagerSms) this.activeConversationManagerSmsProvider.get()), ((Context) this.contextSmsProvider.get()), ((KeyManagerSms) this.messageIdsSmsProvider.get()), ((PhoneNumberUtilsSms) this.phoneNumberUtilsSmsProvider.get()), ((Preferences) this.prefsSmsProvider.get()), ((SyncRepositorySms) this.syncRepositorySmsProvider.get()));
    }

    private MessageRepositoryImplSms_Factory(Provider activeConversationManagerSmsProvider, Provider contextSmsProvider, Provider messageIdsSmsProvider, Provider phoneNumberUtilsSmsProvider, Provider prefsSmsProvider, Provider syncRepositorySmsProvider) {
        this.activeConversationManagerSmsProvider = activeConversationManagerSmsProvider;
        this.contextSmsProvider = contextSmsProvider;
        this.messageIdsSmsProvider = messageIdsSmsProvider;
        this.phoneNumberUtilsSmsProvider = phoneNumberUtilsSmsProvider;
        this.prefsSmsProvider = prefsSmsProvider;
        this.syncRepositorySmsProvider = syncRepositorySmsProvider;
    }

    /**
     * The six providers are positional and share the raw Provider type, so the caller must keep
     * constructor order; a mismatch is not caught until get().
     */
    public static MessageRepositoryImplSms_Factory create(Provider activeConversationManagerSmsProvider, Provider contextSmsProvider, Provider messageIdsSmsProvider, Provider phoneNumberUtilsSmsProvider, Provider prefsSmsProvider, Provider syncRepositorySmsProvider) {
        return new MessageRepositoryImplSms_Factory(activeConversationManagerSmsProvider, contextSmsProvider, messageIdsSmsProvider, phoneNumberUtilsSmsProvider, prefsSmsProvider, syncRepositorySmsProvider);
    }

    public static MessageRepositoryImplSms newInstance(ActiveConversationManagerSms activeConversationManagerSms, Context contextSms, KeyManagerSms messageIdsSms, PhoneNumberUtilsSms phoneNumberUtilsSms, Preferences prefsSms, SyncRepositorySms syncRepositorySms) {
        return new MessageRepositoryImplSms(activeConversationManagerSms, contextSms, messageIdsSms, phoneNumberUtilsSms, prefsSms, syncRepositorySms);
    }
}
