/*
 * Each property is read through the singleton component, which supplies whatever binding it has
 * for that type. A receiver reads only the members it needs, at the moment it handles a broadcast,
 * because it has no injected fields. Adding a property here makes the component provide that type
 * to the receivers; the type needs a binding in the singleton component, or the component fails to
 * build.
 */
package com.dalrira.textmessages.domain.di_sms

import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.MarkSeenSms
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms
import com.dalrira.textmessages.domain.interactor_sms.SyncMessageSms
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point through which the broadcast receivers of data.receiver_sms, which Hilt does not
 * inject, fetch the singleton use cases and the notification manager
 * (`EntryPoints.get(context.applicationContext, DomainEntryPointSms::class.java)`). The singleton
 * component implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DomainEntryPointSms {
    val markArchivedSms: MarkArchivedSms
    val markReadSms: MarkReadSms
    val markSeenSms: MarkSeenSms
    val receiveMmsSms: ReceiveMmsSms
    val syncMessageSms: SyncMessageSms
    val notificationManagerSms: NotificationManagerSms
}
