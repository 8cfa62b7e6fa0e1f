package com.dalrira.textmessages.data.extensions_sms

import com.dalrira.textmessages.domain.model_sms.MmsPart

/** An image part (image/jpeg, image/png, image/gif, ...). */
fun MmsPart.isImage(): Boolean = type.lowercase().startsWith("image/")

/** A video part (video/mp4, video/3gpp, ...). */
fun MmsPart.isVideo(): Boolean = type.lowercase().startsWith("video/")

/** A plain text part. */
fun MmsPart.isText(): Boolean = type.lowercase() == "text/plain"
