package com.dalrira.textmessages.domain.manager_sms

/** The home-screen widget of the conversation list. */
interface WidgetManagerSms {

    /** Redraws the widget in the current theme colours. */
    fun updateThemeSms()

    /** Redraws the widget with the current unread count. */
    fun updateUnreadCount()
}
