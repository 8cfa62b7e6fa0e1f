package com.dalrira.textmessages.domain.model_sms

import android.net.Uri
import androidx.core.view.inputmethod.InputContentInfoCompat

/** Something the user attaches to a message being written. */
sealed class Attachment {

    /** An image, given by its [uri] or by content committed from the keyboard. */
    data class Image(
        val uri: Uri? = null,
        val inputContent: InputContentInfoCompat? = null
    ) : Attachment() {

        /**
         * The form Java callers use for a call with defaults: each argument whose bit is set in
         * [defaults] (bit 0 for [uri], bit 1 for [inputContent]) is null; [unused] is ignored.
         */
        constructor(uri: Uri?, inputContent: InputContentInfoCompat?, defaults: Int, unused: Any?) : this(
            if (defaults and 1 != 0) null else uri,
            if (defaults and 2 != 0) null else inputContent
        )
    }

    /** A contact card, as vCard text. */
    data class Contact(val vCard: String) : Attachment()
}
