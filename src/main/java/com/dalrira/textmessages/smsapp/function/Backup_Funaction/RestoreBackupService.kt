/*
 * Restores one backup file as a started foreground service. onStartCommand takes the file string
 * from the intent, posts a low-importance notification and follows the repository's restore
 * progress on the main thread to update that notification. It then runs performRestore on an io
 * thread; when the restore completes or fails, the flag drops, the notification is removed and the
 * service stops itself. Both subscriptions sit in one CompositeDisposable that onDestroy disposes.
 * The restoring flag makes the service ignore a second start while a restore runs.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import calbetec.AppComponent
import calbetec.BackupEntryPoint
import calbetec.BackupProgressTextKt
import calbetec.ConsumerDispatcher
import com.dalrira.textmessages.domain.repository_sms.BackupRepositorySms
import com.dalrira.textmessages.smsapp.R
import dagger.hilt.android.EntryPointAccessors
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

/**
 * The foreground service that restores a backup file (the backup screen's restore, `start`): the restore
 * (BackupRepositorySms.performRestore) runs on an io thread while the service's notification shows its progress, and
 * the service ends with it, so a restore goes on when the screen is left. One restore at a time.
 */
class RestoreBackupService : Service() {

    private val disposables = CompositeDisposable()
    /**
     * Guards the one running restore: set before any work starts, cleared in the completion
     * handler, and checked by the progress consumer before each notify.
     */
    private var restoring = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val file = intent?.getStringExtra(EXTRA_FILE)
        // A duplicate start returns without stopping, so the running restore goes on. A start
        // without a file while idle stops the service with its startId, which takes effect only if
        // no newer start is pending.
        if (file == null || restoring) {
            if (!restoring) stopSelf(startId)
            return START_NOT_STICKY
        }
        restoring = true
        val repository: BackupRepositorySms =
            (EntryPointAccessors.fromApplication(this, BackupEntryPoint::class.java) as AppComponent).backupRepositoryProvider.get()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist from API 26; the channel is created once and reused by later
        // restores.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, getString(R.string.backup_title), NotificationManager.IMPORTANCE_LOW)
            )
        }
        // The data-sync type is passed from API 29 on; below that ServiceCompat starts the
        // foreground without a type, so 0 is given.
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC else 0
        // Called before any work begins, as startForegroundService requires. The first
        // notification shows the ParsingSms stage until progress events arrive.
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification(BackupRepositorySms.Progress.ParsingSms()), type)

        disposables += repository.getRestoreProgress()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ConsumerDispatcher(3) { progress: Any? ->
                if (restoring) manager.notify(NOTIFICATION_ID, notification(progress as BackupRepositorySms.Progress))
            })
        disposables += Completable.fromAction { repository.performRestore(file) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorComplete() // a damaged file: the repository has reported it (progress back to idle)
            .subscribe {
                // Cleared before stopping, so a progress event still in flight cannot repost the
                // notification that is about to be removed.
                restoring = false
                ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Only RunningSms carries max and count. For every other stage both are 0, and the bar follows
     * that stage's indeterminate flag.
     */
    private fun notification(progress: BackupRepositorySms.Progress) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_file_download_black_24dp)
            .setContentTitle(getString(R.string.backup_restoring))
            .setContentText(BackupProgressTextKt.progressText(progress, ContextWrapper(this)))
            .setProgress(
                (progress as? BackupRepositorySms.Progress.RunningSms)?.max ?: 0,
                (progress as? BackupRepositorySms.Progress.RunningSms)?.count ?: 0,
                progress.indeterminate
            )
            .setOngoing(true)
            .build()

    companion object {
        private const val CHANNEL_ID = "restore_backup"
        private const val NOTIFICATION_ID = -2
        private const val EXTRA_FILE = "file"

        /** Hands each progress of the restore to the step that shows it in the notification. */
        @JvmStatic
        fun acceptRestoreBackup(callback: Function1<Any?, *>, item: Any?) {
            callback(item)
        }

        /** Restores the backup at [uri] (a picked document) in the foreground service. */
        @JvmStatic
        fun start(context: Context, uri: Uri) {
            // The URI travels as its string in EXTRA_FILE, and that string is exactly what
            // performRestore receives.
            ContextCompat.startForegroundService(
                context, Intent(context, RestoreBackupService::class.java).putExtra(EXTRA_FILE, uri.toString())
            )
        }
    }
}
