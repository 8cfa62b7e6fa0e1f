/*
 * Holds the Context extensions the caller-ID screens use: reading settings, opening the host app,
 * mail, contacts or the message composer, looking up contact names, showing toasts and resolving
 * theme colors. Each activity starter adds FLAG_ACTIVITY_NEW_TASK so that a non-activity context
 * such as a service can call it. Each starter turns ActivityNotFoundException into a toast instead
 * of throwing. openMessage reads the last caller's number from the settings helper, so that number
 * must be stored before a reply is sent.
 */
package com.syledor.callerid.extensions

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.helpers.SharedPreferencesHelper

/*
 * Context helpers of the caller-ID module (Java sees them as ContextKt).
 */

/**
 * The module's settings. A light wrapper: the SharedPreferences behind it are shared by the
 * process, so every helper sees the same values.
 */
fun Context.getPrefsHelper(): SharedPreferencesHelper = SharedPreferencesHelper(applicationContext)

/**
 * Intent that opens the host app from a caller-ID view: the activity the host named with
 * setOpenClass1, else the app's launcher activity; null when there is neither.
 */
fun Context.getOpenAppIntent(): Intent? {
    // An explicit intent wins only when the application is a CallerIdSDKApplication and
    // openClass1's provide_2() returns a class; any null along that chain falls through to the
    // launcher intent.
    val openClass = (applicationContext as? CallerIdSDKApplication)?.openClass1?.provide_2()
    if (openClass != null) return Intent(this, openClass)
    return packageManager.getLaunchIntentForPackage(packageName)
}

/** A short toast; shown on the main thread whichever thread asks. */
fun Context.showCustomToast(message: String) {
    // The application context is used so that a toast shown later does not keep an activity alive.
    val show = { Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show() }
    // Off the main thread, the toast is posted to a main-looper Handler and appears only after
    // this function has returned.
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

/**
 * Name of the contact saved under this number (ContactsContract.PhoneLookup), or null when the
 * number is blank, no contact matches, or READ_CONTACTS is not granted.
 */
fun Context.getContactNameFromNumber(number: String): String? {
    if (number.isBlank()) return null
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS)
        != PackageManager.PERMISSION_GRANTED
    ) {
        return null
    }
    // Uri.encode stops characters such as + or # in the number from being read as URI syntax.
    val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
    return try {
        // use closes the cursor on every path; a null cursor, an empty result or a blank display
        // name all give null.
        contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0)?.takeIf { it.isNotBlank() } else null }
    } catch (e: RuntimeException) {
        // Query failures, such as a permission revoked mid-call (SecurityException is a
        // RuntimeException), give null instead of crashing the caller screen.
        null
    }
}

/** The app's label as the launcher shows it. */
fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

/** Opens an e-mail app to write a message with this subject (feedback). */
fun Context.emailIntent(subject: String) {
    // SENDTO with a bare mailto: URI lets only e-mail apps answer; no recipient is filled in.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showCustomToast("No email app found")
    }
}

/** Opens the phone's contacts list. */
fun Context.openContact() {
    val intent = Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showCustomToast("No contacts app found")
    }
}

/** The app's own icon, used where no logo was set up; null if it can't be loaded. */
val Context.defaultAppIcon: Drawable?
    get() = try {
        packageManager.getApplicationIcon(packageName)
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }

/** Whether the current configuration is in night mode. */
fun Context.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

/** The color a theme attribute points to in this context's theme (0 when it is not set). */
fun Context.resolveThemeColor(attrResId: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attrResId, value, true)) return 0
    // When the attribute points at a resource that is not a plain color, such as a color selector,
    // the color is loaded through ContextCompat.getColor; otherwise data already holds the ARGB
    // value.
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(this, value.resourceId)
    } else {
        value.data
    }
}

/** Screen height in pixels. */
fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

/** Screen width in pixels. */
fun getScreenWidthPx(context: Context): Int = context.resources.displayMetrics.widthPixels

/**
 * Hands a reply to the last caller (prefsHelper.callPhoneNumber) to this app's compose screen
 * (SENDTO smsto:<number> with the text as sms_body, kept inside this app), where it is sent; then
 * runs [onOpened] (the caller screen resets its Messages tab). Without a number or a text it only
 * says so.
 */
fun Context.openMessage(message: String, onOpened: () -> Any?) {
    // A blank number and the literal "Unknown" both count as no number.
    val number = getPrefsHelper().callPhoneNumber?.takeIf { it.isNotBlank() && it != "Unknown" }
    // The text is checked before the number, so an empty reply shows the empty-text toast even
    // when no number is known.
    if (message.isBlank()) {
        showCustomToast(getString(com.dalrira.textmessages.smsapp.R.string.ci_msg_empty_cid))
        return
    }
    if (number == null) {
        showCustomToast(getString(com.dalrira.textmessages.smsapp.R.string.ci_msg_no_number_cid))
        return
    }
    // setPackage keeps the intent inside this app; if this app has no SENDTO smsto handler, the
    // catch below fires.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + Uri.encode(number)))
        .putExtra("sms_body", message)
        .setPackage(packageName)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showCustomToast(getString(com.dalrira.textmessages.smsapp.R.string.ci_msg_failed_cid))
        return
    }
    // This line is reached only after startActivity succeeded; every failure path returns before
    // it.
    onOpened()
}
