/*
 * Resolves conversation colours from preferences. themeFor wraps the resolved colour and the app
 * colour into an AppTheme, themeObservable resolves again on every relevant preference change, and
 * autoColor hashes an address into a fixed palette. Nothing is kept beyond the injected
 * preferences and number utilities.
 */
package calbetec

import android.content.Context
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.reactivex.Observable

/**
 * The app's colours: the app theme colour and the colour of each recipient's conversations.
 *
 * A recipient's colour is the one chosen for it (`prefs.theme(recipient.id)`); without a choice it
 * is, while auto colour is on, a colour of [PALETTE] picked by a hash of the recipient's number, so
 * a number keeps its colour; otherwise it is the app theme colour (`prefs.theme()`).
 * The other names of this class in the tree (AppColors, ColorPalette, ThemeManager, IAppColors,
 * PaletteSource) are pointed at it by tools/mend/ui.tsv.
 */
class AppColorScheme(
    private val context: Context,
    private val phoneNumberUtils: PhoneNumberUtilsSms,
    private val prefs: Preferences
) {

    /** The theme of [recipient]'s conversations, or the app theme for null. */
    @JvmOverloads
    fun themeFor(recipient: Recipient? = null): AppTheme = AppTheme(colorFor(recipient), this, prefs.theme().get())

    /** [themeFor] now and again whenever one of the preferences it reads changes. */
    @JvmOverloads
    fun themeObservable(recipient: Recipient? = null): Observable<AppTheme> {
        // The app colour and the auto-colour switch are always watched; the recipient's own colour
        // is watched only when there is a recipient. Each emission reads all the preferences again
        // rather than using the emitted value.
        val sources = mutableListOf<Observable<*>>(prefs.theme().asObservable(), prefs.autoColorSms.asObservable())
        if (recipient != null) sources += prefs.theme(recipient.id).asObservable()
        // distinctUntilChanged drops changes that resolve to an equal AppTheme, by AppTheme's
        // equals; for example, toggling auto colour while the recipient has its own colour.
        return Observable.merge(sources).map { themeFor(recipient) }.distinctUntilChanged()
    }

    private fun colorFor(recipient: Recipient?): Int {
        val appColor = prefs.theme().get()
        if (recipient == null) return appColor
        val own = prefs.theme(recipient.id)
        return when {
            // An explicit per-recipient colour wins over auto colour, and auto colour wins over
            // the app colour.
            own.isSet -> own.get()
            prefs.autoColorSms.get() -> autoColor(recipient.address)
            else -> appColor
        }
    }

    /**
     * The palette colour for [address]: the same for every spelling of one number, keyed like
     * [PhoneNumberUtilsSms.compare] matches numbers (the last 7 digits); other addresses by their text.
     */
    fun autoColor(address: String): Int {
        val normalized = phoneNumberUtils.normalizeNumber(address)
        // The plus sign is stripped before the digit test, so normalized +15551234567 and
        // 5551234567 both reduce to the key 1234567 and get the same colour.
        val digits = normalized.trimStart('+')
        val key = when {
            digits.isNotEmpty() && digits.all { it.isDigit() } -> digits.takeLast(7)
            else -> address.lowercase()
        }
        // floorMod keeps the index within 0 to 16 even for negative hash codes, where % would give
        // a negative index.
        return PALETTE[Math.floorMod(key.hashCode(), PALETTE.size)]
    }

    companion object {
        /** Material 500 shades, the colours a conversation can get from its number. */
        @JvmField
        val PALETTE = intArrayOf(
            0xFFF44336.toInt(), 0xFFE91E63.toInt(), 0xFF9C27B0.toInt(), 0xFF673AB7.toInt(),
            0xFF3F51B5.toInt(), 0xFF2196F3.toInt(), 0xFF03A9F4.toInt(), 0xFF00BCD4.toInt(),
            0xFF009688.toInt(), 0xFF4CAF50.toInt(), 0xFF8BC34A.toInt(), 0xFFCDDC39.toInt(),
            0xFFFFC107.toInt(), 0xFFFF9800.toInt(), 0xFFFF5722.toInt(), 0xFF795548.toInt(),
            0xFF607D8B.toInt()
        )
    }
}
