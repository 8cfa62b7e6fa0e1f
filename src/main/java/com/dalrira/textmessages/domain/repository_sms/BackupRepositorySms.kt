package com.dalrira.textmessages.domain.repository_sms

/** Writes the messages to a backup file and restores them from one. */
interface BackupRepositorySms {

    /** The state of a backup or a restore. */
    sealed class Progress(val running: Boolean = false, val indeterminate: Boolean = true) {

        class IdleSms : Progress()

        class ParsingSms : Progress(true)

        /** [count] of [max] messages done. */
        class RunningSms(val max: Int, val count: Int) : Progress(true, false)

        class SavingSms : Progress(true)

        class SyncingSms : Progress(true)

        class FinishedSms : Progress(true, false)
    }
}
