package calbetec;

import android.os.ParcelFileDescriptor;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.dalrira.textmessages.data.extensions_sms.StringExtensionsSmsKt;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.PhoneNumber;

import io.reactivex.functions.Function6;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

/**
 * source holds a different type per role. openChannel needs a ParcelFileDescriptor, apply a
 * ContactListViewModel and perform an as, or the cast throws.
 */
public final class ContactSearchFunction implements ChannelSource, o000OOoO, Function6 {
    public final Object source;

    public ContactSearchFunction(Object obj) {
        this.source = obj;
    }

    public static ContactSearchFunction fromPosition(Position position) {
        ObjectChecks.OooO0OO(position, "Position is null");
        return new ContactSearchFunction(position);
    }

    @Override
    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.source;
        // -1 means the descriptor is not a regular file. It is closed before throwing so it does
        // not leak.
        if (pfd.getStatSize() == -1) {
            pfd.close();
            throw new IllegalArgumentException("Not a file: " + pfd);
        }
        // The stream owns the descriptor from here, so closing the channel closes it.
        return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
    }

    /**
     * Arguments arrive as query, unused, contacts, groups, extras and selected items. Output order
     * is a typed phone number first, then contacts, groups and extras, each skipping selected
     * items.
     */
    @Override
    public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
        oooo0Ooo.OooOOOO(t1, "t1");
        oooo0Ooo.OooOOOO(t2, "t2");
        oooo0Ooo.OooOOOO(t3, "t3");
        oooo0Ooo.OooOOOO(t4, "t4");
        oooo0Ooo.OooOOOO(t5, "t5");
        oooo0Ooo.OooOOOO(t6, "t6");
        List selectedItems = (List) t6;
        List extraItems = (List) t5;
        List contactGroups = (List) t4;
        List contacts = (List) t3;
        List unusedItems = (List) t2;
        CharSequence textQuery = (CharSequence) t1;
        ArrayList elements = new ArrayList<>();
        if (Ax.oo0o0Oo(textQuery)) {
            // Blank query: list everything that is not selected yet
            o0O00OOO contactSequence = oO0Ooo0O.o00ooo((Iterable) contacts);
            SelectedItemPredicate contactFilter = new SelectedItemPredicate(selectedItems, 2);
            oO0Oo0Oo.ooOO(elements, Jr.Ooooooo(new oo0OOo(contactSequence, false, contactFilter), ContactItemFactory.INSTANCE));
            oO0Oo0Oo.ooOO(elements, Jr.Ooooooo(Jr.OooooOO(oO0Ooo0O.o00ooo((Iterable) contactGroups), new SelectedItemPredicate(selectedItems, 3)), ContactGroupFactory.INSTANCE));
            o0O00OOO extraSequence = oO0Ooo0O.o00ooo((Iterable) extraItems);
            SelectedItemPredicate extraFilter = new SelectedItemPredicate(selectedItems, 4);
            oO0Oo0Oo.ooOO(elements, Jr.Ooooooo(new oo0OOo(extraSequence, false, extraFilter), ExtraItemFactory.INSTANCE));
            return elements;
        }
        // Matching ignores accents in the query.
        String queryWithoutAccents = StringExtensionsSmsKt.removeAccents(textQuery);
        ContactListViewModel viewModel = (ContactListViewModel) this.source;
        String queryText = textQuery.toString();
        PhoneNumberUtilsSms phoneNumberUtils = viewModel.phoneNumberUtils;
        // A query that looks like a number gets a synthetic contact holding just the formatted
        // number, listed before matches.
        if (phoneNumberUtils.isPossibleNumber(queryText)) {
            String formattedNumber = phoneNumberUtils.formatNumber(textQuery);
            Contact contact = new Contact(null,
                    new RecipientList(new PhoneNumber[]{new PhoneNumber(0L, null, formattedNumber, null, false, 27, null)}), null, null, false,
                    0L, 61, null);
            elements.add(new ContactResult(contact));
        }
        o0O00OOO contactSequence = oO0Ooo0O.o00ooo((Iterable) contacts);
        SelectedItemPredicate contactFilter = new SelectedItemPredicate(selectedItems, 5);
        oO0Oo0Oo.ooOO(elements, Jr.Ooooooo(Jr.OooooOO(new oo0OOo(contactSequence, false, contactFilter), new ContactMatchPredicate(viewModel, queryWithoutAccents, 2)), MatchedContactFactory.INSTANCE));
        oO0Oo0Oo.ooOO(elements,
                Jr.Ooooooo(Jr.OooooOO(Jr.OooooOO(oO0Ooo0O.o00ooo((Iterable) contactGroups), new SelectedItemPredicate(selectedItems, 0)), new ContactMatchPredicate(viewModel, queryWithoutAccents, 0)),
                MatchedGroupFactory.INSTANCE));
        o0O00OOO extraSequence = oO0Ooo0O.o00ooo((Iterable) extraItems);
        SelectedItemPredicate extraFilter = new SelectedItemPredicate(selectedItems, 1);
        oO0Oo0Oo.ooOO(elements, Jr.Ooooooo(Jr.OooooOO(new oo0OOo(extraSequence, false, extraFilter), new ContactMatchPredicate(viewModel, queryWithoutAccents, 1)), MatchedExtraItemFactory.INSTANCE));
        return elements;
    }

    @Override
    public boolean perform(View view, o000O0oO arguments) {
        // Computed from the view's page, but the pager in source is the one moved. At page 0 this
        // requests -1.
        int previousItem = ((ViewPager2) view).getCurrentItem() - 1;
        ViewPager2 pager = (ViewPager2) ((as) this.source).OooOo0;
        if (pager.Oooo00o) {
            pager.OooO0OO(previousItem, true);
        }
        // Reports the action as handled even when the pager flag blocked the move.
        return true;
    }
}
