/*
 * Handles the positive button of a confirmation dialog by emitting the stored conversation list on
 * the controller's itemClickSubject. Whatever happens next is up to that subject's subscribers.
 * The dialog and the pressed button are not consulted, and all three fields are kept exactly as
 * passed to the constructor.
 */
package calbetec;

import android.content.DialogInterface;

import java.util.List;

/**
 * Stand-in written from its one caller, ConversationMenuAction (the blocked-messages screen's delete item): the
 * confirmation dialog's positive button. It hands the selected conversations (their ids) to the controller's
 * itemClickSubject, whose subscriber (DispatchFunction2 kind 14) deletes them and clears the selection. The kind is the
 * one the caller passes (1).
 */
public final class DeleteClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final BlockedMessagesController controller;
    public final List conversations;

    public DeleteClickListener(int kind, BlockedMessagesController controller, List conversations) {
        this.kind = kind;
        this.controller = controller;
        this.conversations = conversations;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The same list object is emitted on every press, so a second press sends the same
        // conversations again.
        controller.itemClickSubject.onNext(conversations);
    }
}
