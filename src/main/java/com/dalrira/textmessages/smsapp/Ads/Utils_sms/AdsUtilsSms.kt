/*
 * Two stateless helpers for the ad screens: a connectivity check that asks ConnectivityManager
 * about the active network, and a store opener that tries the market: link first and then the web
 * page.
 */
package com.dalrira.textmessages.smsapp.Ads.Utils_sms

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.util.Log

/** Helpers of the ad code: whether the phone is online, and opening the app's store page (the update dialog). */
object AdsUtilsSms {

    /** True when the active network can reach the internet. */
    @JvmStatic
    fun isConnected(context: Context): Boolean {
        // Each missing piece (the service, the active network, its capabilities) answers false
        // instead of throwing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** Opens this app's page in the store app, or in a browser when no store app is there. */
    @JvmStatic
    fun gotoPlayStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            // The market: scheme needs a store app. With none installed, startActivity throws
            // ActivityNotFoundException and the web address is tried next.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            try {
                activity.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                )
            } catch (e2: ActivityNotFoundException) {
                // Neither could open, so this only logs and the calling screen carries on.
                Log.e("AdsUtilsSms", "No store or browser to open $packageName")
            }
        }
    }
}
