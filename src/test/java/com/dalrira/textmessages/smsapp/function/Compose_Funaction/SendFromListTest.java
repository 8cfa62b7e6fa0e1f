/*
 * Drives the app end to end under Robolectric. Messages are synced into the app's store, and
 * MainAct lists them. A tap on the first row must start ChatAct, and the test builds ChatAct from
 * that recorded intent. component(), idle(), send(), row() and await() are inherited from
 * ChatFixture and shared by every step. MainAct is paused and stopped before the chat opens, then
 * restarted once the chat is destroyed, like leaving the list and coming back. The last check
 * therefore proves that the returning list refreshed on its own.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.SmsManager;
import androidx.recyclerview.widget.RecyclerView;

import calbetec.ConversationAdapter;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Screens;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSmsManager;

/** The user's path: the conversation list, a tap on the thread, a text typed and sent, and back to the list showing it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SendFromListTest extends ChatFixture {

    @Test
    public void aTextSentFromTheOpenedThreadShowsInTheList() throws Exception {
        // The sync runs before MainAct is built, so the list has a thread to show at the first
        // position.
        component().getSyncRepository().syncMessages();
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        idle();
        RecyclerView list = main.get().findViewById(R.id.messageList);
        list.getChildAt(0).performClick();
        idle();
        // Robolectric only records the started intent and does not launch ChatAct, so the chat
        // screen is built from this intent below.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatAct.class.getName(), started.getComponent().getClassName());

        main.pause().stop();
        ActivityController<ChatAct> chatController = Robolectric.buildActivity(ChatAct.class, started).setup();
        ChatAct chat = chatController.get();
        idle();
        send(chat, "see you at eight");
        ShadowSmsManager sms = shadowOf(SmsManager.getDefault());
        // Sending completes asynchronously, so this polls until the SmsManager shadow has seen a
        // message and the chat shows a row with the text.
        assertTrue(await(() -> sms.getLastSentTextMessageParams() != null && row(chat, "see you at eight") != null));
        assertEquals("see you at eight", sms.getLastSentTextMessageParams().getText());
        Screens.png(chat, "chat-sent.png");

        chatController.pause().stop().destroy();
        // The same MainAct comes back and the list captured earlier is reused, so the snippet
        // check shows that the existing adapter picked up the new message.
        main.restart().resume();
        ConversationAdapter adapter = (ConversationAdapter) list.getAdapter();
        // Position 0 must hold the thread that was just sent to, and its snippet must be the text
        // sent.
        assertTrue(await(() -> "see you at eight".equals(adapter.getItem(0).getSnippet())));
        Screens.png(main.get(), "main-after-send.png");
    }
}
