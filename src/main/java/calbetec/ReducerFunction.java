/*
 * One Function1 whose selector, fixed at construction, picks one of many small lambdas. Some
 * selectors derive a new ReplySmsState through ReplySmsState.copy with a numeric mask, some
 * compare a menu item id with one resource id, others read conversations, Realm query results or
 * draft text, and the last ones return Unit. Each branch casts its argument to the type it
 * expects, so passing the wrong type for a selector throws ClassCastException.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import io.realm.RealmResults;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.telephony.SmsMessage;

import com.dalrira.textmessages.data.extensions_sms.RealmExtensionsSmsKt;
import com.dalrira.textmessages.domain.model_sms.Conversation;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;

public final class ReducerFunction implements Function1 {
    public final int selector;

    public ReducerFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke(Object obj) {
        // There is no case 19: 19 and every other unlisted value reach the default branch, which
        // casts the argument to Throwable.
        switch (selector) {
            case 0:
                ReplySmsState replySmsState = (ReplySmsState) obj;
                // checkNotNullParameter throws on a null argument before any copy is made; most
                // branches below start the same way.
                Intrinsics.checkNotNullParameter(replySmsState, "$this$newState");
                // Cases 0 and 21 both pass mask 253 and differ only in the boolean, true here and
                // false there; cases 1, 2, 3, 22, 24 and 25 all pass the same values with mask 191
                // and so yield the same kind of state.
                return ReplySmsState.copy(replySmsState, null, true, null, false, null, null, 253);
            case 1:
                ReplySmsState replySmsState2 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState2, "$this$newState");
                return ReplySmsState.copy(replySmsState2, null, false, null, false, null, null, 191);
            case 2:
                ReplySmsState replySmsState3 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState3, "$this$newState");
                return ReplySmsState.copy(replySmsState3, null, false, null, false, null, null, 191);
            case 3:
                ReplySmsState replySmsState4 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState4, "$this$newState");
                return ReplySmsState.copy(replySmsState4, null, false, null, false, null, null, 191);
            case 4:
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(num, "id");
                // The id predicates, cases 4, 5, 6, 10, 14 and 23, each return true for exactly
                // one resource id: collapse, delete, view, read, call and expand.
                return Boolean.valueOf(num.intValue() == R.id.collapse);
            case 5:
                Integer num2 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num2, "id");
                return Boolean.valueOf(num2.intValue() == R.id.delete);
            case 6:
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num3, "id");
                return Boolean.valueOf(num3.intValue() == R.id.view);
            case 7:
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "text");
                // True when the text holds at least one non-whitespace character; empty or
                // all-space text gives false.
                return Boolean.valueOf(!StringsKt.isBlank(charSequence));
            case 8:
                // No null check on the conversation; an empty recipient list gives null, otherwise
                // the first recipient's address.
                Recipient recipient = (Recipient) CollectionsKt.firstOrNull(((Conversation) obj).getRecipients());
                if (recipient != null) {
                    return recipient.getAddress();
                }
                return null;
            case 9:
                CharSequence charSequence2 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence2, "draft");
                // calculateLength returns an int array whose index 0 is the number of SMS parts
                // the draft needs and index 2 the code units left in the current part; false
                // allows non-7-bit encodings.
                return SmsMessage.calculateLength(charSequence2, false);
            case 10:
                Integer num4 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num4, "id");
                return Boolean.valueOf(num4.intValue() == R.id.read);
            case 11:
                int[] iArr = (int[]) obj;
                Intrinsics.checkNotNullParameter(iArr, "array");
                // Only indices 0 and 2 are read, so an array shorter than three elements throws
                // ArrayIndexOutOfBoundsException.
                int i = iArr[0];
                int i2 = iArr[2];
                // Traced: [1, _, 40] gives "" since one part with more than 10 left shows nothing;
                // [1, _, 5] gives "5"; [3, _, 40] gives "40 / 3", remaining first and count
                // second.
                if (i > 1 || i2 <= 10) {
                    if (i > 1 || i2 > 10) {
                        return i2 + " / " + i;
                    }
                    return String.valueOf(i2);
                }
                return "";
            case 12:
                CharSequence charSequence3 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence3, "draft");
                // Cases 12 and 13 turn the text into a String snapshot, so later edits to a
                // mutable CharSequence do not show in the result.
                return charSequence3.toString();
            case 13:
                CharSequence charSequence4 = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence4, "body");
                return charSequence4.toString();
            case 14:
                Integer num5 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num5, "id");
                return Boolean.valueOf(num5.intValue() == R.id.call);
            case 15:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation, "conversation");
                return conversation.getTitle();
            case 16:
                RealmResults results = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(results, "messages");
                Message message = (Message) CollectionsKt.firstOrNull(results);
                // An empty result list gives -1 in place of a sub id; the int is boxed because
                // invoke returns Object.
                return message != null ? message.getSubId() : -1;
            case 17:
                RealmResults results2 = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(results2, "messages");
                // The query results are wrapped by RealmExtensionsSmsKt.asObservable, so the
                // caller receives an observable source instead of the list itself.
                return RealmExtensionsSmsKt.asObservable(results2);
            case 18:
                RealmResults results3 = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(results3, "it");
                // Cases 18, 20, 26 and 27 return a Boolean from a Realm state check: loaded,
                // empty, loaded and valid respectively.
                return Boolean.valueOf(results3.isLoaded());
            case 20:
                RealmResults results5 = (RealmResults) obj;
                Intrinsics.checkNotNullParameter(results5, "it");
                return Boolean.valueOf(results5.isEmpty());
            case 21:
                ReplySmsState replySmsState5 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState5, "$this$newState");
                return ReplySmsState.copy(replySmsState5, null, false, null, false, null, null, 253);
            case 22:
                ReplySmsState replySmsState6 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState6, "$this$newState");
                return ReplySmsState.copy(replySmsState6, null, false, null, false, null, null, 191);
            case 23:
                Integer num6 = (Integer) obj;
                Intrinsics.checkNotNullParameter(num6, "id");
                return Boolean.valueOf(num6.intValue() == R.id.expand);
            case 24:
                ReplySmsState replySmsState7 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState7, "$this$newState");
                return ReplySmsState.copy(replySmsState7, null, false, null, false, null, null, 191);
            case 25:
                ReplySmsState replySmsState8 = (ReplySmsState) obj;
                Intrinsics.checkNotNullParameter(replySmsState8, "$this$newState");
                return ReplySmsState.copy(replySmsState8, null, false, null, false, null, null, 191);
            case 26:
                Conversation conversation2 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation2, "it");
                return Boolean.valueOf(conversation2.isLoaded());
            case 27:
                Conversation conversation3 = (Conversation) obj;
                Intrinsics.checkNotNullParameter(conversation3, "it");
                return Boolean.valueOf(conversation3.isValid());
            case 28:
                // Cases 28 and default use the argument only for the cast and always return
                // Unit.INSTANCE.
                Unit unit = (Unit) obj;
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                return Unit.INSTANCE;
        }
    }
}
