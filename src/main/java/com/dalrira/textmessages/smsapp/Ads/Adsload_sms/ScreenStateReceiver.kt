/*
 * Records whether the screen is on, and when that last changed, from the screen on/off broadcasts.
 * The values sit in static fields, so any code can read them without holding the receiver.
 */
package com.dalrira.textmessages.smsapp.Ads.Adsload_sms

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

/**
 * Follows the screen going on and off. MyApplication registers it in code for ACTION_SCREEN_ON and ACTION_SCREEN_OFF
 * (those two reach only receivers registered in code) and keeps it for the life of the process. The last state seen is
 * kept in [isScreenOn] (true until the first SCREEN_OFF), with the time it changed, for the ad code to read.
 */
class ScreenStateReceiver : BroadcastReceiver() {

    companion object {
        /**
         * Static for Java callers. The private setter leaves all writing to onReceive.
         */
        @JvmStatic
        @Volatile
        var isScreenOn: Boolean = true
            private set

        /** System.currentTimeMillis() of the last change; 0 until one is seen. */
        @JvmStatic
        @Volatile
        var lastChangeMillis: Long = 0L
            private set
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Any other broadcast returns without touching the state.
        val on = when (intent.action) {
            Intent.ACTION_SCREEN_ON -> true
            Intent.ACTION_SCREEN_OFF -> false
            else -> return
        }
        // Only a real change moves the timestamp, so a second SCREEN_ON in a row keeps the time of
        // the first.
        if (on != isScreenOn) {
            isScreenOn = on
            lastChangeMillis = System.currentTimeMillis()
        }
        Log.d("ScreenStateReceiver", if (on) "screen on" else "screen off")
    }
}
