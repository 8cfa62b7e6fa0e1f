/*
 * Fragment extensions that open the caller screen's outside links and share intents. openUri is
 * the common path: it returns quietly when the fragment has no context and shows a toast when no
 * app handles the link. The store listing is built from this app's package name, so every build
 * points at its own listing.
 */
package calbetec

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PRIVACY_POLICY
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.TERMS_CON
import com.syledor.callerid.extensions.emailIntent
import com.syledor.callerid.extensions.getAppName
import com.syledor.callerid.extensions.showCustomToast

/*
 * Caller-ID module: the links of the caller screen's "More" tab (MenuFragment calls each from its
 * rows). Privacy policy and terms are the app's own two links (PurchaseLinks); share, rate and more
 * apps go to the app's store listing; feedback writes an email.
 */

private fun Fragment.openUri(uri: String) {
    // A detached fragment has no context; the call then does nothing.
    val ctx = context ?: return
    // The ACTION_VIEW intent goes to whatever app handles the URI.
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } catch (_: ActivityNotFoundException) {
        ctx.showCustomToast("No app found to open the link")
    }
}

/**
 * The store's details page for this package, built from the package name each time it is read.
 */
private val Fragment.storeListing: String
    get() = "https://play.google.com/store/apps/details?id=" + requireContext().packageName

fun Fragment.openPrivacyPolicyLink() = openUri(PRIVACY_POLICY)

fun Fragment.openTearmsLink() = openUri(TERMS_CON)

/**
 * Rating and more apps both open this app's own listing.
 */
fun Fragment.openRateLink() = openUri(storeListing)

fun Fragment.openMoreLink() = openUri(storeListing)

/**
 * Shares the listing as plain text, with the app's name as the subject and as the chooser's title.
 */
fun Fragment.openSharinglLink() {
    val ctx = context ?: return
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, ctx.getAppName())
        putExtra(Intent.EXTRA_TEXT, storeListing)
    }
    try {
        // A chooser always lets the user pick the target.
        startActivity(Intent.createChooser(intent, ctx.getAppName()))
    } catch (_: ActivityNotFoundException) {
        ctx.showCustomToast("No app found to share with")
    }
}

/**
 * Feedback goes through emailIntent with the subject "<app name> feedback"; a detached fragment
 * does nothing.
 */
fun Fragment.openFeedbackLink() {
    val ctx = context ?: return
    ctx.emailIntent(ctx.getAppName() + " feedback")
}
