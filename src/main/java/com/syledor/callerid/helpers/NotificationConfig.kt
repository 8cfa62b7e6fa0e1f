/*
 * A plain immutable value holder; it builds nothing itself.
 */
package com.syledor.callerid.helpers

import android.content.Intent

/**
 * How one of the module's notifications looks and where a tap leads: the small icon, the title and
 * text, the activity to open (targetActClz), optionally the intents to put under it as its back
 * stack (pendingIntentStack, null for none), and the id it is posted and cancelled under.
 */
class NotificationConfig(
    val smallIconResId: Int,
    val notificationTitle: String,
    val notificationMessage: String,
    val pendingIntentStack: List<Intent>? = null,
    val targetActClz: Class<*>,
    val notificationId: Int = DEFAULT_NOTIFICATION_ID
) {
    companion object {
        /**
         * Configs that keep this default share one id, so posting one replaces another that is
         * still shown.
         */
        const val DEFAULT_NOTIFICATION_ID = 1001
    }
}
