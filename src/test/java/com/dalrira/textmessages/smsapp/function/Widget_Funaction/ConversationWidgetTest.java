/*
 * Prepares the phone through PhoneDelivery, delivers two SMS from different senders, marks one
 * thread read through the app's entry point, and turns on the unread-at-top preference. It then
 * acts as the widget host: it builds widget_service_sms, takes its RemoteViewsFactory, runs
 * onCreate and onDataSetChanged, and applies each row's RemoteViews to a FrameLayout so the row's
 * text and spans can be read. Finally it sends the provider the open action with a thread id, as a
 * tapped row's fill-in would, and checks that the started ChatAct carries that id.
 */
package com.dalrira.textmessages.smsapp.function.Widget_Funaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.FrameLayout;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import android.view.View;
import com.dalrira.textmessages.data.di_sms.MessagingEntryPointSms;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.receive.PhoneDelivery;
import dagger.hilt.android.EntryPointAccessors;
import io.realm.Realm;
import java.util.Collections;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The conversation-list widget: its rows come from the conversations, unread first and in bold; a tapped row opens its conversation. */
@RunWith(RobolectricTestRunner.class)
public class ConversationWidgetTest {

    /**
     * Set in setUp once the phone is prepared, and shared by the test body for the context,
     * preferences and started intents.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        PhoneDelivery.setUpPhone();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        PhoneDelivery.tearDownPhone();
    }

    private TextView text(View row, int id) {
        return row.findViewById(id);
    }

    private static boolean bold(CharSequence text) {
        // Any StyleSpan across the text counts as bold, whatever its style value.
        return text instanceof Spanned && ((Spanned) text).getSpans(0, text.length(), StyleSpan.class).length > 0;
    }

    @Test
    public void theWidgetListsTheUnreadConversationsFirstInBold() {
        PhoneDelivery.deliverSms("+15550001111", "Already read");
        PhoneDelivery.deliverSms("+15550002222", "Still unread");
        long readThread;
        try (Realm realm = Realm.getDefaultInstance()) {
            // The thread is found by its snippet because the delivery order does not fix which id
            // each conversation gets.
            readThread = realm.where(Conversation.class).findAll().stream()
                    .filter(c -> "Already read".equals(c.getSnippet())).findFirst().get().getId();
        }
        // The same mark-read use case the app uses is run here; execute takes a list of thread
        // ids.
        EntryPointAccessors.fromApplication(app, MessagingEntryPointSms.class).getMarkReadSms()
                .execute(Collections.singletonList(readThread));
        PhoneDelivery.idle();
        app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean("unreadAtTop", true).commit();

        // the host asks the widget's service for the rows
        Intent adapter = new Intent(app, widget_service_sms.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 7);
        // The extra carries the widget id that the factory receives, as a host's adapter intent
        // would.
        widget_service_sms service = Robolectric.buildService(widget_service_sms.class, adapter).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(adapter);
        // onCreate and then onDataSetChanged, the order a host calls them in, must run before the
        // rows are counted.
        rows.onCreate();
        rows.onDataSetChanged();

        assertEquals(2, rows.getCount());
        FrameLayout parent = new FrameLayout(app);
        // apply builds real views from the RemoteViews against the parent, so findViewById works
        // on them.
        View first = rows.getViewAt(0).apply(app, parent);
        View second = rows.getViewAt(1).apply(app, parent);
        // The unread conversation comes first even though it was delivered later, because
        // unreadAtTop is on.
        assertEquals("+15550002222", text(first, R.id.name).getText().toString());
        assertEquals("Still unread", text(first, R.id.snippet).getText().toString());
        assertTrue(bold(text(first, R.id.name).getText()));
        assertEquals("Already read", text(second, R.id.snippet).getText().toString());
        assertTrue(!bold(text(second, R.id.name).getText()));

        // a tapped row comes back to the provider with the row's fill-in extras
        long unreadThread;
        try (Realm realm = Realm.getDefaultInstance()) {
            unreadThread = realm.where(Conversation.class).equalTo("unread", true).findFirst().getId();
        }
        // The extras mirror a row's fill-in intent, and onReceive is called directly instead of
        // through a broadcast.
        Intent tap = new Intent(app, widget_provider_sms.class).setAction(widget_provider_sms.ACTION_OPEN)
                .putExtra("activityToStart", ".feature.compose.ComposeActivity").putExtra("threadId", unreadThread);
        new widget_provider_sms().onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatAct.class.getName(), opened.getComponent().getClassName());
        // A default of -1 makes a missing extra fail against the real thread id.
        assertEquals(unreadThread, opened.getLongExtra("threadId", -1));
    }
}
