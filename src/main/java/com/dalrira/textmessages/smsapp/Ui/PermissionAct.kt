/*
 * Runs the permission screen shown before the app's main flow: it checks READ_PHONE_STATE,
 * POST_NOTIFICATIONS (API 33 and up) and the draw-over-other-apps setting, asks for whichever is
 * missing, and then forwards to LanguageAct on first install or MainAct otherwise, finishing
 * itself. Clicks on its views, dialog buttons and permission results go to the
 * PermissionClickListener, PermissionDialogClickListener and PermissionResultHandler objects,
 * which receive this activity and a kind number. The overlay grant is checked by a delayed
 * runnable that is cancelled in onPause and posted again in onResume, and two counters let the
 * user move on after leaving the overlay settings twice without granting it. Back presses are
 * counted too: the first two show a reminder dialog and the third moves on.
 */
package com.dalrira.textmessages.smsapp.Ui

import androidx.core.content.ContextCompat
import androidx.core.view.SoftwareKeyboardControllerCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.WindowCompat
import android.view.WindowInsetsController
import androidx.core.content.res.ResourcesCompat

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels

import com.google.android.ump.ConsentRequestParameters
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

import calbetec.ActivityInjector
import com.dalrira.textmessages.smsapp.databinding.ActivityPermissionBinding
import calbetec.ActStartCollector
import calbetec.AnalyticsLogger
import calbetec.AppColorScheme
import calbetec.BaseThemedActivity
import calbetec.ConsentCallback
import calbetec.ConsentErrorListener
import calbetec.ConsentInfoCallback
import calbetec.ConsentManager
import calbetec.ConsentViewModel
import calbetec.ContextInjector
import calbetec.CustomTypefaceSpan
import calbetec.DismissNavBarListener
import calbetec.DialogDismissListener
import calbetec.Marker15
import calbetec.PermissionClickListener
import calbetec.PermissionDialogClickListener
import calbetec.PermissionResultHandler
import calbetec.RunnableDispatcher
import calbetec.CoroutineLaunch

/**
 * The three result launchers are registered as property initializers, so they exist before the
 * activity reaches STARTED, as the Activity Result API requires.
 */
class PermissionAct : BaseThemedActivity() {
    companion object {
        const val DEFAULT_UI_MODE = 0
    }

    init {
        // Registered in init so the listener is in place before ComponentActivity dispatches
        // context availability during onCreate.
        addOnContextAvailableListener(ContextInjector(this, 8))
    }


    /**
     * Masks uiMode down to its night bits, for example 0x21 and 0x30 gives 0x20, which equals
     * UI_MODE_NIGHT_YES, so the result is true.
     */
    fun isDarkMode(): Boolean {
        val nightModeFlags: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return nightModeFlags == Configuration.UI_MODE_NIGHT_YES
    }

    /**
     * Reads the notiGrant flag from the prefNameGrantNoti file and returns false when the flag has
     * never been written.
     */
    fun isNotificationGranted(context: Context): Boolean {
        val pref = context.getSharedPreferences(prefNameGrantNoti, Context.MODE_PRIVATE)
        return pref.getBoolean("notiGrant", false)
    }

    /**
     * Returns false until notiCusDiaFirstShow has been stored as true in the prefNameNoti file.
     */
    fun isCustomDialogFirstShown(context: Context): Boolean {
        val pref = context.getSharedPreferences(prefNameNoti, Context.MODE_PRIVATE)
        return pref.getBoolean("notiCusDiaFirstShow", false)
    }


    /**
     * Lazy because layoutInflater needs the attached base context, which does not exist while the
     * activity is being constructed; the first access is in onCreate.
     */
    val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }

    /**
     * Created on first access by the viewModels delegate and kept across configuration changes;
     * onCreate attaches it to this activity.
     */
    val viewModel: ConsentViewModel by viewModels()


    @JvmField var dialogShown = false
    /**
     * Main-thread handler that holds overlayCheck and permissionCheckRunnable; onPause and
     * onDestroy remove them from it.
     */
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val retryDelayMillis = 1000L
    /**
     * Goes up on every onResume while overlays are not allowed, including the first resume after
     * onCreate, so it counts resumes without a grant rather than settings visits.
     */
    private var overlayDeniedCount = 0
    /**
     * Goes up each time overlayCheck runs; a value of 2 or more means the user left the overlay
     * settings twice without granting.
     */
    @JvmField var settingsReturnCount = 0
    /**
     * Cycles from 1 to 3 in onBackPressed, and the third press resets it to 0.
     */
    private var backPressCount = 0

    /**
     * Posted when the overlay settings are opened and removed only in onDestroy.
     */
    private val permissionCheckRunnable = RunnableDispatcher(this, 12)
    /**
     * True from the moment the overlay settings are opened until overlayCheck runs, so onResume
     * knows to post the check again after a pause cancelled it.
     */
    private var overlayCheckPending = false
    /**
     * A single Runnable instance, so removeCallbacks can find and cancel the exact callback that
     * postDelayed queued.
     */
    private val overlayCheck = Runnable { requestScreenOverlayPermission1() }

    /** The overlay settings screen's result: PermissionResultHandler's kind 0 stores a grant. */
    private val overlayLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), PermissionResultHandler(this, 0)::onActivityResult
    )

    /**
     * Checks one thing at a time and acts on the first one missing: phone permission, then the
     * overlay setting, then the stored notiGrant flag. Only when all three pass does it open the
     * next screen.
     */
    fun checkPermissionsAndProceed() {
        val isFirstShown = isCustomDialogFirstShown(this)

        if (!hasPhonePermission()) {
            requestPhonePermission()
            return
        }

        // With overlays denied, the explanation dialog is shown only when the system notification
        // permission is missing and notiGrant is still false; in every other case the overlay
        // settings open directly.
        if (!android.provider.Settings.canDrawOverlays(this)) {
            if (hasNotificationPermission()) {
                requestScreenOverlayPermission()
                return
            }
            if (!isNotificationGranted(this)) {
                showOverlayPermissionDialog()
                return
            }
            requestScreenOverlayPermission()
            return
        }

        // Overlays are already allowed here, but a false notiGrant flag still shows the dialog,
        // even when the system permission itself is granted.
        if (!isNotificationGranted(this)) {
            showOverlayPermissionDialog()
            return
        }

        openNextScreen()
    }

    /**
     * Checks only READ_PHONE_STATE.
     */
    fun hasPhonePermission() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED

    /**
     * Below API 33 notifications need no runtime permission, so the result is always true there.
     */
    fun hasNotificationPermission() =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED
        } else {
            true
        }

    /**
     * Once set, the API 33 branch of requestNextPermission returns without launching anything, so
     * the notification prompt is launched at most once while the flag stays true.
     */
    @JvmField var notificationRequested = false

    /** The notification request's result: PermissionResultHandler's kind 1 stores notiGrant and goes on. */
    private val notificationLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 1)::onActivityResult
    )

    /**
     * Starts exactly one of two screens, chosen by isFirstInstall, and then finishes so this
     * screen is not left on the back stack. LanguageAct receives the extra with the value true.
     */
    fun openNextScreen() {
        val application = MyApplication.instance

        if (MyApplication.primaryStore.isFirstInstall()) {
            Log.e("MessageLanguageAct", "LanguageAct11333333333333")
            startActivity(Intent(this, LanguageAct::class.java).putExtra("isfromsplashssscccc", true))
        } else {
            startActivity(Intent(this, MainAct::class.java))

        }

        finish()
    }

    private var injected = false

    /**
     * On API 33 and up the first when branch matches whatever permissions are held, so the phone
     * and overlay branches are reached only on older versions. A repeated call on API 33 and up
     * returns at once because notificationRequested is set.
     */
    fun requestNextPermission() {

        val sdkVersion = Build.VERSION.SDK_INT

        when {
            sdkVersion >= Build.VERSION_CODES.TIRAMISU -> {
                if (notificationRequested) return
                notificationRequested = true
                Log.e("Message", "noti_permission_requested")

                AnalyticsLogger.logEvent(
                    MyApplication.firebaseAnalytics,
                    "noti_permission_requested")
                notificationLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS)
            }

            !hasPhonePermission() -> {
                requestPhonePermission()
            }

            !android.provider.Settings.canDrawOverlays(this) -> {
                requestScreenOverlayPermission()
            }

            else -> {
                openNextScreen()
            }
        }
    }

    /**
     * Launches at most one request per call, or opens the next screen when nothing is missing.
     * Below API 33 the order is phone, then overlay; from API 33 it is notification, phone,
     * overlay. For example, on API 34 with notifications granted but no phone permission, the
     * phone request is launched.
     */
    fun requestPermissionsInOrder() {
        val sdkVersion = Build.VERSION.SDK_INT

        val isFirstShown = isCustomDialogFirstShown(this)

        when {
            sdkVersion < Build.VERSION_CODES.TIRAMISU -> {

                if (!hasPhonePermission()) {
                    requestPhonePermission()
                    return
                }

                if (!android.provider.Settings.canDrawOverlays(this)) {
                    requestScreenOverlayPermission()
                    return
                }

                openNextScreen()
            }

            // Hands off to requestNextPermission, which launches the notification request only if
            // it has not been launched before.
            !hasNotificationPermission() -> {

                requestNextPermission()
            }

            !hasPhonePermission() -> {
                requestPhonePermission()
            }

            !android.provider.Settings.canDrawOverlays(this) -> {
                requestScreenOverlayPermission()
            }

            else -> {
                openNextScreen()
            }
        }
    }


    /**
     * Opens the system overlay settings and also queues the check that reads the result.
     * firebaseAnalytics is dereferenced with !!, so this throws if it is null.
     */
    fun requestScreenOverlayPermission() {
        Log.e("Message", "overlay_permission_requested")
        MyApplication.firebaseAnalytics!!.logEvent("overlay_permission_requested", Bundle())

        // The check is held while this screen is paused and runs 1000 ms after the user comes
        // back, so it reads the overlay state at that moment.
        overlayCheckPending = true
        mainHandler.postDelayed(overlayCheck, 1000L)

        // The package URI makes the settings page open on this app's own entry instead of the full
        // list of apps.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:$packageName")
        )
        overlayLauncher.launch(intent)
        val appName = getString(R.string.app_name)
        // Posted right away, not delayed, and it stays queued until onDestroy removes it.
        mainHandler.post(permissionCheckRunnable)

    }


    /**
     * Runs through overlayCheck. If overlays are now allowed it forwards at once. Otherwise the
     * first run only logs and leaves the screen as it is, and the second or any later run forwards
     * anyway. Example: the user returns twice without granting, so settingsReturnCount goes 1 and
     * then 2, and the second run opens the next screen.
     */
    private fun requestScreenOverlayPermission1() {
        overlayCheckPending = false
        // Incremented before the grant check, so a run that finds the grant also counts as a
        // return.
        settingsReturnCount++

        if (Settings.canDrawOverlays(this)) {
            Log.e("Message", "overlay_permission_granted_2")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "overlay_permission_granted_2")

            if (MyApplication.primaryStore.isFirstInstall()) {
                Log.e("MessageLanguageAct", "LanguageAct11")
                startActivity(Intent(this, LanguageAct::class.java).putExtra("isfromsplashssscccc", true))
            } else {
                startActivity(Intent(this, MainAct::class.java))
            }
            finish()
        } else {
            Log.e("Message", "overlay_permission_settings_returned_2")
            AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "overlay_permission_settings_returned_2")
            if (settingsReturnCount == 1) {

                Log.e("Message", "overlay_permission_granted_1")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "overlay_permission_granted_1")
                Log.d("zzzzzZZ", "zzzzzz1")

            } else if (settingsReturnCount >= 2) {

                Log.e("Message", "overlay_not_granted_2_times")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "overlay_not_granted_2_times")
                Log.d("zzzzzZZ", "zzzzzz2")
            }


            // Uses the same threshold as the branch above, so a second return without a grant both
            // logs and forwards.
            if (settingsReturnCount >= 2) {
                Log.e("Message", "overlay_permission_dended_3")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "overlay_permission_dended_3")
                Log.d("zzzzzZZ", "zzzzzz3")

                if (MyApplication.primaryStore.isFirstInstall()) {
                    Log.e("MessageLanguageAct", "LanguageAct1144444444")
                    startActivity(Intent(this, LanguageAct::class.java).putExtra("isfromsplashssscccc", true))
                } else {
                    startActivity(Intent(this, MainAct::class.java))
                }
                finish()
                // finish only marks the activity to close, so the logging after it still runs in
                // this same call.
                Log.e("Message", "overlay_permission_dended_4")
                AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "overlay_permission_dended_4")
                Log.d("zzzzzZZ", "zzzzzz4")
            }
        }
    }

    /** The phone request's result: PermissionResultHandler's other kinds. */
    private val phoneLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(), PermissionResultHandler(this, 2)::onActivityResult
    )

    /**
     * The preferences file that isNotificationGranted reads.
     */
    @JvmField val prefNameGrantNoti = "MyAppPrefGrantNoti"

    /**
     * The preferences file that isCustomDialogFirstShown reads.
     */
    @JvmField val prefNameNoti = "MyAppPrefNoti"
    @JvmField val prefNameCall = "MyAppPrefCall"
    /**
     * Logs the request and launches the READ_PHONE_STATE prompt. The result comes back through
     * phoneLauncher, and Android may return a denial without showing any prompt.
     */
    fun requestPhonePermission() {
        Log.e("Message", "phone_permission_requested")
        AnalyticsLogger.logEvent(
            MyApplication.firebaseAnalytics,
            "phone_permission_requested")

        phoneLauncher.launch(android.Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Full-screen dialog that is not cancelable, so neither the back key nor a tap outside closes
     * it. Closing is left to the listeners attached to its views.
     */
    fun showReopenDialog() {
        val dialog = Dialog(this@PermissionAct, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.attributes = layoutParams

        dialog.setContentView(R.layout.reopen_dialog)

        // The dismiss listener uses kind 3 here, kind 1 in showOverlayPermissionDialog and kind 0
        // in the call dialog.
        dialog.setOnDismissListener(DismissNavBarListener(this, 3))
        val continueButton = dialog.findViewById<TextView>(R.id.dialogButton)
        val txtonback = dialog.findViewById<TextView>(R.id.txt_onback)
        val llMainClick = dialog.findViewById<LinearLayout>(R.id.llMainClick)
        val ivclose = dialog.findViewById<ImageView>(R.id.ivclose)


        val fullText = "This app requires 'Draw over other apps' permission to function properly"
        val spannable = SpannableString(fullText)
        // The phrase appears in fullText, so indexOf returns 18. The end index is 18 plus the
        // phrase's length of 22, which gives 40. If the two literals stopped matching, indexOf
        // would return -1 and setSpan would throw.
        val startIndex = fullText.indexOf("'Draw over other apps'")
        val endIndex = startIndex + "'Draw over other apps'".length
        val typedValuetxt = TypedValue()
        // resolveRefs is true, so data holds the final color value when txt_black resolves to a
        // plain color.
        txtonback.context.theme.resolveAttribute(R.attr.txt_black, typedValuetxt, true)
        val txtBlackColor = typedValuetxt.data

        spannable.setSpan(
            ForegroundColorSpan(txtBlackColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        txtonback.text = spannable



        // findViewById returns null when the inflated layout has no view with that id, so each
        // listener is attached only if its view exists.
        if (continueButton != null) {
            continueButton.setOnClickListener(PermissionDialogClickListener(this, dialog, 0))
        }

        if (ivclose != null) {
            ivclose.setOnClickListener(DialogDismissListener(dialog, 0))
        }

        if (llMainClick != null) {
            llMainClick.setOnClickListener(DialogDismissListener(dialog, 1))
        }

        dialog.show()
    }


    /**
     * Builds the same layout and highlighted text as showReopenDialog, but passes different
     * listener kinds: 2 for the button, 3 and 4 for the close icon and the outer layout, and 1 for
     * the dismiss listener.
     */
    fun showOverlayPermissionDialog() {
        val dialog = Dialog(this@PermissionAct, R.style.Theme_Dialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        val window = dialog.window
        val layoutParams = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        window?.attributes = layoutParams

        dialog.setContentView(R.layout.reopen_dialog)

        dialog.setOnDismissListener(DismissNavBarListener(this, 1))
        val continueButton = dialog.findViewById<TextView>(R.id.dialogButton)
        val txtonback = dialog.findViewById<TextView>(R.id.txt_onback)
        val llMainClick = dialog.findViewById<LinearLayout>(R.id.llMainClick)
        val ivclose = dialog.findViewById<ImageView>(R.id.ivclose)
        val fullText = "This app requires 'Draw over other apps' permission to function properly"
        val spannable = SpannableString(fullText)
        val startIndex = fullText.indexOf("'Draw over other apps'")
        val endIndex = startIndex + "'Draw over other apps'".length
        val typedValuetxt = TypedValue()
        txtonback.context.theme.resolveAttribute(R.attr.txt_black, typedValuetxt, true)
        val txtBlackColor = typedValuetxt.data

        spannable.setSpan(
            ForegroundColorSpan(txtBlackColor),
            startIndex,
            endIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        txtonback.text = spannable


        if (continueButton != null) {
            continueButton.setOnClickListener(PermissionDialogClickListener(this, dialog, 2))
        }

        if (ivclose != null) {
            ivclose.setOnClickListener(DialogDismissListener(dialog, 3))
        }
        if (llMainClick != null) {
            llMainClick.setOnClickListener(DialogDismissListener(dialog, 4))
        }

        dialog.show()
    }

    /**
     * From API 30 it hides only the navigation bar through WindowInsetsController, and a swipe
     * brings it back for a moment. Older versions use the deprecated immersive-sticky flags. Both
     * onCreate and onResume call it, so it is applied again each time the screen returns.
     */
    fun hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

            // Passing false lets the content lay out behind the system bars, so hiding the bar
            // leaves no empty strip where it was.
            WindowCompat.setDecorFitsSystemWindows(window, false)
            val controller = window.insetsController
            controller?.let {
                it.hide(WindowInsets.Type.navigationBars())
                it.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            val decorView = window.decorView
            val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)

            @Suppress("DEPRECATION")
            decorView.systemUiVisibility = uiOptions
        }
    }



    /**
     * Does not call super, so back never closes the screen directly. Presses 1 and 2 show the
     * reopen dialog, and press 3 opens the next screen.
     */
    override fun onBackPressed() {
        Log.e("Message", "permission_act_onback")
        AnalyticsLogger.logEvent(MyApplication.firebaseAnalytics, "permission_act_onback")

        backPressCount++

        when (backPressCount) {
            1 -> {
                Log.e("Message", "onback_1st_time_dialog_show")
                MyApplication.firebaseAnalytics!!.logEvent("onback_1st_time_dialog_show", Bundle())

                showReopenDialog()
            }

            2 -> {

                Log.e("Message", "onback_2nd_time_dialog_show")
                MyApplication.firebaseAnalytics!!.logEvent("onback_2nd_time_dialog_show", Bundle())
                showReopenDialog()
            }

            3 -> {

                Log.e("Message", "onback_3rd_time_intent_next_act")
                MyApplication.firebaseAnalytics!!.logEvent("onback_3rd_time_intent_next_act", Bundle())
                openNextScreen()
                // Reset after openNextScreen, which has already called finish.
                backPressCount = 0
            }
        }
    }

    /**
     * The injected flag makes the field assignment happen once even if inject is called again.
     * Each provider value is cast to the type of the field it fills.
     */
    override fun inject() {
        if (!injected) {
            injected = true
            val component = ((generatedComponent() as Marker15) as ActivityInjector).appModule

            appColors = component.appColorSchemeProvider.get() as AppColorScheme
            conversationSource = component.getConversationRepository()
            messageSource = component.getMessageRepository()
            phoneNumberHelper = component.phoneNumberUtilsProvider.get() as PhoneNumberUtilsSms
            userPreferences = component.preferencesProvider.get() as Preferences
        }
    }


    /**
     * Wires the views and the system bars, starts the collector, and on first install requests a
     * consent status update. binding.root is set as content first, so every later binding access
     * refers to views that are already attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Log.e("Message", "permission_act_oncreate")
        MyApplication.firebaseAnalytics!!.logEvent("permission_act_oncreate", Bundle())
        hideNavigationBar()

        val headerText: TextView = binding.headerText

        val bodyLayout: LinearLayout = binding.titleView
        // Each clickable view gets its own PermissionClickListener kind, from 0 to 8, so the same
        // listener class can tell which view was clicked.
        bodyLayout.setOnClickListener(PermissionClickListener(this, 0))

        val llMain: LinearLayout = binding.bottomBar
        llMain.setOnClickListener(PermissionClickListener(this, 1))

        val llrater: LinearLayout = binding.ratingView
        llrater.setOnClickListener(PermissionClickListener(this, 2))

        binding.storeView.setOnClickListener(PermissionClickListener(this, 3))
        binding.sponsorView.setOnClickListener(PermissionClickListener(this, 4))
        binding.disclaimerView.setOnClickListener(PermissionClickListener(this, 5))


        val overlayLayout: LinearLayout = binding.overlayLayout
        overlayLayout.setOnClickListener(PermissionClickListener(this, 6))

        val topBar: LinearLayout = binding.topBar
        topBar.setOnClickListener(PermissionClickListener(this, 7))

        val icon = binding.iconView

        icon.setOnClickListener(PermissionClickListener(this, 8))

        // Runs ActStartCollector with kind 3 in the scope returned by CoroutineLaunch.scopeOf for
        // this activity.
        CoroutineLaunch.launch(
            CoroutineLaunch.scopeOf(this), null, null,
            ActStartCollector(this, null), 3
        )

        // The saved theme is an int, and it defaults to DEFAULT_UI_MODE (0) when nothing has been
        // stored.
        val languageSharedPreference = getSharedPreferences("uiSmsThemeChange", MODE_PRIVATE)
        val savedMode = languageSharedPreference.getInt("uiSmsTheme", DEFAULT_UI_MODE)
        val isSystemDarkMode =
            (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES


        val windowDecorView = window.decorView
        val decorViewController = SoftwareKeyboardControllerCompat(windowDecorView)
        val controller = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM ->
                WindowInsetsControllerCompat(window, windowDecorView)

            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ->
                WindowInsetsControllerCompat(window, windowDecorView)

            else ->
                WindowInsetsControllerCompat(window, windowDecorView)
        }

        // Whichever saved mode and night state applies, the bars get R.color.adada, and the
        // light-appearance flag is set to true, which makes the system bar icons dark.
        when (savedMode) {

            1 -> {
                window.statusBarColor = ContextCompat.getColor(this, R.color.adada)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.adada)
                controller.setAppearanceLightStatusBars(true)
                controller.setAppearanceLightNavigationBars(true)
            }

            2 -> {
                window.statusBarColor = ContextCompat.getColor(this, R.color.adada)
                window.navigationBarColor = ContextCompat.getColor(this, R.color.adada)
                if (isSystemDarkMode) {
                    controller.setAppearanceLightStatusBars(true)
                    controller.setAppearanceLightNavigationBars(true)
                } else {
                    controller.setAppearanceLightStatusBars(true)
                    controller.setAppearanceLightNavigationBars(true)
                }

            }

            0 -> {

                if (isDarkMode()) {
                    window.statusBarColor = ContextCompat.getColor(this, R.color.adada)
                    window.navigationBarColor = ContextCompat.getColor(this, R.color.adada)
                    controller.setAppearanceLightStatusBars(true)
                    controller.setAppearanceLightNavigationBars(true)
                } else {
                    window.statusBarColor = ContextCompat.getColor(this, R.color.adada)
                    window.navigationBarColor = ContextCompat.getColor(this, R.color.adada)
                    if (isSystemDarkMode) {
                        controller.setAppearanceLightStatusBars(true)
                        controller.setAppearanceLightNavigationBars(true)
                    } else {
                        controller.setAppearanceLightStatusBars(true)
                        controller.setAppearanceLightNavigationBars(true)
                    }

                }
            }

        }

        viewModel.attach(this)

        // Runs only on first install. requestConsentInfoUpdate calls back asynchronously:
        // ConsentInfoCallback receives the manager and the not-granted and granted callbacks, and
        // ConsentErrorListener receives the failed callback.
        if (MyApplication.primaryStore.isFirstInstall()) {
            // Request an update of the user's consent status before the language screen
            val consentManager = ConsentManager.lock.getInstance(this)
            val onConsentGranted = ConsentCallback(6)
            val onConsentFailed = ConsentCallback(7)
            val onConsentNotGranted = ConsentCallback(8)

            Log.e("GGGG---", "aaaaaa consentInformation call")
            val analytics = MyApplication.firebaseAnalytics
            if (analytics != null) {
                AnalyticsLogger.logEvent(analytics, "Consent_Dialog_Call_In_Lang")
            }

            // The request states that the user is not tagged as under the age of consent.
            val consent =
                ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false)
                    .build()

            consentManager.consentInformation.requestConsentInfoUpdate(
                this,
                consent,
                ConsentInfoCallback(consentManager, this, onConsentNotGranted, onConsentGranted, 4),
                ConsentErrorListener(onConsentFailed, 29)
            )
        }

        // The footer row is visible only on API 33 and up, the versions where the notification
        // permission is requested.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            binding.footerRow.setVisibility(View.VISIBLE);
        } else {
            binding.footerRow.setVisibility(View.GONE);
        }

        val fullText1 =
            "Enable “Draw over other apps” to use Quick Reply for faster messaging after calls."
        // The curly quotes must match the literal above character for character. Here indexOf
        // gives 7 (the length of "Enable "), and the end index is 7 plus 22, which is 29.
        val startIndex1 = fullText1.indexOf("“Draw over other apps”")
        val endIndex1 = startIndex1 + "“Draw over other apps”".length
        val spannable1 = SpannableString(fullText1)
        // The !! throws if the lato_regular font cannot be loaded.
        val fontRegular: Typeface = ResourcesCompat.getFont(this, R.font.lato_regular)!!

        spannable1.setSpan(
            CustomTypefaceSpan(fontRegular),
            startIndex1,
            endIndex1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val typedValuetxt = TypedValue()
        theme.resolveAttribute(R.attr.txt_black, typedValuetxt, true)
        val txtBlackColor = typedValuetxt.data

        // The color span covers the same range as the typeface span, so the quoted phrase gets
        // both the font and the color.
        spannable1.setSpan(
            ForegroundColorSpan(txtBlackColor),
            startIndex1,
            endIndex1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.priceView.text = spannable1

    }

    /**
     * Removes the repeating check so nothing posted by this screen runs after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mainHandler.removeCallbacks(permissionCheckRunnable)
    }

    /**
     * Removes overlayCheck while the settings screen covers this one, so the check does not run
     * too early. overlayCheckPending stays true, so onResume will queue it again.
     */
    override fun onPause() {
        super.onPause()
        mainHandler.removeCallbacks(overlayCheck)
    }

    /**
     * Traced case: after onCreate the first resume sets overlayDeniedCount to 1. The first return
     * from settings raises it to 2 and reposts the check, and that check brings
     * settingsReturnCount to 1. On the second return, the check running a second later is what
     * forwards. This block forwards on a resume once both counts have already reached 2.
     */
    override fun onResume() {
        super.onResume()
        hideNavigationBar()
        if (overlayCheckPending) {
            // Removes the check before posting it again, so a resume never leaves two copies
            // queued.
            mainHandler.removeCallbacks(overlayCheck)
            mainHandler.postDelayed(overlayCheck, 1000L)
        }
        if (!Settings.canDrawOverlays(this)) {
            overlayDeniedCount++
        }

        // Move on once the overlay settings were left twice without a grant
        if (settingsReturnCount >= 2 && overlayDeniedCount >= 2) {

            val application = MyApplication.instance
            if (MyApplication.primaryStore.isFirstInstall()) {

                Log.e("MessageLanguageAct", "LanguageAct11")
                startActivity(Intent(this, LanguageAct::class.java).putExtra("isfromsplashssscccc", true))
            } else {
                startActivity(Intent(this, MainAct::class.java))
            }
            finish()
        }

    }

    /**
     * Dialog that spans the full width with its content's height, is centered, and has a
     * transparent window background so only the layout's own shape shows. It cannot be cancelled
     * by the back key or by an outside tap.
     */
    fun showPermissionNeededDialogPoneCall() {
        val dialog = android.app.Dialog(this)
        dialog.setContentView(R.layout.call_permission_first)
        // A Dialog creates its window in its constructor, so window is non-null here.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()

        val ivlayCancel = dialog.findViewById<ImageView>(R.id.layCancel)

        val btnallow = dialog.findViewById<LinearLayout>(R.id.layallow)

        // Set after show, but it still runs whenever the dialog is dismissed later.
        dialog.setOnDismissListener(DismissNavBarListener(this, 0))

        if (ivlayCancel != null) {
            ivlayCancel.setOnClickListener(DialogDismissListener(dialog, 2))
        }

        if (btnallow != null) {
            btnallow.setOnClickListener(PermissionDialogClickListener(dialog, this, 1))
        }

    }
}
