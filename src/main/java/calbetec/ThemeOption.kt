package calbetec

/** One choice of the screens' light/dark look ("uiSmsTheme" in "uiSmsThemeChange", read by PermissionAct): its id and name. */
data class ThemeOption(val themeId: Int, val name: String)
