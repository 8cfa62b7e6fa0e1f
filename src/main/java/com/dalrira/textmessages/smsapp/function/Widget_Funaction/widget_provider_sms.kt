/*
 * Builds each widget's RemoteViews and answers row taps. onUpdate and onAppWidgetOptionsChanged
 * rebuild the views for a widget's current width. The list rows come from widget_service_sms
 * through a service intent made unique per widget and size. Every row shares one broadcast
 * template that comes back to onReceive, where screenFor picks the activity.
 */
package com.dalrira.textmessages.smsapp.function.Widget_Funaction

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct

/**
 * The conversation-list widget: its list is served by [widget_service_sms] (rows from
 * ConversationWidgetFactory), its title bar holds a compose button. A tapped row comes back here as
 * [ACTION_OPEN] with the fill-in extras the factory sets: `activityToStart` names the screen by its old
 * name (".feature.compose.ComposeActivity" = a conversation, ".feature.main.MainActivity" = the list),
 * `threadId` the conversation.
 */
class widget_provider_sms : AppWidgetProvider() {

    override fun onReceive(context: Context, intent: Intent) {
        // Handled before super, so AppWidgetProvider never dispatches the open broadcast as a
        // widget event.
        if (intent.action == ACTION_OPEN) {
            // NEW_TASK is required because a receiver's context is not an activity.
            context.startActivity(screenFor(context, intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return
        }
        super.onReceive(context, intent)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { id -> appWidgetManager.updateAppWidget(id, views(context, id, isSmall(appWidgetManager, id))) }
        // Tells the host to reload every list, since updating the views alone does not refresh
        // their rows.
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, android.R.id.list)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle) {
        appWidgetManager.updateAppWidget(appWidgetId, views(context, appWidgetId, isSmall(appWidgetManager, appWidgetId)))
    }

    private fun views(context: Context, appWidgetId: Int, small: Boolean): RemoteViews {
        // Example: widget 7 small and widget 7 wide produce different data strings, so the host
        // binds a separate adapter to each.
        val service = Intent(context, widget_service_sms::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            .putExtra(EXTRA_SMALL, small)
        // one adapter per widget and size: the host tells the adapters apart by the intent's data
        service.data = Uri.parse(service.toUri(Intent.URI_INTENT_SCHEME))

        // The template must be mutable so that each row's fill-in extras can be merged into it;
        // one request code serves all widgets because the extras differ per tap.
        val open = PendingIntent.getBroadcast(
            context, 0, Intent(context, widget_provider_sms::class.java).setAction(ACTION_OPEN),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // Opens ChatAct with no extras; immutable because nothing is filled in.
        val compose = PendingIntent.getActivity(
            context, 1, Intent(context, ChatAct::class.java), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return RemoteViews(context.packageName, R.layout.widget).apply {
            setRemoteAdapter(android.R.id.list, service)
            setEmptyView(android.R.id.list, R.id.widgetEmpty)
            setPendingIntentTemplate(android.R.id.list, open)
            setOnClickPendingIntent(R.id.compose, compose)
        }
    }

    /** A widget narrower than 250dp hides the avatars. */
    private fun isSmall(appWidgetManager: AppWidgetManager, appWidgetId: Int): Boolean {
        val width = appWidgetManager.getAppWidgetOptions(appWidgetId)?.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 0) ?: 0
        // 0 (width unknown) counts as wide: 180 is small, 250 is not.
        return width in 1 until 250
    }

    companion object {
        const val ACTION_OPEN = "com.dalrira.textmessages.smsapp.widget.OPEN"
        const val EXTRA_SMALL = "small_widget"

        /** The screen a tapped row opens: its conversation, or the conversation list ("more"). */
        @JvmStatic
        fun screenFor(context: Context, intent: Intent): Intent =
            when (intent.getStringExtra("activityToStart")) {
                ".feature.compose.ComposeActivity" ->
                    Intent(context, ChatAct::class.java).putExtra("threadId", intent.getLongExtra("threadId", 0L))
                else -> Intent(context, MainAct::class.java)
            }
    }
}
