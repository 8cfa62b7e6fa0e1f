/*
 * Acts as a two-argument Kotlin callback for the blocked-messages screen, with its behaviour
 * chosen by classId. Mode 0 takes a state as its second argument. It either leaves the screen when
 * nothing is selected or clears the adapter's selection. Every other mode reads its arguments as a
 * menu item id and the chosen conversations. It then either shows the unblock toast and opens the
 * blocking dialog, or asks for confirmation before deleting.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.widget.Toast;

import com.dalrira.textmessages.smsapp.R;

import java.util.List;

public final class ConversationMenuAction implements Function2 {
   /**
    * 0 selects the state-driven path, and any other value selects the menu-item path.
    */
   public final int classId;
   public final BlockedMessagesController controller;

   public ConversationMenuAction(BlockedMessagesController blockedMessagesController, int classId) {
      this.classId = classId;
      this.controller = blockedMessagesController;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.classId) {
      case 0: {
         BlockedMessagesState state = (BlockedMessagesState) second;
         Intrinsics.checkNotNullParameter(first, "<unused var>");
         Intrinsics.checkNotNullParameter(state, "state");
         // A selectedSms of 0 means nothing is selected, so the action pops this controller.
         // Otherwise it only clears the selection and the screen stays.
         if (state.selectedSms == 0) {
            this.controller.getRouter().popCurrentController();
         } else {
            ConversationListAdapter adapter = this.controller.getBlockedMessagesAdapter();
            // The selection is cleared in three steps: replace selectedIds, emit the same value on
            // selectionSubject so observers update, then redraw every row. The block branch
            // repeats these steps after opening its dialog.
            adapter.selectedIds = ConstantsHolder2.INSTANCE;
            adapter.selectionSubject.onNext(ConstantsHolder2.INSTANCE);
            adapter.notifyDataSetChanged();
         }

         return Unit.INSTANCE;
      }
      default: {
         Integer itemId = (Integer) first;
         List conversations = (List) second;
         Intrinsics.checkNotNullParameter(itemId, "itemId");
         Intrinsics.checkNotNullParameter(conversations, "conversations");
         if (itemId == R.id.block) {
            Toast.makeText(this.controller.getActivity(), R.string.unblock_conversation, 0).show();
            BlockingDialog blockingDialog = this.controller.component;
            // component is a lateinit property, so reading it before it is set throws instead of
            // continuing.
            if (blockingDialog == null) {
               Intrinsics.throwUninitializedPropertyAccessException("blockingDialogSms");
               throw null;
            }

            Activity activity = this.controller.getActivity();
            Intrinsics.checkNotNull(activity);
            blockingDialog.show(activity, conversations, false);
            ConversationListAdapter adapter = this.controller.getBlockedMessagesAdapter();
            adapter.selectedIds = ConstantsHolder2.INSTANCE;
            adapter.selectionSubject.onNext(ConstantsHolder2.INSTANCE);
            adapter.notifyDataSetChanged();
         } else if (itemId.intValue() == R.id.delete) {
            BlockedMessagesController blockedController = this.controller;
            int size = conversations.size();
            AlertDialog.Builder builder = new AlertDialog.Builder(blockedController.getActivity()).setTitle(R.string.dialog_delete_title);
            Resources resources = blockedController.getResources();
            // The plural message is chosen by the conversation count; for example, 3 selects the
            // form for three and fills in 3. If the controller has no Resources, the message is
            // null. The positive button passes the conversations to DeleteClickListener in mode 1,
            // and the cancel button has no listener.
            builder = builder.setMessage(resources != null ? resources.getQuantityString(R.plurals.main_delete_message, size, size) : null).setPositiveButton(R.string.button_delete, new DeleteClickListener(1, blockedController, conversations)).setNegativeButton(R.string.button_cancel, null);
            Dialog dialog = builder.create();
            dialog.setOnShowListener(new DialogShowListener2(21));
            dialog.setOnDismissListener(new DismissDispatcher(21));
            dialog.show();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
