/*
 * Builds SyncRepositoryImplSms objects from twelve injected providers: a ContentResolver, a
 * conversation repository, seven cursor mappers, a KeyManagerSms, phone-number utilities and
 * RxSharedPreferences. create() stores the providers, and each get() reads every one once in
 * constructor order, casts each raw value and hands all twelve to newInstance(), which calls the
 * repository constructor. The factory keeps no repository, so each get() yields a new object and
 * any sharing comes from the providers.
 */
package com.dalrira.textmessages.data.repository_sms;

import javax.inject.Provider;

import android.content.ContentResolver;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.manager_sms.KeyManagerSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupMemberSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactGroupSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToContactSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToConversationSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToMessageSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToPartSms;
import com.dalrira.textmessages.domain.mapper_sms.CursorToRecipientSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;

import com.f2prateek.rx.preferences2.RxSharedPreferences;

public final class SyncRepositoryImplSms_Factory implements Provider {
    private final Provider contentResolverSmsProvider;

    /**
     * The conversation repository is cast to the ConversationRepositorySms interface type, so this
     * provider may return any object implementing it.
     */
    private final Provider conversationRepoSmsProvider;

    /**
     * Seven mapper providers follow, all raw Provider; since the compiler cannot tell them apart,
     * their order in create() must match the constructor's mapper order exactly, or the cast in
     * get() throws ClassCastException.
     */
    private final Provider cursorToConversationSmsProvider;

    private final Provider cursorToMessageSmsProvider;

    private final Provider cursorToPartSmsProvider;

    private final Provider cursorToRecipientSmsProvider;

    private final Provider cursorToContactSmsProvider;

    private final Provider cursorToContactGroupSmsProvider;

    private final Provider cursorToContactGroupMemberSmsProvider;

    /**
     * Its value is cast to KeyManagerSms and passed as the tenth constructor argument.
     */
    private final Provider keysSmsProvider;

    private final Provider phoneNumberUtilsSmsProvider;

    /**
     * This dependency is an RxSharedPreferences instance, not the Preferences type the other
     * repository factories take; a provider of Preferences would fail the cast in get().
     */
    private final Provider rxPrefsSmsProvider;

    @Override
    public SyncRepositoryImplSms get() {
        // Java evaluates the arguments left to right, so a provider whose get() throws stops the
        // call before later providers are touched, and the constructor runs only after all twelve
        // values are obtained.
        return newInstance(((ContentResolver) this.contentResolverSmsProvider.get()), ((ConversationRepositorySms) this.conversationRepoSmsProvider.get()), ((CursorToConversationSms) this.cursorToConversationSmsProvider.get()), ((CursorToMessageSms) this.cursorToMessageSmsProvider.get()), ((CursorToPartSms) this.cursorToPartSmsProvider.get()), ((CursorToRecipientSms) this.cursorToRecipientSmsProvider.get()), ((CursorToContactSms) this.cursorToContactSmsProvider.get()), ((CursorToContactGroupSms) this.cursorToContactGroupSmsProvider.get()), ((CursorToContactGroupMemberSms) this.cursorToContactGroupMemberSmsProvider.get()), ((KeyManagerSms) this.keysSmsProvider.get()), ((PhoneNumberUtilsSms) this.phoneNumberUtilsSmsProvider.get()), ((RxSharedPreferences) this.rxPrefsSmsProvider.get()));
    }

    /**
     * Being private, the constructor can be reached only through create(), which keeps the
     * twelve-argument order in one place.
     */
    private SyncRepositoryImplSms_Factory(Provider contentResolverSmsProvider, Provider conversationRepoSmsProvider, Provider cursorToConversationSmsProvider, Provider cursorToMessageSmsProvider, Provider cursorToPartSmsProvider, Provider cursorToRecipientSmsProvider, Provider cursorToContactSmsProvider, Provider cursorToContactGroupSmsProvider, Provider cursorToContactGroupMemberSmsProvider, Provider keysSmsProvider, Provider phoneNumberUtilsSmsProvider, Provider rxPrefsSmsProvider) {
        this.contentResolverSmsProvider = contentResolverSmsProvider;
        this.conversationRepoSmsProvider = conversationRepoSmsProvider;
        this.cursorToConversationSmsProvider = cursorToConversationSmsProvider;
        this.cursorToMessageSmsProvider = cursorToMessageSmsProvider;
        this.cursorToPartSmsProvider = cursorToPartSmsProvider;
        this.cursorToRecipientSmsProvider = cursorToRecipientSmsProvider;
        this.cursorToContactSmsProvider = cursorToContactSmsProvider;
        this.cursorToContactGroupSmsProvider = cursorToContactGroupSmsProvider;
        this.cursorToContactGroupMemberSmsProvider = cursorToContactGroupMemberSmsProvider;
        this.keysSmsProvider = keysSmsProvider;
        this.phoneNumberUtilsSmsProvider = phoneNumberUtilsSmsProvider;
        this.rxPrefsSmsProvider = rxPrefsSmsProvider;
    }

    /**
     * Callers must supply the providers in exactly this order; two swapped providers still compile
     * and fail only with ClassCastException on the first get().
     */
    public static SyncRepositoryImplSms_Factory create(Provider contentResolverSmsProvider, Provider conversationRepoSmsProvider, Provider cursorToConversationSmsProvider, Provider cursorToMessageSmsProvider, Provider cursorToPartSmsProvider, Provider cursorToRecipientSmsProvider, Provider cursorToContactSmsProvider, Provider cursorToContactGroupSmsProvider, Provider cursorToContactGroupMemberSmsProvider, Provider keysSmsProvider, Provider phoneNumberUtilsSmsProvider, Provider rxPrefsSmsProvider) {
        return new SyncRepositoryImplSms_Factory(contentResolverSmsProvider, conversationRepoSmsProvider, cursorToConversationSmsProvider, cursorToMessageSmsProvider, cursorToPartSmsProvider, cursorToRecipientSmsProvider, cursorToContactSmsProvider, cursorToContactGroupSmsProvider, cursorToContactGroupMemberSmsProvider, keysSmsProvider, phoneNumberUtilsSmsProvider, rxPrefsSmsProvider);
    }

    /**
     * Lets values be wired without providers; it performs no checks and passes each argument, null
     * included, straight to the constructor.
     */
    public static SyncRepositoryImplSms newInstance(ContentResolver contentResolverSms, ConversationRepositorySms conversationRepoSms, CursorToConversationSms cursorToConversationSms, CursorToMessageSms cursorToMessageSms, CursorToPartSms cursorToPartSms, CursorToRecipientSms cursorToRecipientSms, CursorToContactSms cursorToContactSms, CursorToContactGroupSms cursorToContactGroupSms, CursorToContactGroupMemberSms cursorToContactGroupMemberSms, KeyManagerSms keysSms, PhoneNumberUtilsSms phoneNumberUtilsSms, RxSharedPreferences rxPrefsSms) {
        return new SyncRepositoryImplSms(contentResolverSms, conversationRepoSms, cursorToConversationSms, cursorToMessageSms, cursorToPartSms, cursorToRecipientSms, cursorToContactSms, cursorToContactGroupSms, cursorToContactGroupMemberSms, keysSms, phoneNumberUtilsSms, rxPrefsSms);
    }
}
