package com.dalrira.textmessages.data.di_sms

import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Hilt entry point through which NightModeReceiverSms, which Hilt does not inject, fetches the
 * singleton night-mode manager. The singleton component implements it.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface DataEntryPointSms {
    val nightModeManagerSms: NightModeManagerSms
}
