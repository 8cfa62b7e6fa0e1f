/*
 * Small View and EditText helpers for visibility, debounced clicks, focus and keyboard handling,
 * and length caps on text fields. The keyboard helpers fetch InputMethodManager on every call and
 * quietly do nothing when it is not available.
 */
package com.syledor.callerid.extensions

import android.content.Context
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

/*
 * View helpers of the caller-ID module (Java sees them as ViewKt).
 */

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beGone() {
    visibility = View.GONE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/** VISIBLE when the condition holds, else GONE. */
fun View.beVisibleIf(visible: Boolean) {
    if (visible) beVisible() else beGone()
}

/** GONE when the condition holds, else VISIBLE. */
fun View.beGoneIf(gone: Boolean) = beVisibleIf(!gone)

/**
 * Click listener that ignores further clicks for SINGLE_CLICK_INTERVAL_MS after one is taken, so a
 * double tap does not act twice.
 */
fun View.setSingleClickListener(action: (View) -> Unit) {
    // Kept in the listener's closure, so each call gets its own timer, and setting a new listener
    // starts afresh.
    var lastClickAt = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime does not change with the wall clock. Clicks at 1000, 1300 and 1700 ms
        // run the action at 1000 and 1700, because 300 ms is under the 600 ms gap while 700 ms is
        // not.
        if (lastClickAt == 0L || now - lastClickAt >= SINGLE_CLICK_INTERVAL_MS) {
            lastClickAt = now
            action(view)
        }
    }
}

const val SINGLE_CLICK_INTERVAL_MS = 600L

fun View.showKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** Takes focus, then opens the keyboard once the view is laid out. */
fun View.focusAndShowKeyboard() {
    requestFocus()
    post { showKeyboard() }
}

fun View.clearFocusAndHideKeyboard() {
    clearFocus()
    hideKeyboard()
}

/** Leaves the field: focus and keyboard go. */
fun EditText.etClearFocus() = clearFocusAndHideKeyboard()

/** Enters the field with the cursor at the end of its text, keyboard open. */
fun EditText.etRequestFocus() {
    // A null text puts the cursor at 0.
    setSelection(text?.length ?: 0)
    focusAndShowKeyboard()
}

/** The field's text without surrounding blanks ("" when empty). */
val EditText.value: String
    get() = text?.toString()?.trim() ?: ""

/**
 * Caps the field at maxLength characters. Reaching the cap shows a toast and, when a layout is
 * given, its error; going below the cap clears that error.
 */
fun EditText.setMaxLengthWithToast(context: Context, maxLength: Int, view: TextInputLayout? = null) {
    // Any earlier LengthFilter is removed first so caps do not stack; other filters are kept, and
    // the new cap goes last.
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
        InputFilter.LengthFilter(maxLength)
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            // The filter stops input at maxLength, so reaching it exactly counts. With a cap of
            // 20, a 20-character text shows the toast and the error, and deleting down to 19
            // clears the error.
            if ((s?.length ?: 0) >= maxLength) {
                val message = "Maximum $maxLength characters allowed"
                view?.error = message
                context.showCustomToast(message)
            } else if (view?.error != null) {
                view.error = null
            }
        }
    })
}

/** setMaxLengthWithToast in the form the reminder tab calls it (errorView = ...). */
@JvmName("setMaxLengthWithToastErrorView")
fun EditText.setMaxLengthWithToast(context: Context, maxLength: Int, errorView: TextInputLayout) =
    setMaxLengthWithToast(context, maxLength, view = errorView)
