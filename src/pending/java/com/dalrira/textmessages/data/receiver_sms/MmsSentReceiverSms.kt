package com.dalrira.textmessages.data.receiver_sms

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Telephony.Mms
import android.provider.Telephony.MmsSms
import com.google.android.mms.util_alt_sms.SqliteWrapperSms
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import calbetec.AdRegistry
import calbetec.ApplicationAccessor
import calbetec.ContextHolder
import calbetec.CoroutineHelper
import calbetec.StringChecks
import java.io.File

class MmsSentReceiverSms : BroadcastReceiver() {
    
    private fun syncMessage(context: Context, contentUri: Uri) {
        try {
            val entryPoint = ApplicationAccessor.getEntryPoint(context, DomainEntryPointSms::class.java)
            entryPoint.syncMessageSms.execute(contentUri)
        } catch (exception: Exception) {
            AdRegistry.instance.logError(exception, "syncMessageSms failed")
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val pendingResult: PendingResult = goAsync()
        val appContext = context.applicationContext
        val resultCode = resultCode
        val contentUriString = intent.getStringExtra("content_uri")
        val tempFilePath = intent.getStringExtra("file_path")
        val syncContentUriString = intent.getStringExtra("content_uri")
        val coroutineScope =
        CoroutineScope(ContextHolder.Companion.baseContext + CoroutineHelper.job + CoroutineName("MmsSentReceiver"))
        coroutineScope.launch {
            try {
                AdRegistry.instance.logInfo("MMS sending result: $resultCode")
                contentUriString?.takeIf { !StringChecks.isBlankOrEmpty(it) }?.let { uriString ->
                    val uri = runCatching { Uri.parse(uriString) }.getOrNull()
                    if (uri != null) updateMmsStatus(appContext, uri, resultCode)
                }
                tempFilePath?.takeIf { !StringChecks.isBlankOrEmpty(it) }?.let { filePath ->
                    runCatching { File(filePath).delete() }
                        .onFailure { failure -> AdRegistry.instance.logError(failure, "Failed to delete MMS temp file") }
                }
                syncContentUriString?.takeIf { !StringChecks.isBlankOrEmpty(it) }?.let { uriString ->
                    val uri = runCatching { Uri.parse(uriString) }.getOrNull()
                    if (uri != null) syncMessage(appContext, uri)
                }
            } catch (exception: Exception) {
                AdRegistry.instance.logError(exception, "MmsSentReceiver failed")
            } finally {
                pendingResult.finish()
            }
        }
    }

    private fun updateMmsStatus(context: Context, uri: Uri, sentResultCode: Int) {
        if (sentResultCode == Activity.RESULT_OK) {
            // Mark MMS as sent
            try {
                val messageBoxValues = ContentValues(1)
                messageBoxValues.put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_SENT)
                SqliteWrapperSms.update(
                    context,
                    context.contentResolver,
                    uri,
                    messageBoxValues,
                    null,
                    null
                )
            } catch (exception: Exception) {
                AdRegistry.instance.logError(exception, "Failed to mark MMS as sent")
            }
        } else {
            // Mark MMS as failed
            try {
                val messageId = ContentUris.parseId(uri)
                val messageBoxValues = ContentValues(1)
                messageBoxValues.put(Mms.MESSAGE_BOX, Mms.MESSAGE_BOX_FAILED)
                SqliteWrapperSms.update(
                    context,
                    context.contentResolver,
                    Mms.CONTENT_URI,
                    messageBoxValues,
                    "_id = ?",
                    arrayOf(messageId.toString())
                )

                // Mark in pending_msgs
                val pendingValues = ContentValues(1)
                pendingValues.put(
                    MmsSms.PendingMessages.ERROR_TYPE,
                    MmsSms.ERR_TYPE_GENERIC_PERMANENT
                )
                SqliteWrapperSms.update(
                    context,
                    context.contentResolver,
                    MmsSms.PendingMessages.CONTENT_URI,
                    pendingValues,
                    "msg_id = ?",
                    arrayOf(messageId.toString())
                )
            } catch (exception: Exception) {
                AdRegistry.instance.logError(exception, "Failed to mark MMS as failed")
            }
        }
    }

}
