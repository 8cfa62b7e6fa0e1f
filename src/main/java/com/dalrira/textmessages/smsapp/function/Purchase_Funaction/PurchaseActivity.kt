/*
 * Shows a subscription paywall with weekly, monthly and yearly plans, buys the chosen plan through
 * Play Billing, and restores earlier purchases. onCreate looks up the views, builds the success
 * sheet and the BillingClient, and fills the prices from PriceConnectionListener.prices or
 * connects the client to load them. Tapping a plan row stores its SKU in storedSku. Continue looks
 * up that SKU's SkuDetails and launches the billing flow, and the results arrive in
 * onPurchasesUpdated, which acknowledges them through handlePurchase and shows the success sheet.
 * onResume queries owned subscriptions unless Continue or handlePurchase has turned that query
 * off. Every tap handler shares lastActionTime, so any two taps within 1000 ms count as one.
 */
package com.dalrira.textmessages.smsapp.function.Purchase_Funaction

import calbetec.PremiumManager

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.net.toUri
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.SkuDetailsParams
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dalrira.textmessages.smsapp.Ads.Adsload_sms.AppOpenAds
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.MyApplication
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import kotlinx.coroutines.launch
import calbetec.ActivityInjector2
import calbetec.AnalyticsLogger
import calbetec.BillingStateListener
import calbetec.PriceConnectionListener
import calbetec.premiumlyvpn

/**
 * The BillingClient's listener lambda forwards each update to PremiumManager first and then to
 * this class's onPurchasesUpdated, so both see every purchase result.
 */
class PurchaseActivity : ActivityInjector2(6), PurchasesUpdatedListener{

    /**
     * Read from the launching intent's extra and false when the extra is absent. When it is true,
     * the close button stays hidden.
     */
    @JvmField var isFromSplash = false
    @JvmField var closeImage : ImageView? = null
    var weeklyLayout : RelativeLayout? = null
    var monthlyLayout : RelativeLayout? = null
    var yearlyLayout : RelativeLayout? = null
    var firstDivider : View? = null
    var secondDivider : View? = null
    var thirdDivider : View? = null
    @JvmField var weeklyPriceText : TextView? = null
    @JvmField var monthlyPriceText : TextView? = null
    @JvmField var yearlyPriceText : TextView? = null
    private var continueText : TextView? = null
    private var privacyPolicyText : TextView? = null
    private var termsText : TextView? = null
    private var restorePurchaseText : TextView? = null

    /**
     * Time in ms of the last accepted tap, shared by all click handlers and the back callback. For
     * example, a tap at 1500 after one accepted at 1000 is dropped because 500 < 1000, while a tap
     * at 2000 passes.
     */
    var lastActionTime: Long = 0
    @JvmField var successDialog: BottomSheetDialog? = null
    @JvmField var pendingDialog: BottomSheetDialog? = null
    /**
     * Set by Continue before the billing sheet opens, so the next onResume returns early instead
     * of querying purchases. That onResume also clears it.
     */
    var skipNextResume = false
    var noRestoreDialog: BottomSheetDialog? = null
    var cancelDialog: BottomSheetDialog? = null
    /**
     * Created in onCreate and dereferenced with !! elsewhere, so every other method here needs
     * onCreate to have run first. The connection is ended in onDestroy.
     */
    @JvmField var billingClient: BillingClient? = null
    var selectedPlan = 0
    /**
     * Gates the purchase query in onResume. It starts true and is cleared by Continue and by
     * handlePurchase, so later resumes skip the query.
     */
    private var shouldQueryPurchases = true
    /**
     * SKU of the selected plan. The plan rows write it, and Continue and onPurchasesUpdated read
     * it.
     */
    var storedSku: String? = ""
    /**
     * Copied from MyApplication.yearlySku when the activity is constructed, so a later change to
     * that value is not seen here.
     */
    private var yearlySku = MyApplication.yearlySku

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_purchase)
        AppOpenAds.isShowingAd = true
        Log.e("Message", "purchase_act_oncreate")
        MyApplication.firebaseAnalytics!!.logEvent("purchase_act_oncreate", Bundle())

        // Pads the root view by the system-bar insets, so the content sits between the status bar
        // and the navigation bar and is not drawn under them.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insetsX ->
            val systemBars = insetsX.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insetsX
        }

        // Light system bars for the light night-mode values, dark ones otherwise
        when (userPreferences.nightModeSms.get()) {
            // Night-mode values outside both lists match neither branch and leave the window's bar
            // colours as they were.
            2, 3, 4, 5, 0 -> {
                WindowCompat.getInsetsController(window, window.decorView)?.apply {
                    // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS makes the window paint its own bar
                    // backgrounds; without it, the status and navigation colours set below have no
                    // effect.
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.parseColor("#D5E7FF")
                    window.navigationBarColor = Color.parseColor("#FFFFFF")
                    isAppearanceLightStatusBars = true
                    isAppearanceLightNavigationBars = true
                }
            }
            1, 6, 7, 8, 9 -> {
                WindowCompat.getInsetsController(window, window.decorView)?.apply {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                    window.statusBarColor = Color.parseColor("#0B274B")
                    window.navigationBarColor = Color.parseColor("#000000")
                    isAppearanceLightStatusBars = false
                    isAppearanceLightNavigationBars = false
                }
            }
        }

        isFromSplash = intent.getBooleanExtra("isFromSplash", false)

        shouldQueryPurchases = true

        closeImage = findViewById(R.id.img_close)
        weeklyLayout = findViewById(R.id.rl_weekly)
        monthlyLayout = findViewById(R.id.rl_monthly)
        yearlyLayout = findViewById(R.id.rl_yearly)
        firstDivider = findViewById(R.id.view1)
        secondDivider = findViewById(R.id.view2)
        thirdDivider = findViewById(R.id.view3)
        weeklyPriceText = findViewById(R.id.txt_weekly_price)
        monthlyPriceText = findViewById(R.id.txt_monthly_price)
        yearlyPriceText = findViewById(R.id.txt_yearly_price)
        continueText = findViewById(R.id.txt_countiue)
        privacyPolicyText = findViewById(R.id.txt_privacy_policy)
        termsText = findViewById(R.id.txt_terms_of_policy)
        restorePurchaseText = findViewById(R.id.txt_restore_purchase)

        // Hidden first and made visible only when not launched from the splash. On the splash
        // path, nothing shown here makes it visible again.
        closeImage!!.visibility = View.GONE
        if (isFromSplash){
            Handler(Looper.getMainLooper()).postDelayed({
                runOnUiThread {
                }
            },3000)
        } else {closeImage!!.visibility = View.VISIBLE}


        // A premium user is sent to a fresh MainAct after finishAffinity clears the task. Anyone
        // else just closes this screen and returns to the previous one.
        closeImage!!.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                val isMySubscription = MyApplication.isPremiumActive
                if (isMySubscription){
                    finishAffinity()
                    startActivity(Intent(this, MainAct::class.java))
                } else {
                    finish()
                }
            } else {
                // Ignore this click to prevent duplicate actions
            }
        }

        // Selecting a row stores its SKU and swaps the backgrounds, so only one row carries
        // purchase_select_rl at a time. Each row highlights a different divider: the second for
        // weekly, the first for monthly and the third for yearly.
        weeklyLayout!!.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                storedSku = MyApplication.oneWeekSku
                weeklyLayout!!.setBackgroundResource(R.drawable.purchase_select_rl)
                firstDivider!!.background = null
                secondDivider!!.setBackgroundResource(R.drawable.purchase_dimond_color_stork)
                thirdDivider!!.background = null

                monthlyLayout!!.setBackgroundResource(R.drawable.purchase_unselect_rl)

                yearlyLayout!!.setBackgroundResource(R.drawable.purchase_unselect_rl)
            } else {
                // Ignore this click to prevent duplicate actions
            }
        }

        monthlyLayout!!.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                storedSku = MyApplication.monthlySku
                monthlyLayout!!.setBackgroundResource(R.drawable.purchase_select_rl)
                firstDivider!!.setBackgroundResource(R.drawable.purchase_dimond_color_stork)
                secondDivider!!.background = null
                thirdDivider!!.background = null

                weeklyLayout!!.setBackgroundResource(R.drawable.purchase_unselect_rl)

                yearlyLayout!!.setBackgroundResource(R.drawable.purchase_unselect_rl)
            } else {
                // Ignore this click to prevent duplicate actions
            }
        }

        // Uses the yearlySku field captured at construction, the same value onPurchasesUpdated
        // compares storedSku against.
        yearlyLayout!!.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                storedSku = yearlySku
                yearlyLayout!!.setBackgroundResource(R.drawable.purchase_select_rl)
                thirdDivider!!.setBackgroundResource(R.drawable.purchase_dimond_color_stork)
                firstDivider!!.background = null
                secondDivider!!.background = null

                weeklyLayout!!.setBackgroundResource(R.drawable.purchase_unselect_rl)

                monthlyLayout!!.setBackgroundResource(R.drawable.purchase_unselect_rl)
            } else {
                // Ignore this click to prevent duplicate actions
            }
        }

        continueText!!.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                // Ensure you have the last selected subscription stored in 'storedSku'
                val selectedSku = storedSku ?: return@setOnClickListener
                Log.e("IAP Demo", "purcAct_launch_flow")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_launch_flow")
                // Query the available SKU details for the selected product
                val params = SkuDetailsParams.newBuilder()
                    .setSkusList(listOf(selectedSku))
                    .setType(BillingClient.SkuType.SUBS)
                    .build()
                // Both flags are set before the async query. Returning from the Play purchase
                // sheet then skips onResume's query, and later resumes skip it too.
                shouldQueryPurchases = false
                skipNextResume = true
                // A non-OK result is only logged and sent to analytics, and no billing flow
                // starts.
                billingClient!!.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Retrieve the corresponding SkuDetails for the selected SKU
                        val skuDetails = skuDetailsList?.find { it.sku == selectedSku }
                        // If Play did not return details for the selected SKU, nothing happens and
                        // the user gets no feedback.
                        if (skuDetails != null) {
                            // Build the billing flow parameters using the corresponding SkuDetails
                            val billingFlowParams = BillingFlowParams.newBuilder()
                                .setSkuDetails(skuDetails)
                                .build()
                            // Launch the billing flow for the selected SKU
                            billingClient!!.launchBillingFlow(this, billingFlowParams)

                        }
                    } else {
                        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_failed_details_fetch")
                        Log.e("PlanPage","Failed to fetch product details. Error: ${billingResult.debugMessage}")
                    }
                }

            } else {
                // Ignore this click to prevent duplicate actions
            }
        }


        privacyPolicyText!!.setOnClickListener{
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                // PRIVACY_POLICY is parsed as a URI and handed to whatever app handles
                // ACTION_VIEW. The terms link below works the same way, and both pass through the
                // shared 1000 ms gate.
                val browserIntent = Intent(Intent.ACTION_VIEW, PRIVACY_POLICY.toUri())
                startActivity(browserIntent)
            } else {
                // Ignore this click to prevent duplicate actions
            }
        }

        termsText!!.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                val browserIntent = Intent(Intent.ACTION_VIEW, TERMS_CON.toUri())
                startActivity(browserIntent)
            } else {
                // Ignore this click to prevent duplicate actions
            }

        }

        restorePurchaseText!!.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime >= 1000) {
                lastActionTime = currentTime

                // Restore only starts a new billing connection. What happens after the connection
                // is up is decided by BillingStateListener(this, 22).
                connectBillingClient()
            } else {
                // Ignore this click to prevent duplicate actions
            }
        }

        Log.e("IAP Demo", "purcAct_success_dialog_show")
        MyApplication.firebaseAnalytics!!.logEvent("purcAct_success_dialog_show", Bundle())
        // The success sheet is built once here but shown only later, from handlePurchase or
        // onResume. It ignores taps outside it and the back key, so the restart button is its only
        // exit.
        successDialog = BottomSheetDialog(this, R.style.DialogBottomStyle)
        val successsheetView = layoutInflater.inflate(R.layout.dialog_purchase_success, null)
        successDialog?.setContentView(successsheetView)
        successDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        successDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        successDialog?.setCanceledOnTouchOutside(false)
        successDialog?.setCancelable(false)

        val restartApp = successsheetView.findViewById<LinearLayout>(R.id.ll_restart)

            // Restart dismisses the sheet, clears the task with finishAffinity and opens MainAct
            // with FLAG_ACTIVITY_CLEAR_TOP.
            restartApp.setOnClickListener {
                val currentTime = System.currentTimeMillis()
                if (currentTime - lastActionTime >= 1000) {
                    lastActionTime = currentTime

                    successDialog?.dismiss()
                    finishAffinity()
                    val intent = Intent(this, MainAct::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    startActivity(intent)
                } else {
                    // Ignore this click to prevent duplicate actions
                }
            }
        // Refreshes the premium flag before the close, back and purchase paths read it.
        MyApplication.isPremiumActive = premiumlyvpn.getValue()

        // Built after the views are found, because the price and purchase callbacks write to the
        // price texts and dialogs. Pending purchases are enabled for one-time products.
        billingClient = BillingClient.newBuilder(this)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder()
                    .enableOneTimeProducts()
                    .build()
            )
            .setListener { billingResult, purchases -> PremiumManager.getInstance().onPurchasesUpdated(billingResult, purchases); onPurchasesUpdated(billingResult, purchases) }
            .build()

        // Cached prices are used directly, and a SKU missing from the map shows "--". An empty map
        // means nothing is cached yet, so the client connects with a PriceConnectionListener
        // instead.
        val map = PriceConnectionListener.prices
        if (map.isNotEmpty()){
            weeklyPriceText!!.text = map[MyApplication.oneWeekSku] ?: "--"
            monthlyPriceText!!.text = map[MyApplication.monthlySku] ?: "--"
            yearlyPriceText!!.text = map[MyApplication.yearlySku] ?: "--"
        } else {
            billingClient!!.startConnection(PriceConnectionListener(this))
        }


        // Back behaves like the close button: same 1000 ms gate and same premium check. While this
        // callback is registered, it replaces the default back behaviour.
        onBackPressedDispatcher.addCallback(this) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastActionTime < 1000) {
                return@addCallback // Ignore back press if spamming
            }
            lastActionTime = currentTime
            val isMySubscription = MyApplication.isPremiumActive
            if (isMySubscription){
                finishAffinity()
                startActivity(Intent(this@PurchaseActivity, MainAct::class.java))
            } else {
                finish()
            }
        }
    }

    /**
     * Builds a new cancel sheet on each call and overwrites the previous reference. Close
     * dismisses it and finishes the activity; retry only dismisses it, leaving the user on the
     * plan list.
     */
    private fun showCancelDialog()  {
        Log.e("IAP Demo", "purcAct_cancel_dialog_show")
        MyApplication.firebaseAnalytics!!.logEvent("purcAct_cancel_dialog_show", Bundle())
        cancelDialog = BottomSheetDialog(this, R.style.DialogBottomStyle)
        val canceldialogsheetView = layoutInflater.inflate(R.layout.dialog_purchase_cancel, null)
        cancelDialog?.setContentView(canceldialogsheetView)
        cancelDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        cancelDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        cancelDialog?.setCanceledOnTouchOutside(false)
        cancelDialog?.setCancelable(false)
        // Show the cancel dialog
        if (!cancelDialog!!.isShowing) {
            cancelDialog?.show()
        }
        // The listeners are attached after show(), which works because sheetView was inflated and
        // its buttons exist before the sheet appears.
        val retry = canceldialogsheetView.findViewById<LinearLayout>(R.id.ll_retry)
        val close = canceldialogsheetView.findViewById<ImageView>(R.id.img_close)
        close.setOnClickListener { cancelDialog?.dismiss()
            finish()
        }
        retry.setOnClickListener { cancelDialog?.dismiss()
        }
    }

    /**
     * Each call starts a new connection with a fresh BillingStateListener, including repeated
     * restore taps that get past the 1000 ms gate.
     */
    fun connectBillingClient() {
        Log.e("IAP Demo", "purcAct_ser_trial")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_ser_trial")
        billingClient!!.startConnection(BillingStateListener(this, 22))
    }

    /**
     * Resolves purchase_unslect_stork_colour from the current theme, following references.
     * typedValue.data is a colour only if the attribute resolves to a colour value.
     */
    fun getUnselectedColor(): Int {
        val typedValue = TypedValue()
        theme.resolveAttribute(R.attr.purchase_unslect_stork_colour, typedValue, true)
        return typedValue.data
    }



    /**
     * Built the same way as the cancel sheet. The ll_cancel button, held as tryAgain, only
     * dismisses it, while the close icon dismisses it and finishes the activity.
     */
    fun showNoRestoreDialog() {
        Log.e("IAP Demo", "purcAct_noRestore_dialog_show")
        MyApplication.firebaseAnalytics!!.logEvent("purcAct_noRestore_dialog_show", Bundle())
        noRestoreDialog = BottomSheetDialog(this, R.style.DialogBottomStyle)
        val sheetView = layoutInflater.inflate(R.layout.dialog_no_restore, null)
        noRestoreDialog?.setContentView(sheetView)
        noRestoreDialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        noRestoreDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        noRestoreDialog?.setCanceledOnTouchOutside(false)
        noRestoreDialog?.setCancelable(false)
        // Show the "No Restore" dialog
        if (!noRestoreDialog!!.isShowing) {
            noRestoreDialog?.show()
        }
        val tryAgain = sheetView.findViewById<LinearLayout>(R.id.ll_cancel)
        val cancel = sheetView.findViewById<ImageView>(R.id.img_close)
        cancel.setOnClickListener { noRestoreDialog?.dismiss()
            finish()
        }
        tryAgain.setOnClickListener { noRestoreDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        Log.e("Message","purcAct_ondestroy")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_ondestroy")
        // The call is skipped only if onCreate never created the client. The connection is ended
        // whichever path opened it: price loading, restore or neither.
        billingClient?.endConnection()
        // Call the onDestroy method of the superclass
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // If any of the four sheets is up when the activity pauses, AppOpenAds.isShowingAd is set
        // to true again.
        if (cancelDialog?.isShowing == true || successDialog?.isShowing == true || noRestoreDialog?.isShowing == true || pendingDialog?.isShowing == true) {
            AppOpenAds.isShowingAd = true
        }
    }

    /**
     * Only an OK result with a non-null purchase list is handled. Cancelled and failed results,
     * and OK results with no list, go to the else branch.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val ok = billingResult.responseCode == BillingClient.BillingResponseCode.OK

        if (ok && purchases != null) {
            runOnUiThread {
                // launchWhenStarted waits until the activity is at least STARTED before reading
                // isPremiumActive. The jump to MainAct therefore happens only while the screen is
                // started, and only if the flag is already true.
                lifecycleScope.launchWhenStarted {
                    val isMySubscription = MyApplication.isPremiumActive
                    if (isMySubscription){
                        runOnUiThread {
                            finishAffinity()
                            val intent = Intent(this@PurchaseActivity, MainAct::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            startActivity(intent)
                        }
                    }
                }
            }
            // Tells MainAct's subscription listener, if one is registered, to refresh with false.
            MainAct.fragmentRefreshListenerSubscription?.onRefreshSubscription(false)
            // Only unacknowledged purchases go to handlePurchase; already acknowledged ones are
            // skipped.
            for (purchase in purchases) {
                if (!purchase.isAcknowledged) {
                    handlePurchase(purchase)
                }
            }
        } else if (storedSku != yearlySku) {
            runOnUiThread {
            }
        }
    }

    /**
     * Turns off onResume's query, then acknowledges the purchase if it is PURCHASED and not yet
     * acknowledged. Only an OK acknowledgement shows the success sheet, so a PENDING purchase
     * shows nothing here. The consume request is sent for every purchase passed in, whatever its
     * state, and its result is not read.
     */
    fun handlePurchase(purchases: Purchase) {
        shouldQueryPurchases = false
        Log.e("IAP Demo", "purcAct_verifySub")
        MyApplication.firebaseAnalytics!!.logEvent("purcAct_verifySub", Bundle())

        if (purchases.purchaseState == Purchase.PurchaseState.PURCHASED && !purchases.isAcknowledged) {
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchases.purchaseToken)
                .build()

            billingClient!!.acknowledgePurchase(acknowledgePurchaseParams) {
                // The acknowledge callback moves to the UI thread before it touches MainAct's
                // listener or the dialog.
                runOnUiThread{

                    if (it.responseCode == BillingClient.BillingResponseCode.OK) {
                        MainAct.fragmentRefreshListenerSubscription?.onRefreshSubscription(false)
                        successDialog?.show()
                    }
                }
            }
        }
        val consumeParams =
            ConsumeParams.newBuilder().setPurchaseToken(purchases.purchaseToken)
                .build()
        billingClient!!.consumeAsync(consumeParams) { _, _ ->

        }
    }

    /**
     * Runs on every return to this screen. The first resume after Continue is consumed by
     * skipNextResume, and later ones query only while shouldQueryPurchases is still true.
     */
    override fun onResume() {
        super.onResume()
        Log.e("Message","purcAct_onresume")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "purcAct_onresume")
        if (skipNextResume) {
            skipNextResume = false
            return
        }
        AppOpenAds.isShowingAd = true
        if (shouldQueryPurchases) {
            // Asks Play for the subscriptions the account currently owns, independently of
            // onPurchasesUpdated.
            billingClient!!.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            ) { result, purchases ->
                if (result.responseCode == BillingClient.BillingResponseCode.OK) {
                    if (purchases.isNotEmpty()) {
                        val subscriptionPurchase =
                            purchases.firstOrNull { it.products.any { it in PriceConnectionListener.skus } }
                        if (subscriptionPurchase != null) {
                            // An owned but unacknowledged subscription is acknowledged here, and
                            // the result of that call is not checked.
                            if (!subscriptionPurchase.isAcknowledged) {
                                val ack =
                                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(subscriptionPurchase.purchaseToken)
                                        .build()
                                billingClient!!.acknowledgePurchase(ack) {
                                }
                            }
                            runOnUiThread {
                            lifecycleScope.launch {
                                runOnUiThread {
                                    // The success sheet appears only when the matched purchase is
                                    // PURCHASED; a PENDING match shows nothing.
                                    if ((subscriptionPurchase.purchaseState == Purchase.PurchaseState.PURCHASED)) {
                                        Log.i("test", "the continuatio executed")
                                        runOnUiThread {
                                            successDialog?.show()
                                        }

                                    }
                                }
                            }
                        }
                        }
                    }
                } else {
                    // Check if installed from Google Play
                    val source = packageManager.getInstallerPackageName(packageName)
                    // A failed query is logged only when the installer package is the Play Store;
                    // for other installs it is ignored.
                    val isFromGooglePlay = source != null && source == "com.android.vending"
                    if (isFromGooglePlay){
                    Log.i("permissionsdfghtest1", "${result.responseCode} ${result.debugMessage}")
                    }
                }
            }
        }

    }

}
