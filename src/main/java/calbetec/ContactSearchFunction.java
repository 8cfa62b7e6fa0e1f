/*
 * Builds one combined result list from a text query, contacts, contact groups, extra items and the
 * current selection. Each source is filtered against the selection with ContactMatchPredicate and,
 * for a non-blank query, also by ContactFilter against the accent-free query. Results keep a fixed
 * order: a typed phone number first, then contacts, groups and extra items. openChannel serves a
 * second interface from the same source field.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.SequencesKt;
import io.realm.RealmList;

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

public final class ContactSearchFunction implements ChannelSource, Function6 {
    /**
     * openChannel casts this to ParcelFileDescriptor and apply casts it to ContactListViewModel,
     * so an instance works only with the method matching its source.
     */
    public final Object source;

    public ContactSearchFunction(Object obj) {
        this.source = obj;
    }

    public FileChannel openChannel() throws IOException {
        ParcelFileDescriptor pfd = (ParcelFileDescriptor) this.source;
        // getStatSize returns -1 when the descriptor is not a regular file, such as a pipe; the
        // descriptor is closed before throwing so it is not left open.
        if (pfd.getStatSize() == -1) {
            pfd.close();
            throw new IllegalArgumentException("Not a file: " + pfd);
        }
        // AutoCloseInputStream closes the descriptor with the stream, and closing the returned
        // channel closes that stream.
        return new ParcelFileDescriptor.AutoCloseInputStream(pfd).getChannel();
    }

    /**
     * By position: t1 query, t3 contacts, t4 groups, t5 extra items, t6 selection; each must be
     * non-null and of its cast type.
     */
    public Object apply(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6) {
        Intrinsics.checkParameterIsNotNull(t1, "t1");
        Intrinsics.checkParameterIsNotNull(t2, "t2");
        Intrinsics.checkParameterIsNotNull(t3, "t3");
        Intrinsics.checkParameterIsNotNull(t4, "t4");
        Intrinsics.checkParameterIsNotNull(t5, "t5");
        Intrinsics.checkParameterIsNotNull(t6, "t6");
        List selectedItems = (List) t6;
        List extraItems = (List) t5;
        List contactGroups = (List) t4;
        List contacts = (List) t3;
        List unusedItems = (List) t2;
        CharSequence textQuery = (CharSequence) t1;
        ArrayList elements = new ArrayList<>();
        // True for empty or whitespace-only text, so "" or "   " skips text matching and the
        // phone-number entry.
        if (StringsKt.isBlank(textQuery)) {
            // Blank query: list everything that is not selected yet
            Sequence contactSequence = CollectionsKt.asSequence((Iterable) contacts);
            // FilteringSequence with sendWhen false keeps elements whose predicate returns false,
            // like filterNot; groups use filter, keeping those where it returns true.
            ContactMatchPredicate contactFilter = new ContactMatchPredicate(selectedItems, 2);
            CollectionsKt.addAll(elements, SequencesKt.map(new FilteringSequence(contactSequence, false, contactFilter), ContactModelConstructorReference.INSTANCE));
            CollectionsKt.addAll(elements, SequencesKt.map(SequencesKt.filter(CollectionsKt.asSequence((Iterable) contactGroups), new ContactMatchPredicate(selectedItems, 3)), ContactGroupFactory.INSTANCE));
            Sequence extraSequence = CollectionsKt.asSequence((Iterable) extraItems);
            ContactMatchPredicate extraFilter = new ContactMatchPredicate(selectedItems, 4);
            CollectionsKt.addAll(elements, SequencesKt.map(new FilteringSequence(extraSequence, false, extraFilter), ContactModelConstructor.CONSTRUCTOR));
            return elements;
        }
        String queryWithoutAccents = StringExtensionsSmsKt.removeAccents(textQuery);
        ContactListViewModel viewModel = (ContactListViewModel) this.source;
        String queryText = textQuery.toString();
        PhoneNumberUtilsSms phoneNumberUtils = viewModel.phoneNumberUtils;
        // When the query could be a phone number, a Contact holding only its formatted form goes
        // first, even if a stored contact has that number.
        if (phoneNumberUtils.isPossibleNumber(queryText)) {
            String formattedNumber = phoneNumberUtils.formatNumber(textQuery);
            Contact contact = new Contact(null,
                    new RealmList(new PhoneNumber[]{new PhoneNumber(0L, null, formattedNumber, null, false, 27, null)}), null, null, false,
                    0L, 61, null);
            elements.add(new ContactResult(contact));
        }
        Sequence contactSequence = CollectionsKt.asSequence((Iterable) contacts);
        ContactMatchPredicate contactFilter = new ContactMatchPredicate(selectedItems, 5);
        // Sequences are lazy: for each contact the selection check runs before the text match, and
        // nothing is evaluated until addAll drains it.
        CollectionsKt.addAll(elements, SequencesKt.map(SequencesKt.filter(new FilteringSequence(contactSequence, false, contactFilter), new ContactFilter(viewModel, queryWithoutAccents, 2)), ContactToPersonItemFunction.CONTACT_TO_PERSON_ITEM));
        CollectionsKt.addAll(elements,
                SequencesKt.map(SequencesKt.filter(SequencesKt.filter(CollectionsKt.asSequence((Iterable) contactGroups), new ContactMatchPredicate(selectedItems, 0)), new ContactFilter(viewModel, queryWithoutAccents, 0)),
                ContactGroupCreator.INSTANCE));
        Sequence extraSequence = CollectionsKt.asSequence((Iterable) extraItems);
        ContactMatchPredicate extraFilter = new ContactMatchPredicate(selectedItems, 1);
        CollectionsKt.addAll(elements, SequencesKt.map(SequencesKt.filter(new FilteringSequence(extraSequence, false, extraFilter), new ContactFilter(viewModel, queryWithoutAccents, 1)), ContactModelConstructor.CONSTRUCTOR));
        return elements;
    }

}
