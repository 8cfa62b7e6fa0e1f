/*
 * Binds a list of image URIs to thumbnail rows. onCreateViewHolder inflates the scheduled-message
 * image layout and clips its thumbnail to its outline. onBindViewHolder loads the URI at that
 * position into the thumbnail through Glide, using the stored context.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dalrira.textmessages.smsapp.R;

public final class ScheduledImageAdapter extends SelectableListAdapter {
   public final Context context;

   public ScheduledImageAdapter(Context contextSms) {
      super();
      Intrinsics.checkNotNullParameter(contextSms, "contextSms");
      this.context = contextSms;
   }

   @Override
   public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int position) {
      ItemViewHolder holder = (ItemViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      Uri uri = (Uri) getItem(position);
      ImageView imageView = (ImageView) holder.itemView.findViewById(R.id.thumbnail);
      // Glide is tied to the adapter's context rather than the row view. Rebinding a recycled row
      // starts a new load into the same ImageView, which replaces the earlier request for it.
      Glide.with(this.context).load(uri).into(imageView);
   }

   @Override
   public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.scheduled_message_image_list_item, parent, false);
      ImageView imageView = (ImageView) itemView.findViewById(R.id.thumbnail);
      // Clipping to the outline makes the image follow the view's outline shape, such as rounded
      // corners, instead of drawing square past it.
      imageView.setClipToOutline(true);
      return new ItemViewHolder(itemView);
   }
}
