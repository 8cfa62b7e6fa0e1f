/*
 * Extra names that the sender and CallerIdActivity must share; changing one string breaks the
 * hand-off of that value.
 */
package com.syledor.callerid.helpers

/**
 * Intent extra keys of the caller-ID screen (CallerIdActivity reads each one as a String).
 */
object Constant {
    const val PHONE_NUMBER = "phone_number"
    const val INTENT_NOTIFICATION_TYPE = "intent_notification_type"
    const val TITLE = "title"
    const val SUBTITLE = "subtitle"
    const val FOOTER_TEXT = "footer_text"
}
