/*
 * Handles the broadcast that reports how an outgoing MMS send ended. onReceive reads the result
 * code and the intent extras. A background coroutine then marks the stored message as sent or
 * failed, deletes the temporary file named in the intent and asks the domain layer to resync the
 * message. goAsync keeps the broadcast alive until the coroutine's finally block calls finish, so
 * every path must reach that block.
 */
package com.dalrira.textmessages.data.receiver_sms

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import com.google.android.mms.util_alt.SqliteWrapper
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors
import java.io.File

class MmsSentReceiverSms : BroadcastReceiver() {
    
    /**
     * Looks up the Hilt entry point from the application and runs the sync use case for one
     * message URI. Any exception is logged and swallowed, so a failed sync never stops the
     * receiver from finishing.
     */
    private fun syncMessage(context: Context, contentUri: Uri) {
        try {
            val entryPoint = EntryPointAccessors.fromApplication(context, DomainEntryPointSms::class.java)
            entryPoint.syncMessageSms.execute(contentUri)
        } catch (exception: Exception) {
            Timber.e(exception, "syncMessageSms failed")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The returned PendingResult is finished only in the coroutine's finally block, which
        // holds the broadcast open while the provider updates run off the main thread.
        val pendingResult: PendingResult = goAsync()
        val appContext = context.applicationContext
        val resultCode = resultCode
        val contentUriString = intent.getStringExtra("content_uri")
        val tempFilePath = intent.getStringExtra("file_path")
        // Reads the same extra as contentUriString, so the sync below targets the message whose
        // box was just updated.
        val syncContentUriString = intent.getStringExtra("content_uri")
        val coroutineScope =
        CoroutineScope(Dispatchers.IO + SupervisorJob() + CoroutineName("MmsSentReceiver"))
        coroutineScope.launch {
            try {
                Timber.i("MMS sending result: $resultCode")
                // Blank or unparsable URIs are skipped without error. The status update, the file
                // deletion and the sync are independent, so skipping one does not block the
                // others.
                contentUriString?.takeIf { !it.isBlank() }?.let { uriString ->
                    val uri = runCatching { Uri.parse(uriString) }.getOrNull()
                    if (uri != null) updateMmsStatus(appContext, uri, resultCode)
                }
                // A failed delete is only logged, and the sync step still runs.
                tempFilePath?.takeIf { !it.isBlank() }?.let { filePath ->
                    runCatching { File(filePath).delete() }
                        .onFailure { failure -> Timber.e(failure, "Failed to delete MMS temp file") }
                }
                syncContentUriString?.takeIf { !it.isBlank() }?.let { uriString ->
                    val uri = runCatching { Uri.parse(uriString) }.getOrNull()
                    if (uri != null) syncMessage(appContext, uri)
                }
            } catch (exception: Exception) {
                Timber.e(exception, "MmsSentReceiver failed")
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun updateMmsStatus(context: Context, uri: Uri, sentResultCode: Int) {
        // Only Activity.RESULT_OK counts as success, and any other code takes the failed branch.
        if (sentResultCode == Activity.RESULT_OK) {
            // Mark MMS as sent
            try {
                val messageBoxValues = ContentValues(1)
                messageBoxValues.put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_SENT)
                SqliteWrapper.update(
                    context,
                    context.contentResolver,
                    uri,
                    messageBoxValues,
                    null,
                    null
                )
            } catch (exception: Exception) {
                Timber.e(exception, "Failed to mark MMS as sent")
            }
        } else {
            // Mark MMS as failed
            try {
                // The failed branch updates by numeric id rather than by the URI itself, so the
                // same id can also match the message's row in pending_msgs. A URI whose last
                // segment is not a number throws here and is logged by the catch below.
                val messageId = ContentUris.parseId(uri)
                val messageBoxValues = ContentValues(1)
                messageBoxValues.put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_FAILED)
                SqliteWrapper.update(
                    context,
                    context.contentResolver,
                    Mms.CONTENT_URI,
                    messageBoxValues,
                    "_id = ?",
                    arrayOf(messageId.toString())
                )

                // Mark in pending_msgs
                val pendingValues = ContentValues(1)
                // Flags the matching pending entry with a permanent generic error type.
                pendingValues.put(
                    MmsSms.PendingMessages.ERROR_TYPE,
                    MmsSms.ERR_TYPE_GENERIC_PERMANENT
                )
                SqliteWrapper.update(
                    context,
                    context.contentResolver,
                    MmsSms.PendingMessages.CONTENT_URI,
                    pendingValues,
                    "msg_id = ?",
                    arrayOf(messageId.toString())
                )
            } catch (exception: Exception) {
                Timber.e(exception, "Failed to mark MMS as failed")
            }
        }
    }

}
