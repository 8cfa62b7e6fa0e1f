/*
 * Declares a view contract driven by RxJava. An implementation renders an untyped state, exposes
 * its lifecycle, starts document-tree picking from an initial Uri, and reports each user action as
 * an Observable for a consumer to subscribe to.
 */
package com.dalrira.textmessages.smsapp.function.Backup_Funaction

import android.net.Uri

import io.reactivex.Observable

import androidx.lifecycle.Lifecycle
import calbetec.Renderer

interface backup_view: Renderer<Any> {
    override val lifecycle: Lifecycle
    /**
     * State arrives as Any, so implementations must cast it themselves.
     */
    override fun render(state: Any)

    fun onFileSelection(initialUri: Uri)
    fun documentTreeSelected(): Observable<Uri>
    fun documentTreeSelectedForRestore(): Observable<Uri>
    fun restoreLocation(initialUri: Uri)
    fun backupLocationClicks(): Observable<*>
    fun backupLocationRationaleConfirmClicks(): Observable<*>
    fun backupLocationRationaleCancelClicks(): Observable<*>
    fun backupEvents(): Observable<*>
    fun restoreStopConfirmed(): Observable<*>
    fun backupErrorEvents(): Observable<*>

    fun confirmRestoreBackupClicks(): Observable<*>
    fun cancelRestoreBackupClicks(): Observable<*>
    fun restoreClicksBackup(): Observable<*>


    fun stopBackupConfirmed(): Observable<*>
    fun stopBackupCancelled(): Observable<*>
}
