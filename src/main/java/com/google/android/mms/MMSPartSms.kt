/*
 * Holds one MMS part's name, MIME type and optional raw bytes.
 */
package com.google.android.mms

class MMSPartSms @JvmOverloads constructor(
        var nameSms: String = "",
        var mimeTypeSms: String = "",
        var dataSms: ByteArray? = null
)
