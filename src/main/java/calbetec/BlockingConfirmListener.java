/*
 * Captures whether to block or unblock, and the target conversations and addresses, when the
 * dialog is built, then passes them to BlockingDialog.apply when the button is pressed.
 */
package calbetec;

import android.content.DialogInterface;

import java.util.List;

/**
 * The Continue button of the block/unblock confirmation (BlockingDialogCoroutine): applies the change to the
 * conversations and their numbers.
 */
public final class BlockingConfirmListener implements DialogInterface.OnClickListener {

    public final boolean block;
    public final BlockingDialog blockingDialog;
    public final List<Long> conversations;
    public final List<String> addresses;

    public BlockingConfirmListener(boolean block, BlockingDialog blockingDialog, List conversations, List addresses) {
        this.block = block;
        this.blockingDialog = blockingDialog;
        this.conversations = conversations;
        this.addresses = addresses;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored; only the captured values decide the change.
        blockingDialog.apply(block, conversations, addresses);
    }
}
