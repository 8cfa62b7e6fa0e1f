/*
 * On click, kind 0 keeps only the Long entries of the list and passes them to deleteSelected.
 * Every kind then dismisses the delete dialog if it exists.
 */
package calbetec;

import android.app.Dialog;
import android.view.View;

import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;

import java.util.ArrayList;
import java.util.List;

/**
 * Click listener that acts on a list of ChatAct's items. Missing from the first commit; written from its
 * caller MessageActionHandler (kind 0: the confirm of the delete dialog, with the ids of the selected
 * messages). Kind 0 deletes those messages and closes the dialog.
 */
public final class ChatActItemsClickListener implements View.OnClickListener {
    public final int kind;
    public final ChatAct act;
    /**
     * A raw list; its entries are filtered by type on click.
     */
    public final List items;

    public ChatActItemsClickListener(int kind, ChatAct act, List items) {
        this.kind = kind;
        this.act = act;
        this.items = items;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            List<Long> ids = new ArrayList<>();
            for (Object item : items) {
                // Only boxed Longs pass. [3L, "x", 7L] gives [3, 7], an Integer 3 is dropped, and
                // an empty list leads to deleteSelected with an empty list.
                if (item instanceof Long) {
                    ids.add((Long) item);
                }
            }
            act.deleteSelected(ids);
        }
        // The dismissal runs for every kind, including ones that delete nothing.
        Dialog dialog = act.getDeleteDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
