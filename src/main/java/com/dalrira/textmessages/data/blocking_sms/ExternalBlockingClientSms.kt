package com.dalrira.textmessages.data.blocking_sms

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber

/**
 * A blocker app installed beside this one, known by its [packageName]. The app keeps its own list,
 * so blocking and unblocking open the app on the number and the user confirms there; this app
 * cannot read that list, so it leaves the decision about incoming messages to the app
 * ([shouldBlock] answers DoNothing).
 *
 * Where the app is not installed: [isAvailable] is false, block and unblock change nothing and
 * [openSettings] opens the app's store page so the user can install it. [BlockingManagerSms] then
 * uses the app's own list instead.
 */
abstract class ExternalBlockingClientSms(protected val context: Context) : BlockingClient {

    abstract val packageName: String

    override fun isAvailable(): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    override fun shouldBlock(address: String): Single<BlockingClient.Action> =
        Single.just(BlockingClient.Action.DoNothing)

    override fun block(addresses: List<String>): Completable = Completable.fromAction { openOn(addresses) }

    override fun unblock(addresses: List<String>): Completable = Completable.fromAction { openOn(addresses) }

    override fun openSettings() {
        if (!isAvailable()) {
            openStorePage()
            return
        }
        launchIntent()?.let(::start) ?: openStorePage()
    }

    /** Shows the app on the one number, or its main screen for several; nothing when it is missing. */
    protected fun openOn(addresses: List<String>) {
        if (!isAvailable() || addresses.isEmpty()) {
            Timber.w("%s is not installed; %d address(es) left as they are", packageName, addresses.size)
            return
        }
        val numberIntent = addresses.singleOrNull()?.let { address ->
            Intent(Intent.ACTION_VIEW, Uri.fromParts("tel", address, null))
                .setPackage(packageName)
                .takeIf { intent -> intent.resolveActivity(context.packageManager) != null }
        }
        (numberIntent ?: launchIntent())?.let(::start)
    }

    private fun launchIntent(): Intent? = context.packageManager.getLaunchIntentForPackage(packageName)

    private fun openStorePage() {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        if (market.resolveActivity(context.packageManager) != null) {
            start(market)
        } else {
            start(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }

    private fun start(intent: Intent) {
        try {
            context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
            Timber.w(e)
        }
    }
}
