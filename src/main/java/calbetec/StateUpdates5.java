/*
 * Builds a new ComposeStateSms from the old one rather than changing it. The given list and the
 * old attachments are copied into fresh ArrayLists, and every other field is passed through in
 * constructor order.
 */
package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * A change of ChatAct's state (ComposeStateSms), chosen by kind. Missing from the first commit; written
 * from its caller ChatActionHandler case 2, which pushes {@code new StateUpdates5(list, 1)} into the view
 * model's stateSubject with the attachments just picked. Kind 1 adds those attachments after the ones
 * already there and closes the attach panel; kind 0 replaces the recipient chips with the list.
 */
public final class StateUpdates5 implements kotlin.jvm.functions.Function1<ComposeStateSms, ComposeStateSms> {
    public final List items;
    public final int kind;

    public StateUpdates5(List items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public ComposeStateSms invoke(ComposeStateSms s) {
        List chips = s.selectedChips_compose;
        List attachments = s.attachmentsSms;
        boolean attaching = s.attachingSms;
        // Any kind other than 1 takes the chip branch.
        if (kind == 1) {
            // Old attachments come first: [a] plus the picked [b, c] gives [a, b, c].
            List all = new ArrayList(attachments);
            all.addAll(items);
            attachments = all;
            attaching = false;
        } else {
            chips = new ArrayList(items);
        }
        // canSendSms turns true once any attachment exists and otherwise keeps its old value, so
        // kind 0 leaves it true when attachments were already there.
        return new ComposeStateSms(s.subscriptionSms, chips, s.validRecipientNumbersSms, s.threadId_compose,
                s.sendAsGroup_compose, s.conversationtitle_compose, attachments, s.query_compose, attaching,
                s.searchResultsSms, s.hasError_compose, s.messagesSms, s.editingMode_compose, s.selectedMessagesSms,
                s.loading_compose, s.scheduledSms, s.remainingSms, s.searchSelectionPositionSms,
                s.searchSelectionId_compose, s.canSendSms || !attachments.isEmpty(), s.canCopySelectedMessages);
    }
}
