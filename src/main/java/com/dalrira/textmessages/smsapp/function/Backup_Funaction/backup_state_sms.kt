package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms.Progress

/**
 * What the backup screen shows (backup_controller_sms.render): the backup's and the restore's progress, which of its
 * dialogs are open (the folder rationale, the unreadable-backup error, the details of a chosen backup, the stop-restore
 * question), the chosen backup folder and whether the user has Premium (backing up is a Premium feature).
 */
data class backup_state_sms(
    val backupProgressSMS: Progress = Progress.IdleSms(),
    val restoreProgressSMS: Progress = Progress.IdleSms(),
    val showLocationRationaleSMS: Boolean = false,
    val showSelectedBackupErrorSMS: Boolean = false,
    /** The text of the backup-details dialog; null while that dialog is closed. */
    val selectedBackupDetailsSMS: String? = null,
    val showStopRestoreDialogSMS: Boolean = false,
    /** The folder picked for backups, null until one is picked. */
    val backupLocationSMS: String? = null,
    val upgraded: Boolean = false
)
