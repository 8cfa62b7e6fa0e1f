package com.dalrira.textmessages.data.di_sms

import com.dalrira.textmessages.data.blocking_sms.BlockingManagerSms
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveredSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveryFailedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.MarkSentSms
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point through which the receiving, sending-result, alarm and notification-button
 * receivers of data.receiver_sms and the respond-via-message service of data.service_sms, which Hilt
 * does not inject, fetch their singletons
 * (`EntryPointAccessors.fromApplication(context, MessagingEntryPointSms::class.java)`). The singleton
 * component implements it, beside DomainEntryPointSms and DataEntryPointSms.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface MessagingEntryPointSms {
    val preferencesSms: Preferences
    val conversationRepositorySms: ConversationRepositorySms
    val messageRepositorySms: MessageRepositorySms
    /** The message repository itself: the delayed send hands a stored SMS to its sendSms. */
    val messageRepositoryImplSms: MessageRepositoryImplSms
    val blockingManagerSms: BlockingManagerSms
    val nightModeManagerSms: NightModeManagerSms
    val receiveSms: ReceiveSms
    val markSentSms: MarkSentSms
    val markFailedSms: MarkFailedSms
    val markDeliveredSms: MarkDeliveredSms
    val markDeliveryFailedSms: MarkDeliveryFailedSms
    val markReadSms: MarkReadSms
    val markBlockedSms: MarkBlockedSms
    val speakThreadsSms: SpeakThreadsSms
    val sendMessageSms: SendMessageSms
    val sendScheduledMessageSms: SendScheduledMessageSms
    val updateScheduledMessageAlarmsSms: UpdateScheduledMessageAlarmsSms
}
