package com.syledor.callerid.extensions

import android.widget.EditText

/** The field's text without surrounding blanks, as a call (same as the value property). */
fun EditText.getValue(): String = value
