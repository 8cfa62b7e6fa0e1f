/*
 * RecyclerView adapter that shows each Recipient as a contact_chip item with an avatar and a
 * display name. onCreateViewHolder inflates the chip and attaches one MultiActionClickListener per
 * created holder, giving it this adapter, the holder and the view. The adapter keeps the
 * RecyclerView it is attached to and owns a PublishSubject for clicks.
 */
package calbetec;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.domain.model_sms.Contact;
import com.dalrira.textmessages.domain.model_sms.Recipient;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.avatar_view_sms;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

import io.reactivex.subjects.PublishSubject;

public final class RecipientAdapter extends SelectableListAdapter {
    /**
     * A PublishSubject only delivers items emitted after a subscriber subscribes, so earlier
     * clicks are not replayed.
     */
    public final PublishSubject clickSubject;
    /**
     * Null until onAttachedToRecyclerView runs; nothing in this class clears it again.
     */
    public RecyclerView recyclerView;

    public RecipientAdapter() {
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.clickSubject = subject;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder instances.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        Recipient recipient = (Recipient) getItem(i);
        sms_TextView name = itemViewHolder.itemView.findViewById(R.id.name);
        avatar_view_sms avar = itemViewHolder.itemView.findViewById(R.id.avatar);
        // The avatar gets the whole Recipient, not only the name chosen below.
        avar.setRecipient(recipient);
        String recipName;
        // Prefer the contact's non-blank name, otherwise show the address
        Contact contact = recipient.getContact();
        // A contact named "Ann" shows "Ann"; a contact named "  " is blank, so the recipient's
        // address is shown instead, as it is when there is no contact or no name.
        if (contact != null) {
            recipName = contact.getName();
            if (recipName != null) {
                if (StringsKt.isBlank(recipName)) {
                    recipName = null;
                }
                if (recipName == null) {
                    recipName = recipient.getAddress();
                }
            } else {
                recipName = recipient.getAddress();
            }
        } else {
            recipName = recipient.getAddress();
        }
        name.setText(recipName);
    }

    /** The list the chips show in; a tapped chip's detail is added over its root view. */
    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = from.inflate(R.layout.contact_chip, parent, false);
        Intrinsics.checkNotNull(view);
        ItemViewHolder itemViewHolder = new ItemViewHolder(view);
        // The listener is set once per created view, not on each bind, so recycled views do not
        // stack up listeners.
        view.setOnClickListener(new MultiActionClickListener(this, itemViewHolder, view, 4));
        return itemViewHolder;
    }
}
