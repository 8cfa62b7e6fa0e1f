package com.dalrira.textmessages.data.extensions_sms

import java.text.Normalizer

private val COMBINING_MARKS = Regex("\\p{Mn}+")

/** The text without its accents ("Crème Brûlée" becomes "Creme Brulee"), for accent-blind search. */
fun CharSequence.removeAccents(): String =
    Normalizer.normalize(this, Normalizer.Form.NFKD).replace(COMBINING_MARKS, "")
