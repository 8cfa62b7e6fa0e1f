/*
 * Assembles ConversationRepositoryImplSms objects from five injected providers: the context, a
 * conversation filter, a cursor-to-conversation mapper, a cursor-to-recipient mapper and
 * phone-number utilities. create() stores the providers, and every get() reads each one once,
 * casts the values and forwards them by position to newInstance(), which calls the repository
 * constructor directly. No instance is retained, so repeated get() calls yield distinct
 * repositories.
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.data.filter_sms.ConversationFilterSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToConversationSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToRecipientSms;


public final class ConversationRepositoryImplSms_Factory implements Provider {
    private final Provider contextSmsProvider;

    private final Provider conversationFilterSmsProvider;

    /**
     * The two cursor mapper providers are both raw Provider and sit next to each other in
     * create(); passing them in swapped order compiles but throws ClassCastException when get()
     * casts the values.
     */
    private final Provider cursorToConversationSmsProvider;

    private final Provider cursorToRecipientSmsProvider;

    private final Provider phoneNumberUtilsSmsProvider;

    @Override
    public ConversationRepositoryImplSms get() {
        return newInstance(((Context) this.contextSmsProvider.get()), ((ConversationFilterSms) this.conversationFilterSmsProvider.get()), ((CursorToConversationSms) this.cursorToConversationSmsProvider.get()), ((CursorToRecipientSms) this.cursorToRecipientSmsProvider.get()), ((PhoneNumberUtilsSms) this.phoneNumberUtilsSmsProvider.get()));
    }

    private ConversationRepositoryImplSms_Factory(Provider contextSmsProvider, Provider conversationFilterSmsProvider, Provider cursorToConversationSmsProvider, Provider cursorToRecipientSmsProvider, Provider phoneNumberUtilsSmsProvider) {
        this.contextSmsProvider = contextSmsProvider;
        this.conversationFilterSmsProvider = conversationFilterSmsProvider;
        this.cursorToConversationSmsProvider = cursorToConversationSmsProvider;
        this.cursorToRecipientSmsProvider = cursorToRecipientSmsProvider;
        this.phoneNumberUtilsSmsProvider = phoneNumberUtilsSmsProvider;
    }

    public static ConversationRepositoryImplSms_Factory create(Provider contextSmsProvider, Provider conversationFilterSmsProvider, Provider cursorToConversationSmsProvider, Provider cursorToRecipientSmsProvider, Provider phoneNumberUtilsSmsProvider) {
        return new ConversationRepositoryImplSms_Factory(contextSmsProvider, conversationFilterSmsProvider, cursorToConversationSmsProvider, cursorToRecipientSmsProvider, phoneNumberUtilsSmsProvider);
    }

    /**
     * Callers can build the repository from ready values here without any providers; get() goes
     * through this same method, so both paths share one constructor call.
     */
    public static ConversationRepositoryImplSms newInstance(Context contextSms, ConversationFilterSms conversationFilterSms, CursorToConversationSms cursorToConversationSms, CursorToRecipientSms cursorToRecipientSms, PhoneNumberUtilsSms phoneNumberUtilsSms) {
        return new ConversationRepositoryImplSms(contextSms, conversationFilterSms, cursorToConversationSms, cursorToRecipientSms, phoneNumberUtilsSms);
    }
}
