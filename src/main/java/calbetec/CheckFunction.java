/*
 * Implements one Kotlin Function1 whose behaviour is fixed by the integer passed at construction,
 * so one class can stand in for many small lambdas. invoke switches on that integer and acts
 * either as a mapper or as a predicate. As a mapper it returns a contact name, a phone address, a
 * lookup-key map of recipients, a list of chip addresses, a conversation id or title, or an
 * observable over Realm results. As a predicate it returns a Boolean, such as whether a menu id
 * matches, an id is not -1, a key starts with "theme", or an MMS part is media. The argument must
 * be of the type the chosen case casts to.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.data.extensions_sms.MmsPartExtensionsSmsKt;
import com.dalrira.textmessages.data.extensions_sms.RealmExtensionsSmsKt;
import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.domain.model_sms.PhoneNumber;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;

import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckFunction implements Function1 {
    // Selects which of the mapping or predicate functions below this instance applies.
    public final int functionId;

    /**
     * The id is stored without checks; any value outside 0 to 28 reaches the default branch, which
     * returns the conversation id just as case 26 does.
     */
    public CheckFunction(int i) {
        this.functionId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Declared outside the switch because case 2 assigns it in two branches before testing it.
        String lookupKey;
        // Each case casts obj first, so an argument of the wrong type throws ClassCastException
        // before the Kotlin null check runs.
        switch (this.functionId) {
            case 0:
                return ((Contact) obj).getName();
            case 1:
                return ((PhoneNumber) obj).getAddress();
            case 2:
                // Builds a map from each recipient's contact lookup key to the recipient.
                // Recipients with no contact or a null key are skipped, and a later recipient with
                // the same key replaces an earlier one. Example: A (key k1), B (no contact), C
                // (key k1) gives {k1: C}.
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "recipients");
                Iterable iterable = (Iterable) list;
                HashMap hashMap = new HashMap();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    Contact contact2 = ((Recipient) next).getContact();
                    if (contact2 != null) {
                        lookupKey = contact2.getLookupKey();
                    } else {
                        lookupKey = null;
                    }
                    if (lookupKey != null) {
                        hashMap.put(lookupKey, next);
                    }
                }
                return hashMap;
            case 3:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "it");
                // Cases 3, 5, 6, 7, 8, 9, 11, 13 and 18 share this shape: each is true only when
                // the boxed view id equals one specific menu resource id.
                return Boolean.valueOf(num.intValue() == R.id.info);
            case 4:
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(map, "hashmap");
                // True when the map holds at least one entry; an empty map yields false.
                return Boolean.valueOf(!map.isEmpty());
            case 5:
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num2, "it");
                return Boolean.valueOf(num2.intValue() == R.id.copy);
            case 6:
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num3, "it");
                return Boolean.valueOf(num3.intValue() == R.id.details);
            case 7:
                Integer num4 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num4, "it");
                return Boolean.valueOf(num4.intValue() == R.id.delete);
            case 8:
                Integer num5 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num5, "it");
                return Boolean.valueOf(num5.intValue() == R.id.forward);
            case 9:
                Integer num6 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num6, "it");
                return Boolean.valueOf(num6.intValue() == R.id.previous);
            case 10:
                Long l = (Long) obj;
                Intrinsics.checkNotNullParameter(l, "id");
                // Cases 10, 12 and 14 treat -1 as the "no id" marker, so 0 or any other value,
                // even a negative one, passes as true.
                return Boolean.valueOf(l.longValue() != -1);
            case 11:
                Integer num7 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num7, "it");
                return Boolean.valueOf(num7.intValue() == R.id.next);
            case 12:
                Long l2 = (Long) obj;
                Intrinsics.checkNotNullParameter(l2, "id");
                return Boolean.valueOf(l2.longValue() != -1);
            case 13:
                Integer num8 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num8, "it");
                return Boolean.valueOf(num8.intValue() == R.id.clear);
            case 14:
                Long l3 = (Long) obj;
                Intrinsics.checkNotNullParameter(l3, "id");
                return Boolean.valueOf(l3.longValue() != -1);
            case 15:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "key");
                // The prefix test is case-sensitive because ignoreCase is false: "themeColor"
                // gives true and "Theme" or "appTheme" gives false.
                return Boolean.valueOf(StringsKt.startsWith(str, "theme", false));
            case 16:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(message, "message");
                return Boolean.valueOf(message.isFailedMessage());
            case 17:
                MmsPart mmsPart = (MmsPart) obj;
                Intrinsics.checkNotNullParameter(mmsPart, "part");
                // True for parts that are images or videos; case 19 is the exact negation of this
                // test.
                return Boolean.valueOf(MmsPartExtensionsSmsKt.isImage(mmsPart) || MmsPartExtensionsSmsKt.isVideo(mmsPart));
            case 18:
                Integer num9 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num9, "it");
                return Boolean.valueOf(num9.intValue() == R.id.add);
            case 19:
                MmsPart mmsPart2 = (MmsPart) obj;
                Intrinsics.checkNotNullParameter(mmsPart2, "part");
                // The ternary inverts the media test, so only parts that are neither image nor
                // video pass, such as text or audio.
                return Boolean.valueOf((MmsPartExtensionsSmsKt.isImage(mmsPart2) || MmsPartExtensionsSmsKt.isVideo(mmsPart2)) ? false : true);
            case 20:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "it");
                return Boolean.valueOf(list2.isEmpty());
            case 21:
                RealmObject conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "it");
                // Cases 21 and 22 report the Realm object's isLoaded and isValid states
                // respectively, which lets streams wait for an async query or skip a deleted
                // record.
                return Boolean.valueOf(conversation.isLoaded());
            case 22:
                RealmObject conversation2 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation2, "it");
                return Boolean.valueOf(conversation2.isValid());
            case 23:
                ComposeStateSms composeStateSms = (ComposeStateSms) obj;
                Intrinsics.checkNotNullParameter(composeStateSms, "state");
                // Cases 23 and 24 read the same compose-state flag, one as is and one negated, so
                // they split a state stream into editing and non-editing paths.
                return Boolean.valueOf(composeStateSms.editingMode_compose);
            case 24:
                ComposeStateSms composeStateSms2 = (ComposeStateSms) obj;
                Intrinsics.checkNotNullParameter(composeStateSms2, "state");
                return Boolean.valueOf(!composeStateSms2.editingMode_compose);
            case 25:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "chips");
                Iterable<Recipient> iterable2 = (Iterable) list3;
                // Pre-sizes the result to the input's size, or to 10 when the iterable is not a
                // Collection. The output keeps the chip order, with one address per chip.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
                for (Recipient recipient : iterable2) {
                    arrayList.add(recipient.getAddress());
                }
                return arrayList;
            case 26:
                Conversation conversation3 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation3, "conversation");
                return conversation3.getId();
            case 27:
                RealmResults blockedNumbers = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(blockedNumbers, "messages");
                // Turns the Realm query results into an observable through the project's
                // extension, so later updates to the results can flow downstream.
                return RealmExtensionsSmsKt.asObservable(blockedNumbers);
            case 28:
                Conversation conversation4 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation4, "conversation");
                return conversation4.getTitle();
            default:
                Conversation conversation5 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation5, "conversation");
                return conversation5.getId();
        }
    }
}
