/*
 * Both public updates run the same full refresh over every widget provider in this package,
 * whatever changed.
 */
package com.dalrira.textmessages.data.manager_sms

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import javax.inject.Inject

/**
 * Redraws this app's home-screen widgets: asks each of the app's widget providers that has widgets
 * placed to update them (the broadcast AppWidgetManager sends itself), and tells the list widgets
 * their data changed.
 */
class WidgetManagerImplSms @Inject constructor(private val context: Context) : WidgetManagerSms {

    override fun updateThemeSms() = refresh()

    override fun updateUnreadCount() = refresh()

    private fun refresh() {
        // installedProviders lists every provider on the device, so the package filter keeps only
        // this app's own.
        val appWidgetManager = AppWidgetManager.getInstance(context) ?: return
        appWidgetManager.installedProviders
            .map { info -> info.provider }
            .filter { provider -> provider.packageName == context.packageName }
            .forEach { provider -> update(appWidgetManager, provider) }
    }

    private fun update(appWidgetManager: AppWidgetManager, provider: ComponentName) {
        val ids = appWidgetManager.getAppWidgetIds(provider)
        // A provider with no placed widgets gets no broadcast at all.
        if (ids.isEmpty()) return
        // The explicit component delivers the update only to this provider, carrying the ids it
        // must redraw, just as the system's own periodic update does.
        context.sendBroadcast(
            Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
        )
        // Each placed widget whose info has a non-zero initialLayout is told that its
        // android.R.id.list data changed, so its collection service reloads the rows.
        ids.forEach { id ->
            appWidgetManager.getAppWidgetInfo(id)?.let { info ->
                if (info.initialLayout != 0) appWidgetManager.notifyAppWidgetViewDataChanged(id, android.R.id.list)
            }
        }
    }
}
