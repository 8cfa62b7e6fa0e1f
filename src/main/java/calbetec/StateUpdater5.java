/*
 * Groups several state-update lambdas in one Function1. The opcode set at construction decides how
 * the argument is cast and which new value is built from the stored list. Each branch returns a
 * new value instead of changing its argument, and every branch except the default one throws on a
 * null argument first.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms;
import calbetec.MainViewModelSteps;

import java.util.Collection;
import java.util.List;

// State update lambdas sharing one class, selected by opcode
public final class StateUpdater5 implements Function1 {
    public final int opcode;
    public final List list;

    public StateUpdater5(List list, int opcode) {
        this.opcode = opcode;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (opcode) {
            case 0:
                BlockedMessagesState newState = (BlockedMessagesState) obj;
                Intrinsics.checkNotNullParameter(newState, "$this$newState");
                // Passes the stored list's size and the current wall-clock time in milliseconds
                // into the copy.
                return BlockedMessagesState.copy(newState, this.list.size(), System.currentTimeMillis(), 1);
            case 1:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "list");
                Collection collection = (Collection) list2;
                Intrinsics.checkNotNull(this.list);
                // Returns a new list of the stored items followed by the argument's items; e.g.
                // stored [a, b] and argument [c] give [a, b, c].
                return CollectionsKt.plus((Iterable) this.list, collection);
            case 2:
                ComposeStateSms newState2 = (ComposeStateSms) obj;
                Intrinsics.checkNotNullParameter(newState2, "$this$newState");
                List composeItems = this.list;
                // A null stored list throws here, before any copy is built; cases 3 and 4 do the
                // same check.
                Intrinsics.checkNotNull(composeItems);
                return ComposeStateSms.copy$default(newState2, null, composeItems, 0, 0L, false, null, null, false, 0, false, null, 0, false, 0L, null, 0, 0L, false, false, 2097149);
            case 3:
                ComposeStateSms newState3 = (ComposeStateSms) obj;
                Intrinsics.checkNotNullParameter(newState3, "$this$newState");
                List attachedContacts = this.list;
                Intrinsics.checkNotNull(attachedContacts);
                return ComposeStateSms.copy$default(newState3, null, null, 0, 0L, false, null, attachedContacts, false, 0, false, null, 0, false, 0L, null, 0, 0L, false, false, 2097087);
            case 4:
                ContactsState newState4 = (ContactsState) obj;
                Intrinsics.checkNotNullParameter(newState4, "$this$newState");
                List composeItems2 = this.list;
                Intrinsics.checkNotNull(composeItems2);
                // Mask 5 sets bits 1 and 4, so query and selected contact come from the current
                // state and only the compose items are replaced by the stored list.
                return ContactsState.copy$default(newState4, null, composeItems2, null, 5);
            default:
                main_state_sms newState5 = (main_state_sms) obj;
                // Any opcode other than 0–4 lands here and passes list and state on without the
                // null check the other branches make.
                return MainViewModelSteps.applyListToState(this.list, newState5);
        }
    }
}
