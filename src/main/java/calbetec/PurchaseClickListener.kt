/*
 * Routes each tap on the purchase screen using the actionType fixed when the listener is built, so
 * one class serves every button and dialog. The plan branches write selectedPlan and storedSku on
 * the activity and repaint three dividers and three plan layouts so that only the chosen plan
 * shows the selected look. The continue branch checks the network and MyApplication.map before it
 * calls connectBillingClient. The restore branch either starts a billing connection or queries
 * subscriptions right away. The other branches open external pages, dismiss dialogs or go back,
 * and most of them log an analytics event through shared MyApplication state.
 */
package calbetec

import androidx.core.content.ContextCompat

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity

// One listener for all buttons of the purchase screen; actionType picks the button.
class PurchaseClickListener(
    val activity: PurchaseActivity,
    val actionType: Int
) : View.OnClickListener {

    /**
     * The clicked view is never read, so behaviour depends only on actionType; one instance per
     * button keeps each action apart.
     */
    override fun onClick(view: View) {
        when (actionType) {
            0 -> {
                // The yearly plan pairs selectedPlan 2 with yearlySku and highlights the third
                // divider and yearlyLayout. The weekly branch uses 1 and the fallback branch uses
                // 0, so these numbers must stay in step with the sku fields.
                activity.selectedPlan = 2
                activity.storedSku = MyApplication.yearlySku
                activity.firstDivider?.setBackgroundColor(activity.getUnselectedColor())
                activity.secondDivider?.setBackgroundColor(activity.getUnselectedColor())
                activity.thirdDivider?.setBackgroundColor(ContextCompat.getColor(activity, R.color.selectview))
                // weeklyLayout, monthlyLayout and yearlyLayout must be non-null by the time a plan
                // is tapped; the !! throws otherwise.
                activity.weeklyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_unselect)
                activity.monthlyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_unselect)
                activity.yearlyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_select)
                Log.e("IAP Demo", "purcAct_press_year")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_press_year")
            }
            1 -> {
                Log.e("IAP Demo", "purcAct_countiue_btn_click")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_countiue_btn_click")
                // The result is true only when there is an active network whose capabilities list
                // Wi-Fi, cellular, Ethernet or Bluetooth transport. A null network or null
                // capabilities gives false through the ?: defaults.
                val isInternetAvailable = run {
                    val cm = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    cm.activeNetwork?.let { network ->
                        cm.getNetworkCapabilities(network)?.let { caps ->
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            caps.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)
                        } ?: false
                    } ?: false
                }
                if (!isInternetAvailable) {
                    Toast.makeText(activity, activity.resources.getString(R.string.txt_no_internet_try_again), Toast.LENGTH_SHORT).show()
                    // Returning here leaves onClick, so neither the billing-data check nor the
                    // connection runs while offline.
                    return
                }
                // Billing proceeds only when MyApplication.map holds entries; an empty map ends
                // the tap with a toast instead.
                if (MyApplication.map.isEmpty()) {
                    Toast.makeText(activity, activity.resources.getString(R.string.txt_billing_data_not_found), Toast.LENGTH_SHORT).show()
                } else {
                    activity.connectBillingClient()
                }
            }
            2 -> {
                // Both flags are set before startActivity, so they already hold when the external
                // app takes over from this activity.
                activity.skipNextResume = true
                AppOpenAds.isShowingAd = true
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/terms"))
                // FLAG_ACTIVITY_NEW_TASK opens the page in its own task rather than stacking it on
                // this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback wraps the same intent in a chooser. resolveActivity is checked
                    // first, so startActivity is not called a second time when nothing can handle
                    // the link, and the user sees a toast instead.
                    val chooser = Intent.createChooser(intent, "Open with")
                    if (chooser.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(chooser)
                    } else {
                        Toast.makeText(activity, activity.resources.getString(R.string.txt_no_app_for_link), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                // This follows the same launch-and-fallback steps as the branch above, with only
                // the target page differing.
                activity.skipNextResume = true
                AppOpenAds.isShowingAd = true
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/home"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    val chooser = Intent.createChooser(intent, "Open with")
                    if (chooser.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(chooser)
                    } else {
                        Toast.makeText(activity, activity.resources.getString(R.string.txt_no_app_for_link), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            4 -> {
                Log.e("IAP Demo", "purcAct_restore_click")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_restore_click")
                // billingClient must already exist here because of the !!. When it is not ready,
                // connecting is handed to BillingStateListener; otherwise the purchase query runs
                // immediately.
                if (!activity.billingClient!!.isReady) {
                    activity.billingClient!!.startConnection(BillingStateListener(activity, 25))
                } else {
                    // Only the SUBS product type is queried, so one-time in-app products never
                    // appear in this restore result.
                    activity.billingClient!!.queryPurchasesAsync(
                        QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS)
                            .build(),
                        ActivityPurchaseCallback(activity, 1)
                    )
                }
            }
            5 -> {
                // The dialog is dismissed before the runnable is posted. The runnable then runs on
                // the main looper at least 10 ms later, after this click handler has returned.
                activity.successDialog?.dismiss()
                Log.e("IAP Demo", "purcAct_success_dialog_click")
                // This branch logs straight on firebaseAnalytics, which must be non-null because
                // of the !!.
                MyApplication.firebaseAnalytics!!.logEvent("purcAct_success_dialog_click", Bundle())
                Handler(Looper.getMainLooper()).postDelayed(PurchaseResultRunnable(activity, 3), 10L)
            }
            6 -> {
                Log.e("IAP Demo", "purcAct_cancel_dialog_close")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_cancel_dialog_close")
                activity.cancelDialog?.dismiss()
            }
            7 -> {
                // Unlike branch 6, this one calls connectBillingClient again before closing the
                // cancel dialog.
                activity.connectBillingClient()
                Log.e("IAP Demo", "purcAct_cancel_dialog_click")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_cancel_dialog_click")
                activity.cancelDialog?.dismiss()
            }
            8 -> {
                // Branches 8 and 9 both dismiss pendingDialog and differ only in the event name
                // they log. Branches 10 and 11 pair up the same way for noRestoreDialog.
                Log.e("IAP Demo", "purcAct_alreadySubscribed_close")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_alreadySubscribed_close")
                activity.pendingDialog?.dismiss()
            }
            9 -> {
                Log.e("IAP Demo", "purcAct_alreadySubscribed_click")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_alreadySubscribed_click")
                activity.pendingDialog?.dismiss()
            }
            10 -> {
                Log.e("IAP Demo", "purcAct_noRestore_dialog_close")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_noRestore_dialog_close")
                activity.noRestoreDialog?.dismiss()
            }
            11 -> {
                Log.e("IAP Demo", "purcAct_noRestore_dialog_click")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_noRestore_dialog_click")
                activity.noRestoreDialog?.dismiss()
            }
            12 -> {
                // Ignore repeated back taps within one second.
                if (SystemClock.elapsedRealtime() - activity.lastActionTime < 1000L) return
                // The timestamp is updated only when a tap gets through. For example, with
                // lastActionTime at 0, taps at 400 ms and 1200 ms give 400 < 1000, so the first is
                // ignored, and 1200 ≥ 1000, so the second passes.
                activity.lastActionTime = SystemClock.elapsedRealtime()
                // Going through onBackPressedDispatcher lets any registered back callbacks handle
                // the press.
                activity.onBackPressedDispatcher.onBackPressed()
            }
            13 -> {
                // The weekly plan pairs selectedPlan 1 with oneWeekSku and highlights the first
                // divider and weeklyLayout.
                activity.selectedPlan = 1
                activity.storedSku = MyApplication.oneWeekSku
                activity.firstDivider?.setBackgroundColor(ContextCompat.getColor(activity, R.color.selectview))
                activity.secondDivider?.setBackgroundColor(activity.getUnselectedColor())
                activity.thirdDivider?.setBackgroundColor(activity.getUnselectedColor())
                activity.weeklyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_select)
                activity.monthlyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_unselect)
                activity.yearlyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_unselect)
                Log.e("IAP Demo", "purcAct_press_week")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_press_week")
            }
            else -> {
                // Every actionType outside 0–13 lands here and selects the monthly plan:
                // selectedPlan 0 with monthlySku, and the second divider and monthlyLayout
                // highlighted.
                activity.selectedPlan = 0
                activity.storedSku = MyApplication.monthlySku
                activity.firstDivider?.setBackgroundColor(activity.getUnselectedColor())
                activity.secondDivider?.setBackgroundColor(ContextCompat.getColor(activity, R.color.selectview))
                activity.thirdDivider?.setBackgroundColor(activity.getUnselectedColor())
                activity.weeklyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_unselect)
                activity.monthlyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_select)
                activity.yearlyLayout!!.background = ContextCompat.getDrawable(activity, R.drawable.bg_premium_unselect)
                Log.e("IAP Demo", "purcAct_press_month")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_press_month")
            }
        }
    }
}
