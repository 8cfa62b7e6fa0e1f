/*
 * Gives each collection-widget bind request a new ConversationWidgetFactory, built with this
 * service and the request intent.
 */
package com.dalrira.textmessages.smsapp.function.Widget_Funaction

import android.content.Intent
import android.widget.RemoteViewsService
import calbetec.ConversationWidgetFactory

class widget_service_sms : RemoteViewsService() {

    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ConversationWidgetFactory(this, intent)
    }

}
