/*
 * Checks, under Robolectric, the rules the SMS widgets follow and how two views apply them. The
 * static helpers on avatar_view_sms, bubble_image_view, sms_TextStyle and sms_TextView are called
 * with fixed inputs. avatar_view_sms and group_avatar_view are inflated in an AppCompat-themed
 * context and inspected through their child views. The recipient helper builds the Recipient
 * objects that both view tests feed in, and no test shares state with another.
 */
package com.dalrira.textmessages.smsapp.general_sms.widget_sms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the custom views hold: initials, bubble corners, text sizes, collapsed titles, group avatars. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WidgetRulesTest {

    /**
     * Builds a Recipient with the given address and attaches a Contact only when name is non-null.
     * Passing null yields a recipient with no contact, which the avatar test uses to reach the
     * icon case.
     */
    private static Recipient recipient(String address, String name) {
        Recipient recipient = new Recipient();
        recipient.setAddress(address);
        if (name != null) {
            Contact contact = new Contact();
            contact.setName(name);
            recipient.setContact(contact);
        }
        return recipient;
    }

    @Test
    public void avatarShowsTheInitialOfTheContactNameOrTheIcon() {
        // initialOf is expected to upper-case the first letter ("alice Smith" gives "A") and to
        // skip leading spaces and punctuation ("  (Zoe)" gives "Z"). Blank or null input gives the
        // empty string, not null.
        assertEquals("A", avatar_view_sms.initialOf("alice Smith"));
        assertEquals("Z", avatar_view_sms.initialOf("  (Zoe)"));
        assertEquals("", avatar_view_sms.initialOf("  "));
        assertEquals("", avatar_view_sms.initialOf(null));

        // The views are inflated under an AppCompat theme, so the application context is wrapped
        // in one.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
        avatar_view_sms avatar = new avatar_view_sms(context);
        avatar.setRecipient(recipient("+15550100", "bob"));
        // The initial comes from the contact name, not from the address: "bob" gives "B".
        assertEquals("B", ((sms_TextView) avatar.findViewById(R.id.initial)).getText().toString());
        assertEquals(View.GONE, avatar.findViewById(R.id.icon).getVisibility());
        // The same view is reused for the second recipient, so setRecipient must also undo the
        // first call's visibilities. With no contact, the initial goes GONE and the icon comes
        // back.
        avatar.setRecipient(recipient("+15550100", null));
        assertEquals(View.GONE, avatar.findViewById(R.id.initial).getVisibility());
        assertEquals(View.VISIBLE, avatar.findViewById(R.id.icon).getVisibility());
    }

    @Test
    public void groupAvatarShowsTheFirstTwoMembers() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light);
        group_avatar_view group = new group_avatar_view(context);
        // With three members only the first two are drawn, Ann in avatar1 and Ben in avatar2, and
        // Cid gets no slot.
        group.setGroupMembers(Arrays.asList(recipient("1", "Ann"), recipient("2", "Ben"), recipient("3", "Cid")));
        assertEquals(View.VISIBLE, group.findViewById(R.id.avatar1Frame).getVisibility());
        assertEquals("A", ((sms_TextView) group.findViewById(R.id.avatar1).findViewById(R.id.initial)).getText().toString());
        assertEquals("B", ((sms_TextView) group.findViewById(R.id.avatar2).findViewById(R.id.initial)).getText().toString());
        // With a single member the first frame is hidden and that member goes into avatar2, not
        // avatar1. setGroupMembers must therefore reset what the three-member call set.
        group.setGroupMembers(Collections.singletonList(recipient("3", "Cid")));
        assertEquals(View.GONE, group.findViewById(R.id.avatar1Frame).getVisibility());
        assertEquals("C", ((sms_TextView) group.findViewById(R.id.avatar2).findViewById(R.id.initial)).getText().toString());
    }

    @Test
    public void bubbleCornersFollowTheStyle() {
        // L is the large radius and s the small one. Incoming styles shrink corners on the left
        // (tl, bl) and outgoing styles on the right (tr, br), and only on the side that faces a
        // neighbouring bubble: FIRST shrinks the bottom corner, LAST the top one and MIDDLE both,
        // while ONLY keeps all four at L.
        float L = 18f, s = 4f;
        // tl, tr, br, bl (x and y each)
        assertArrayEquals(new float[] {L, L, L, L, L, L, L, L}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.ONLY, L, s), 0f);
        assertArrayEquals(new float[] {L, L, L, L, L, L, s, s}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.IN_FIRST, L, s), 0f);
        assertArrayEquals(new float[] {s, s, L, L, L, L, s, s}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.IN_MIDDLE, L, s), 0f);
        assertArrayEquals(new float[] {s, s, L, L, L, L, L, L}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.IN_LAST, L, s), 0f);
        assertArrayEquals(new float[] {L, L, L, L, s, s, L, L}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.OUT_FIRST, L, s), 0f);
        // For example, OUT_MIDDLE gives {L, L, s, s, s, s, L, L}: tr and br are small because
        // bubbles sit both above and below it.
        assertArrayEquals(new float[] {L, L, s, s, s, s, L, L}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.OUT_MIDDLE, L, s), 0f);
        assertArrayEquals(new float[] {L, L, s, s, L, L, L, L}, bubble_image_view.cornerRadii(bubble_image_view.BubbleStyle.OUT_LAST, L, s), 0f);
    }

    @Test
    public void textSizeFollowsTheFamilyAndThePreference() {
        // textSizeSp takes a style family and then a size preference. Family 0 maps preference 0
        // to 14 sp and preference 3 to 20 sp, while family 3 already gives 22 sp at preference 2,
        // so the families scale differently.
        assertEquals(14f, sms_TextStyle.textSizeSp(0, 0), 0f);
        assertEquals(20f, sms_TextStyle.textSizeSp(0, 3), 0f);
        assertEquals(22f, sms_TextStyle.textSizeSp(3, 2), 0f);
        assertEquals(14f, sms_TextStyle.textSizeSp(1, 9), 0f); // unknown size: normal
        // STYLE_NONE yields null rather than a size, whatever the preference, so the result is a
        // nullable Float.
        assertNull(sms_TextStyle.textSizeSp(sms_TextStyle.STYLE_NONE, 1));
    }

    @Test
    public void collapsedTitleKeepsTheNamesThatFit() {
        // one unit per character
        kotlin.jvm.functions.Function1<String, Float> measure = text -> (float) text.length();
        // A title whose width equals the limit is kept whole: "Ann, Ben" measures 8 against a
        // limit of 8.
        assertEquals("Ann, Ben", sms_TextView.collapse("Ann, Ben", 8f, measure));
        // "Ann, Ben, Cid" measures 13, which is more than 12, so names are dropped from the end
        // and counted. "Ann, Ben +1" measures 11 and fits.
        assertEquals("Ann, Ben +1", sms_TextView.collapse("Ann, Ben, Cid", 12f, measure));
        // At 6 even "Ann, Ben +1" (11) is too wide, so only Ann stays, with the count 2. "Ann +2"
        // measures exactly 6.
        assertEquals("Ann +2", sms_TextView.collapse("Ann, Ben, Cid", 6f, measure));
        // When nothing fits, the first name is still kept with its count, so at 2 units the result
        // is the same "Ann +2" as at 6.
        assertEquals("Ann +2", sms_TextView.collapse("Ann, Ben, Cid", 2f, measure));
    }
}
