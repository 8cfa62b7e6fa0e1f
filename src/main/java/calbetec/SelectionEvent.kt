/*
 * An immutable value holder whose equality and copies come from the data class over value, name
 * and drawable.
 */
package calbetec

/**
 * One theme of the theme screen's grid: its night-mode value (0..9, the index BaseThemedActivity
 * turns into a style), its shown name and its preview drawable. NightModeSelector stores `value`
 * as the night-mode preference; MultiActionClickListener checks the same number as `kind` to tell
 * the premium themes (3, 5, 8, 9) apart.
 */
data class SelectionEvent(@JvmField val value: Int, val name: String, val drawable: Int) {
    /**
     * There is no backing field, so kind always equals value.
     */
    val kind: Int
        get() = value
}
