/*
 * On each update, every widget instance gets a single image. Tapping it sends a broadcast to
 * SpeakThreadsReceiverSms with threadId -1.
 */
package com.dalrira.textmessages.smsapp.function.Widget_Funaction

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import com.dalrira.textmessages.data.receiver_sms.SpeakThreadsReceiverSms
import com.dalrira.textmessages.smsapp.R

/**
 * Simple widget which only shows speak unseen messages button
 */
class widget_speakUnseen_provider_sms : AppWidgetProvider() {

    /**
     * This only delegates to super, which dispatches broadcasts to onUpdate and the other
     * callbacks.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // onEnabled is called inside the loop, so it runs once per widget id.
        appWidgetIds.forEach { appWidgetId ->
            onEnabled(context)

            val views = RemoteViews(context.packageName, R.layout.widget_speak_unseen)

            with(views) {
                setImageViewResource(R.id.speakUnseenImage, R.drawable.ic_speak_unseen_widget)
                // Every instance uses request code 0 and an equal intent, so they share one
                // PendingIntent whose extras are refreshed by FLAG_UPDATE_CURRENT.
                setOnClickPendingIntent(R.id.speakUnseenImage, PendingIntent.getBroadcast(context,
                        0, Intent(context, SpeakThreadsReceiverSms::class.java).putExtra("threadId", -1L),
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                ))
            }

            AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
        }
    }

}
