/*
 * Recycler adapter that shows PhoneNumber items. It inflates one contact_number_list_item row per
 * holder and, on bind, fills that row's address and type text views from the item at the given
 * position.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.domain.model_sms.PhoneNumber;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;

public final class PhoneNumberAdapter extends SelectableListAdapter
{
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int n) {
        // The holder must be the ItemViewHolder made by onCreateViewHolder; the cast runs before
        // the null check, so a holder of another type fails with ClassCastException.
        final ItemViewHolder viewHolder = (ItemViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        final PhoneNumber item = (PhoneNumber) getItem(n);
        final View view = viewHolder.itemView;
        // Both text views are looked up again on every bind rather than kept in the holder.
        TextView addressView = (sms_TextView) view.findViewById(R.id.address);
        TextView typeView = (sms_TextView) view.findViewById(R.id.type);
        addressView.setText(item.getAddress());
        typeView.setText(item.getType());
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false: the parent supplies layout params, and attaching the row is left
        // to the RecyclerView.
        final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.contact_number_list_item, viewGroup, false);
        Intrinsics.checkNotNull(view);
        return new ItemViewHolder(view);
    }
}
