/*
 * Opens the seeded thread, long-presses a row to select it, and clicks items of the activity's
 * menu by id; results are checked through dialogs, the clipboard, the next started activity or the
 * phone store. Other tests insert their own messages before openThread so the sync picks them up:
 * a text with a code, a link, and an MMS with one image part.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.database.Cursor;
import android.provider.Telephony;
import android.os.SystemClock;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct;
import calbetec.ClickSpanLinkMovementMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The actions on a long-pressed message (details, delete, forward) and the one-time-code chip. */
@RunWith(RobolectricTestRunner.class)
public class MessageActionsTest extends ChatFixture {

    /**
     * The long-press selects the row; idle lets the menu be built before a test clicks its items.
     */
    private ChatAct select(String text) {
        ChatAct chat = openThread();
        row(chat, text).performLongClick();
        idle();
        return chat;
    }

    @Test
    public void deleteAsksThenRemoves() throws Exception {
        ChatAct chat = select("are you coming tonight");
        assertTrue(shadowOf(chat).clickMenuItem(3));
        // ShadowDialog keeps the last shown dialog, so the confirm dialog is reached without a
        // handle from the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Delete this message?", ((TextView) dialog.findViewById(R.id.summerydelete)).getText().toString());
        // Before confirming, the row must still be there: asking deletes nothing.
        assertNotNull(row(chat, "are you coming tonight"));
        // Clicking the layblock view confirms; the delete then runs off the main thread, hence the
        // await.
        dialog.findViewById(R.id.layblock).performClick();
        assertTrue(await(() -> row(chat, "are you coming tonight") == null));
        // The seeded message was the only SMS, so a full-table count of zero shows it left the
        // phone store too.
        try (Cursor c = resolver.query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, c.getCount());
        }
    }

    @Test
    public void copyPutsTheTextOnTheClipboard() {
        ChatAct chat = select("are you coming tonight");
        assertTrue(shadowOf(chat).clickMenuItem(1));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("are you coming tonight", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void detailsShowWhoSentIt() {
        ChatAct chat = select("are you coming tonight");
        assertTrue(shadowOf(chat).clickMenuItem(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Joins every shown text in the dialog, so the address may sit in any field.
        assertTrue(String.join(" ", shown(dialog.getWindow().getDecorView())).contains("5551230001"));
    }

    @Test
    public void forwardOpensComposeWithTheText() {
        ChatAct chat = select("are you coming tonight");
        assertTrue(shadowOf(chat).clickMenuItem(4));
        // getNextStartedActivity returns and removes the intent the forward started.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ChatAct.class.getName(), next.getComponent().getClassName());
        assertEquals("are you coming tonight", next.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void forwardingAMessageDeletedMeanwhileOpensNothing() {
        ChatAct chat = select("are you coming tonight");
        // Deletes the selected ids through the repository while the selection is still held, so
        // the forward finds no message.
        for (long id : chat.messageAdapter.selection) component().getMessageRepository().deleteMessages(id);
        assertTrue(shadowOf(chat).clickMenuItem(4));
        // A null next activity shows the forward started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aOneTimeCodeCanBeCopied() {
        sms(Telephony.Sms.MESSAGE_TYPE_INBOX, ADDRESS, "Your verification code is 482913", 2_000);
        ChatAct chat = openThread();
        View otp = row(chat, "Your verification code is 482913").findViewById(R.id.otp_copy);
        assertTrue(otp.isShown());
        otp.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The chip copies only the digits, not the whole body.
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void tappingALinkOpensIt() {
        sms(Telephony.Sms.MESSAGE_TYPE_INBOX, ADDRESS, "https://example.com/menu", 2_000);
        ChatAct chat = openThread();
        TextView body = row(chat, "https://example.com/menu").findViewById(R.id.body);
        // The body uses the app's link movement method, so touches on URL spans are routed through
        // it.
        assertTrue(body.getMovementMethod() instanceof ClickSpanLinkMovementMethod);
        // the link is drawn in the bubble's text colour, readable on the bubble
        assertEquals(body.getCurrentTextColor(), body.getLinkTextColors().getDefaultColor());
        Layout layout = body.getLayout();
        // Touch point: x at character offset 4 of the first line and y at that line's vertical
        // middle, both shifted by the total padding into view coordinates.
        float x = body.getTotalPaddingLeft() + layout.getPrimaryHorizontal(4);
        float y = body.getTotalPaddingTop() + (layout.getLineTop(0) + layout.getLineBottom(0)) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point make a tap the movement method handles as
        // a click.
        body.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        body.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/menu", opened.getDataString());
        // The static flag on ChatAct must also be set by the link tap.
        assertTrue(ChatAct.linkOpened);
    }

    @Test
    public void tappingAPictureOpensTheGallery() throws Exception {
        // Builds an incoming MMS by hand: the address goes in as a raw column, then one image part
        // is inserted under the message's /part uri; that part's id is what the gallery intent
        // must carry.
        ContentValues values = new ContentValues();
        values.put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX);
        values.put(Telephony.Mms.DATE, 2L);
        values.put("address", ADDRESS);
        Uri mms = resolver.insert(Telephony.Mms.CONTENT_URI, values);
        ContentValues part = new ContentValues();
        part.put(Telephony.Mms.Part.CONTENT_TYPE, "image/png");
        long partId = ContentUris.parseId(resolver.insert(Uri.parse(mms + "/part"), part));
        ChatAct chat = openThread();
        ViewGroup parts = null;
        // Takes the first row whose parts container has children, which is the MMS row.
        for (int i = 0; parts == null && i < chat.getMessageList().getChildCount(); i++) {
            ViewGroup shown = chat.getMessageList().getChildAt(i).findViewById(R.id.parts);
            if (shown != null && shown.getChildCount() > 0) parts = shown;
        }
        parts.getChildAt(0).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(GalleryAct.class.getName(), opened.getComponent().getClassName());
        // The -1 default makes a missing partId extra fail.
        assertEquals(partId, opened.getLongExtra("partId", -1));
    }
}
