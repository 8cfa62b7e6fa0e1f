/*
 * Backup and restore each report through their own Progress stream. A caller starts performBackup
 * or performRestore and watches the matching observable; stopRestore asks a running restore to
 * end.
 */
package com.dalrira.textmessages.domain.repository_sms

import io.reactivex.Observable

/** Writes the messages to a backup file and restores them from one. */
interface BackupRepositorySms {

    /** The state of a backup or a restore. */
    sealed class Progress(val running: Boolean = false, val indeterminate: Boolean = true) {

        /**
         * Uses the defaults: not running, with an indeterminate state.
         */
        class IdleSms : Progress()

        class ParsingSms : Progress(true)

        /** [count] of [max] messages done. */
        class RunningSms(val max: Int, val count: Int) : Progress(true, false)

        class SavingSms : Progress(true)

        class SyncingSms : Progress(true)

        /**
         * running stays true here, and indeterminate is false.
         */
        class FinishedSms : Progress(true, false)
    }

    fun getBackupProgress(): Observable<Progress>

    fun getRestoreProgress(): Observable<Progress>

    /** Writes every SMS of the Telephony store to a new backup file in the backup folder. */
    fun performBackup()

    /**
     * Puts the messages of the backup at [filePath] (a file path, or the uri of a picked document)
     * into the Telephony store, skipping those already there, then syncs the local store.
     */
    fun performRestore(filePath: String)

    /** Asks a running restore to stop after the current message. */
    fun stopRestore()
}
