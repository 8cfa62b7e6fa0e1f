/*
 * Opens ChatAct with the intents other apps send: ACTION_SEND with text or a content stream, and
 * sms:, smsto: and mmsto: links. Each test checks what gets prefilled: compose text, recipients or
 * attachments. The last test asks the package manager which activities handle each intent, so it
 * checks the manifest's intent filters, not the activity's handling.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction;

import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.dalrira.textmessages.domain.model_sms.Recipient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Another app opens compose: a shared text, an sms: link with a body, and the manifest's routing of those intents. */
@RunWith(RobolectricTestRunner.class)
public class ComposeFromOtherAppTest extends ChatFixture {

    @Test
    public void sharedTextIsPrefilled() {
        ChatAct chat = open(new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, "look at this")
                .setClass(app, ChatAct.class));
        assertEquals("look at this", chat.getMessageCompose().getText().toString());
    }

    /** Another app's picture, shared as a content: uri that its provider types. */
    public static class SharedPictures extends android.content.ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Every uri is typed as image/png; query returns null, so no row data is served.
         */
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public android.database.Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public Uri insert(Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void aSharedPictureBecomesAnAttachment() {
        // Registers the provider under the authority of the shared uri below, so the resolver can
        // answer for it.
        org.robolectric.Robolectric.setupContentProvider(SharedPictures.class, "shared.pictures");
        ChatAct chat = open(new Intent(Intent.ACTION_SEND).setType("image/png")
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://shared.pictures/1")).setClass(app, ChatAct.class));
        // One stream extra yields exactly one attachment.
        assertEquals(1, chat.attachmentAdapter.getData().size());
    }

    @Test
    public void smsLinkWithBodyPrefillsRecipientAndText() {
        // The body parameter is percent-encoded; the prefilled text must be decoded, with %20
        // becoming a space.
        ChatAct chat = open(new Intent(Intent.ACTION_VIEW, Uri.parse("sms:5557770003?body=hello%20there"), app, ChatAct.class));
        List<String> addresses = new ArrayList<>();
        for (Object r : chat.chipsAdapter.getDataset()) addresses.add(((Recipient) r).getAddress());
        assertEquals(List.of("5557770003"), addresses);
        assertEquals("hello there", chat.getMessageCompose().getText().toString());
    }

    @Test
    public void linksAndSharesOfOtherAppsReachTheScreen() {
        for (Intent intent : List.of(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:5551")),
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mmsto:5551")),
                new Intent(Intent.ACTION_VIEW, Uri.parse("sms:5551")),
                new Intent(Intent.ACTION_SEND).setType("image/png"),
                new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg"))) {
            // Flag 0 queries without MATCH_DEFAULT_ONLY, so filters lacking the DEFAULT category
            // still match.
            List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(intent, 0);
            // Passes if ChatAct is among the matches; other handlers may match too.
            assertTrue(intent.toString(), found.stream().anyMatch(r -> r.activityInfo.name.equals(ChatAct.class.getName())));
        }
    }
}
