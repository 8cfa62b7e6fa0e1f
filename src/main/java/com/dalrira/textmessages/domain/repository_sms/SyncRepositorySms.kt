package com.dalrira.textmessages.domain.repository_sms

/** Copies the Telephony and Contacts stores into the local store. */
interface SyncRepositorySms {

    /** The state of a full sync. */
    sealed class SyncProgress {

        object Idle : SyncProgress()

        /** [progress] of [max] messages copied; [indeterminate] while the total is not known. */
        data class Running(val max: Int, val progress: Int, val indeterminate: Boolean) : SyncProgress()
    }
}
