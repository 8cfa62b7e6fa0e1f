/*
 * Lists blocked phone numbers in a RecyclerView, reading items from the store of
 * SelectableRealmAdapter. Each new row gets a click listener on its unblock icon, built with this
 * adapter and the row's holder. Binding writes the item's address into the row's number text.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrira.textmessages.domain.model_sms.BlockedNumber;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

import io.reactivex.subjects.PublishSubject;

public final class BlockedNumbersAdapter extends SelectableRealmAdapter {
    /**
     * A PublishSubject replays nothing, so only subscribers present at emission time receive a
     * value.
     */
    public final PublishSubject unblockSubject= PublishSubject.create();

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row to itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.blocked_number_list_item, parent, false);
        Intrinsics.checkNotNull(view);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        ((ImageView)(viewHolder.itemView.findViewById(R.id.unblock))).setOnClickListener(new ClickListener3(8,this, viewHolder));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.getItem(position);
        // Throws if getItem returns null, so every bound position must hold a stored item.
        Intrinsics.checkNotNull(item);
        com.dalrira.textmessages.domain.model_sms.BlockedNumber number = (BlockedNumber)item;
        sms_TextView textView = (sms_TextView) ((holder.itemView).findViewById(R.id.number));
        textView.setText(number.getAddress());
    }
}
