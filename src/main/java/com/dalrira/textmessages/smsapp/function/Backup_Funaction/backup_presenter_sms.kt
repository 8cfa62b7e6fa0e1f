/*
 * Turns the backup screen's click and picker streams into state changes and actions. State lives
 * in backup_state_sms and changes through newState copies. The init block seeds the saved folder
 * and follows the repository's backup and restore progress outside the view's lifecycle.
 * bindIntents ties each view stream to the view's lifecycle through AutoDispose. Two values sit
 * outside the state object: the folder URI in the backup_prefs preferences, read by initialUri and
 * copyToLocation, and pendingRestore, which carries the picked file from the details dialog to the
 * confirm click.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms
import com.dalrira.textmessages.domain.interactor_sms.PerformBackupSms
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms.Progress
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import calbetec.BackupCallback
import calbetec.DateFormatter
import calbetec.MvpPresenter
import calbetec.Navigator
import calbetec.PremiumManager
import java.io.File

/**
 * Presenter of the backup screen (backup_controller_sms), built by backup_presenter_sms_Factory. Written from its
 * view's streams and state: the location row asks for a folder (after a rationale) and keeps it; the button backs up
 * (Premium) or opens the purchase screen; the restore row picks a backup file, shows what it holds and restores it on
 * confirmation (in RestoreBackupService); the progress card's cancel icon asks whether to stop a running restore. The repository's progress
 * streams drive the progress card.
 */
class backup_presenter_sms(
    private val backupRepo: BackupRepositorySms,
    private val context: Context,
    private val dateFormatter: DateFormatter,
    private val navigator: Navigator,
    private val performBackup: PerformBackupSms
) : MvpPresenter<backup_view, backup_state_sms>(backup_state_sms()) {

    /**
     * Private preferences holding the picked folder under KEY_LOCATION; within this class only
     * keepLocation writes it.
     */
    private val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    /** The backup file picked for restoring, kept while its details dialog is open. */
    private var pendingRestore: Uri? = null

    init {
        newState { copy(backupLocationSMS = prefs.getString(KEY_LOCATION, null)) }
        // Held in compositeDisposable rather than the view scope, so progress keeps flowing into
        // the state while no view is bound.
        compositeDisposable += backupRepo.getBackupProgress()
            .subscribe { progress -> newState { copy(backupProgressSMS = progress) } }
        compositeDisposable += backupRepo.getRestoreProgress()
            .subscribe { progress -> newState { copy(restoreProgressSMS = progress) } }
    }

    override fun bindIntents(view: backup_view) {
        super.bindIntents(view)
        val scope = AndroidLifecycleScopeProvider.from(view)
        // Premium is read again at every bind, so coming back from the purchase screen updates the
        // upgraded flag.
        newState { copy(upgraded = PremiumManager.getInstance().isPremium) }

        // Backup folder: the rationale first, then the system folder picker; the folder is kept with a lasting grant.
        view.backupLocationClicks()
            .autoDisposable(scope)
            .subscribe { newState { copy(showLocationRationaleSMS = true) } }
        view.backupLocationRationaleCancelClicks()
            .autoDisposable(scope)
            .subscribe { newState { copy(showLocationRationaleSMS = false) } }
        // Confirming the rationale reaches onViewEvent in the companion, which opens the folder
        // picker; the picked folder comes back through documentTreeSelected below.
        val rationaleConfirmed = BackupCallback(this, view)
        view.backupLocationRationaleConfirmClicks()
            .autoDisposable(scope)
            .subscribe { rationaleConfirmed.invoke(it) }
        view.documentTreeSelected()
            .autoDisposable(scope)
            .subscribe { uri -> keepLocation(uri) }

        // Back up now (Premium), or the purchase screen.
        view.backupEvents()
            .autoDisposable(scope)
            .subscribe {
                // Premium is checked at click time rather than taken from the state's upgraded
                // flag, so a purchase made since the last bind already counts.
                if (PremiumManager.getInstance().isPremium) {
                    // copyToLocation runs only after the backup interactor completes, so the
                    // newest file in the app's backup folder is picked after the new one is
                    // written.
                    performBackup.execute(Unit) { copyToLocation() }
                } else {
                    // NEW_TASK is needed because context is an injected Context, which need not be
                    // an Activity.
                    context.startActivity(
                        Intent(context, PurchaseActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }

        // Restore: pick a file, show what it holds (or that it can't be read), restore on confirmation.
        val restoreClicked = BackupCallback(view, this)
        view.restoreClicksBackup()
            .autoDisposable(scope)
            .subscribe { restoreClicked.invoke(it) }
        // describe reads the whole backup, so it runs on io and only its result returns to the
        // main thread. The uri travels beside its details in a Pair.
        view.documentTreeSelectedForRestore()
            .observeOn(Schedulers.io())
            .map { uri -> uri to describe(uri) }
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scope)
            .subscribe { (uri, details) ->
                if (details == null) {
                    // An unreadable file also clears any earlier pick, so a later confirm cannot
                    // restore a stale file.
                    pendingRestore = null
                    newState { copy(showSelectedBackupErrorSMS = true) }
                } else {
                    pendingRestore = uri
                    newState { copy(selectedBackupDetailsSMS = details) }
                }
            }
        view.backupErrorEvents()
            .autoDisposable(scope)
            .subscribe { newState { copy(showSelectedBackupErrorSMS = false) } }
        view.cancelRestoreBackupClicks()
            .autoDisposable(scope)
            .subscribe {
                pendingRestore = null
                newState { copy(selectedBackupDetailsSMS = null) }
            }
        view.confirmRestoreBackupClicks()
            .autoDisposable(scope)
            .subscribe {
                newState { copy(selectedBackupDetailsSMS = null) }
                // A confirm with no pending file, such as a second click, only closes the dialog.
                val uri = pendingRestore ?: return@subscribe
                // Cleared before the start, so one pick starts at most one restore.
                pendingRestore = null
                RestoreBackupService.start(context, uri)
            }

        // Stopping a running restore: the card's cancel icon asks, the dialog's stop button stops it.
        view.stopBackupConfirmed()
            .autoDisposable(scope)
            .subscribe { newState { copy(showStopRestoreDialogSMS = true) } }
        view.stopBackupCancelled()
            .autoDisposable(scope)
            .subscribe { newState { copy(showStopRestoreDialogSMS = false) } }
        view.restoreStopConfirmed()
            .autoDisposable(scope)
            .subscribe {
                newState { copy(showStopRestoreDialogSMS = false) }
                // The stop goes straight to the repository that RestoreBackupService also uses;
                // the service itself is not contacted here.
                backupRepo.stopRestore()
            }
    }

    /** Where the pickers open: the picked backup folder, else none (the picker's own default). */
    private fun initialUri(): Uri = prefs.getString(KEY_LOCATION, null)?.let(Uri::parse) ?: Uri.EMPTY

    /**
     * Asks for a persistable read-write grant so the folder stays usable across restarts. The
     * folder's URI is stored and shown even when that grant is refused.
     */
    private fun keepLocation(uri: Uri) {
        try {
            context.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        } catch (e: SecurityException) {
            // A provider that grants no lasting access still serves this session.
        }
        prefs.edit().putString(KEY_LOCATION, uri.toString()).apply()
        newState { copy(backupLocationSMS = uri.toString()) }
    }

    /** "<n> messages, <date>" for a readable backup, null for a file that is not one. */
    private fun describe(uri: Uri): String? {
        // Without the concrete repository no file can be read. A generic title is returned
        // instead, which the caller treats as a readable backup.
        val repository = backupRepo as? BackupRepositoryImplSms ?: return context.getString(R.string.backup_restore_title)
        return try {
            val backup = repository.readBackup(uri)
            // For messages dated 100 and 250 the newest is 250, and the text becomes the count
            // string, a comma, then 250 formatted. An empty backup gives null here, and the text
            // is the count alone.
            val newest = backup.messages.maxOfOrNull { it.date }
            val count = context.getString(R.string.backup_selected_backup_details_message, backup.messageCount)
            if (newest != null) "$count, ${dateFormatter.format(newest)}" else count
        } catch (e: Exception) {
            // Any failure reading or parsing the file becomes null, which the caller shows as the
            // unreadable-backup error.
            null
        }
    }

    /** After a backup, a copy of the new file goes to the picked folder (the repository writes to the app's own). */
    private fun copyToLocation() {
        // Each missing piece quietly skips the copy: no folder picked, another repository type, or
        // a backup folder that is empty or cannot be listed.
        val tree = prefs.getString(KEY_LOCATION, null)?.let(Uri::parse) ?: return
        val folder = (backupRepo as? BackupRepositoryImplSms)?.backupFolder ?: return
        val newest: File = folder.listFiles()?.maxByOrNull { it.lastModified() } ?: return
        try {
            // A tree URI cannot take children directly. It is turned into the document URI of the
            // tree's root, and createDocument adds a file with the same name under that root.
            val parent = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
            val target = DocumentsContract.createDocument(context.contentResolver, parent, "application/json", newest.name)
                ?: return
            // use closes both streams, even when the copy throws part way.
            context.contentResolver.openOutputStream(target)?.use { out -> newest.inputStream().use { it.copyTo(out) } }
        } catch (e: Exception) {
            // The folder went away or lost its grant: the backup stays in the app's folder.
        }
    }

    companion object {
        private const val PREFS = "backup_prefs"
        private const val KEY_LOCATION = "backup_location"

        /** The state of four combined streams (MergedCallback's Function4): the mapper applied to their latest values. */
        @JvmStatic
        fun combineState(mapper: (Any?, Any?, Any?, Any?) -> Any?, first: Any?, second: Any?, third: Any?, fourth: Any?): Any? =
            mapper(first, second, third, fourth)

        /** BackupCallback kind 0, the folder rationale's confirm: the rationale closes and the folder picker opens. */
        @JvmStatic
        fun onViewEvent(presenter: backup_presenter_sms, view: backup_view, click: Any?): Any {
            presenter.newState { copy(showLocationRationaleSMS = false) }
            view.restoreLocation(presenter.initialUri())
            return Unit
        }

        /** BackupCallback kind 1, the restore row: the file picker opens at the backup folder. */
        @JvmStatic
        fun onViewAction(presenter: backup_presenter_sms, view: backup_view, click: Any?): Any {
            view.onFileSelection(presenter.initialUri())
            return Unit
        }
    }
}
