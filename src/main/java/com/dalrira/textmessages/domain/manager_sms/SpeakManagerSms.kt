/*
 * Combines a speech interface with a shared holder for its context. That context stays null until
 * setContext runs.
 */
package com.dalrira.textmessages.domain.manager_sms

import android.content.Context

/** Reads messages aloud. */
interface SpeakManagerSms {

    /** Says [text] aloud (queued after what is being said). */
    fun speak(text: String)

    companion object {
        /** The application context the speech engine is created with; set once at start-up. */
        var context: Context? = null
            private set

        @JvmStatic
        fun setContext(context: Context) {
            // Keeps the application context rather than an activity's, falling back to the given
            // context when there is none.
            this.context = context.applicationContext ?: context
        }
    }
}
