/*
 * Base activity that picks its theme style from a stored preference, applies a saved language, and
 * recreates itself when display preferences change. activeConversationId feeds activeTheme: the id
 * chooses between the app-wide theme and the theme of a conversation's first recipient, and that
 * choice holds only while its theme_sms matches the app-wide one. onCreate sets the theme before
 * the window colours are read, and onPostCreate tints the toolbar overflow icon and keeps menu
 * items tinted against activeTheme until destroy.
 */
package calbetec

import androidx.core.content.ContextCompat
import com.dalrira.textmessages.smsapp.Ui.MyApplication

import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityManager
import android.graphics.BitmapFactory
import android.os.Bundle

import androidx.lifecycle.Lifecycle

import com.dalrira.textmessages.common.util.extensions_sms.resolveThemeColor_sms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import com.uber.autodispose.android.lifecycle.scope
import com.uber.autodispose.autoDisposable

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * An activity that applies the current theme to the UI
 */
abstract class BaseThemedActivity : ThemedActivityBase() {

    @Inject lateinit var appColors: AppColorScheme
    @Inject lateinit var userPreferences: Preferences
    @Inject lateinit var conversationSource: ConversationRepositorySms
    @Inject lateinit var messageSource: MessageRepositorySms
    @Inject lateinit var phoneNumberHelper: PhoneNumberUtilsSms

    /**
     * Starts at 0, which means no conversation; pushing an id makes activeTheme follow that
     * conversation.
     */
    var activeConversationId: Subject<Long>
    val activeTheme: Observable<AppTheme>

    init {
        activeConversationId = BehaviorSubject.createDefault(0L)
        // switchMap drops the previous inner stream on each new id, so a theme from an earlier
        // conversation stops emitting once the id changes.
        activeTheme = activeConversationId.distinctUntilChanged()
            .switchMap { conversationId ->
                when (conversationId == 0L) {
                    true -> appColors.themeObservable()
                    false -> conversationSource.getConversationSms(conversationId)
                        ?.let { appColors.themeObservable(it.recipients.firstOrNull()) }
                        ?: appColors.themeObservable()
                }
            }
            .switchMap { theme ->
                appColors.themeObservable().map {
                    if (theme.theme_sms == it.theme_sms) {
                        theme
                    } else {
                        it
                    }
                }
            }
    }

    open val coloredMenuItems_sms: List<Int>
        get() = listOf()

    /**
     * Maps the stored nightModeSms index to a style: 0 to 9 each have their own style, and any
     * other value gets AppBaseTheme.
     */
    open fun getActivityThemeRes_sms(useDarkTheme: Boolean ): Int {
        val isDark = userPreferences.nightModeSms.get() as Int

        return when (isDark) {
            0 -> R.style.AppBaseTheme
            1 -> R.style.AppBaseThemeDark
            2 -> R.style.SNOWY_FUN
            3 -> R.style.SNOWFALL
            4 -> R.style.MINT_MEADOW
            5 -> R.style.AUTUMN
            6 -> R.style.TWILIGHT_VALLEY
            7 -> R.style.DESERT_NIGHT
            8 -> R.style.MINDNIGHT_TEAL
            9 -> R.style.MOONLIT_VALLEY
            else -> R.style.AppBaseTheme
        }
    }

    @SuppressLint("InlinedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The isInitialized check means that if preferences are not injected yet, this gives false
        // instead of throwing UninitializedPropertyAccessException.
        val nightMode: Boolean = if (this::userPreferences.isInitialized) {
            userPreferences.blackSms.get() as Boolean
        } else {
            false
        }

        // Runs before the navigation bar and task colours below are resolved, so they come from
        // this style.
        setTheme(getActivityThemeRes_sms(nightMode))

        // apply the saved app language, if one is set
        val languageCode = MyApplication.primaryStore.getLanguage()!!
        // An empty stored code keeps the device locale.
        if (languageCode.isNotEmpty()) {
            setLocale(this, languageCode)
        }

        // skip(1) drops each preference's first emission so only later changes count; the 400 ms
        // debounce folds several quick edits into one recreate on the main thread, and the
        // subscription ends with the lifecycle.
        Observable
            .merge(
                listOf(
                    userPreferences.nightModeSms.asObservable(),
                    userPreferences.nightSms.asObservable(),
                    userPreferences.blackSms.asObservable(),
                    userPreferences.textSizeSms.asObservable(),
                    userPreferences.systemFontSms.asObservable()
                ).map { it.distinctUntilChanged().skip(1) }
            )
            .debounce(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .autoDisposable(scope())
            .subscribe {
                recreate()
            }

        val navColor = resolveThemeColor_sms(R.attr.tab_viewpager_colour)
        window.navigationBarColor = navColor

        val toolColor = resolveThemeColor_sms(R.attr.txt_black)

        // ikona
        val bm = BitmapFactory.decodeResource(resources, R.mipmap.ic_square_icon)
        // The recents entry shows the app name, the square icon and the txt_black theme colour.
        val td = ActivityManager.TaskDescription(getString(R.string.app_name1), bm, toolColor)
        setTaskDescription(td)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val toolColor = resolveThemeColor_sms(R.attr.txt_black)
        val menuColor = toolColor

        // The icon is replaced first so the tint on the next line applies to this drawable.
        appBar?.overflowIcon = ContextCompat.getDrawable(this, R.drawable.ic_more_menu)

        // tint the drawable of the toolbar manually
        appBar?.overflowIcon = appBar?.overflowIcon?.apply { setTint(menuColor) }

         // MenuTinter is the combiner, so it runs again on each menu event or new theme once both
         // have emitted; disposal is pinned to ON_DESTROY.
         Observable.combineLatest(
            menuEvents,
            activeTheme,
            MenuTinter(this, menuColor)
        ).autoDisposable(scope(Lifecycle.Event.ON_DESTROY)).subscribe()

    }

    /**
     * Changes the process default locale and this activity's resource configuration, so strings
     * loaded afterwards use languageCode.
     */
    open fun setLocale(activity: Activity, languageCode: String) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        val resources = activity.resources
        val config = resources.configuration
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
    }
}
