package calbetec

/** One choice of a DialogHolder list: its label and the value the choice sends (SettingsController2, DialogHolder). */
data class MenuOption(val title: String, val value: Int)
