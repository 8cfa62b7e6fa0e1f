/*
 * Extension helpers that set or test a View's visibility by assigning or comparing one of
 * View.GONE, View.INVISIBLE or View.VISIBLE.
 */
package com.dalrira.textmessages.smsapp.Ads.extensions

import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isGone(): Boolean {
    return visibility == View.GONE
}

fun View.isInvisible(): Boolean {
    return visibility == View.INVISIBLE
}

fun View.isVisible(): Boolean {
    return visibility == View.VISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}
