/*
 * Presenter for a theme picker whose initial state carries themeId; the matching theme is fetched
 * from preferences once, at construction.
 */
package calbetec

import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms
import com.dalrira.textmessages.domain.util_sms.Preferences

class SmsThemeState(
    preferences: Preferences,
    val dataSource: Navigator,
    val themeId: Long,
    val widgetManager: WidgetManagerImplSms,
    val updater: AppColorScheme,
) : MvpPresenter<SmsThemePickerView, PickerState>(
    PickerState(-1, -1, themeId, false)
) {

    val theme = preferences.theme(themeId)

}
