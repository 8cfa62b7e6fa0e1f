/*
 * Builds the system picker intent for one folder or one file and turns the picker's answer into a
 * Uri or null. The kind passed at construction fixes which intent createIntent builds and which
 * input type it casts to, and an input of the wrong type throws ClassCastException.
 */
package calbetec

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import androidx.activity.result.contract.ActivityResultContract

/**
 * The Storage Access Framework pickers of the backup screen (backup_controller_sms), written from its two uses:
 * kind 0 picks a folder (input: the Uri the picker opens at, may be null; output: the folder's tree Uri), any other
 * kind (the controller uses 6) picks one document (input: OpenDocumentParams with the initial Uri and the accepted
 * MIME types; output: the document's Uri). Uri.EMPTY or null as the initial Uri leaves the picker at its default.
 * A cancelled picker answers null.
 */
class DocumentPickerContract<I, O>(private val kind: Int) : ActivityResultContract<I, O>() {

    override fun createIntent(context: Context, input: I): Intent =
        if (kind == 0) {
            Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                val initialUri = input as Uri?
                if (initialUri != null && initialUri != Uri.EMPTY && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    putExtra(DocumentsContract.EXTRA_INITIAL_URI, initialUri)
                }
            }
        } else {
            val params = input as OpenDocumentParams
            // Each accepted type is turned into a String, whatever its type is in
            // OpenDocumentParams.
            val mimeTypes = params.mimeTypes.map { it.toString() }.toTypedArray()
            Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = if (mimeTypes.size == 1) mimeTypes[0] else "*/*"
                if (mimeTypes.size > 1) {
                    putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                }
                if (params.initialUri != null && params.initialUri != Uri.EMPTY && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    putExtra(DocumentsContract.EXTRA_INITIAL_URI, params.initialUri)
                }
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun parseResult(resultCode: Int, intent: Intent?): O =
        (if (resultCode == Activity.RESULT_OK) intent?.data else null) as O
}
