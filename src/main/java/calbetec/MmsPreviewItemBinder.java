/*
 * Binds an image or video MMS part into a preview list item. canHandle accepts only image or video
 * parts, and dispatch fills the holder's view for one of them. For that part, dispatch shows the
 * video view only when the part is a video and installs a click listener carrying this binder and
 * the part. It then picks a bubble shape from the message direction and whether the part groups
 * with its neighbours, and loads the part's URI into the thumbnail through Glide. getCount returns
 * the item layout resource id, and bind applies no theme.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dalrira.textmessages.data.extensions_sms.MmsPartExtensionsSmsKt;
import com.bumptech.glide.Glide;
import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.bubble_image_view;

public final class MmsPreviewItemBinder extends ActionSubjectHolder {
    public final Context context;
    public final int layoutResId = R.layout.mms_preview_list_item;

    public MmsPreviewItemBinder(Context context, AppColorScheme colors) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        colors.themeFor(null);
    }

    @Override
    public final void dispatch(ItemViewHolder holder, MmsPart part, Message message, boolean canGroupWithPrevious, boolean canGroupWithNext) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(part, "part");
        Intrinsics.checkNotNullParameter(message, "message");
        View view = holder.itemView;
        bubble_image_view thumbnail = (bubble_image_view) view.findViewById(R.id.thumbnail);
        ImageView video = (ImageView) view.findViewById(R.id.video);
        // Throws NullPointerException if the inflated layout has no video view, before its
        // visibility is touched.
        Intrinsics.checkNotNull(video);
        ViewUtils2.setVisible(video, MmsPartExtensionsSmsKt.isVideo(part));
        view.setOnClickListener(new ClickListener3(13, this, part));
        // IN_FIRST is the starting value and is kept for an incoming part that has a next
        // neighbour but no previous one.
        bubble_image_view.BubbleStyle bubbleStyle = bubble_image_view.BubbleStyle.IN_FIRST;
        bubble_image_view.BubbleStyle bubbleStyle2 = bubble_image_view.BubbleStyle.IN_LAST;
        bubble_image_view.BubbleStyle bubbleStyle3 = bubble_image_view.BubbleStyle.IN_MIDDLE;
        bubble_image_view.BubbleStyle bubbleStyle4 = bubble_image_view.BubbleStyle.ONLY;
        bubble_image_view.BubbleStyle bubbleStyle5 = bubble_image_view.BubbleStyle.OUT_FIRST;
        bubble_image_view.BubbleStyle bubbleStyle6 = bubble_image_view.BubbleStyle.OUT_LAST;
        bubble_image_view.BubbleStyle bubbleStyle7 = bubble_image_view.BubbleStyle.OUT_MIDDLE;
        // The two flags form four cases. No previous but a next gives OUT_FIRST for own messages
        // and IN_FIRST otherwise. Both give OUT_MIDDLE or IN_MIDDLE. Only a previous gives
        // OUT_LAST or IN_LAST. Neither gives ONLY, whatever the direction. Example: isMe true,
        // previous false, next true yields OUT_FIRST.
        if (!canGroupWithPrevious && canGroupWithNext) {
            if (message.isMe()) {
                bubbleStyle = bubbleStyle5;
            }
        } else if (canGroupWithPrevious && canGroupWithNext) {
            if (message.isMe()) {
                bubbleStyle = bubbleStyle7;
            } else {
                bubbleStyle = bubbleStyle3;
            }
        } else if (canGroupWithPrevious && !canGroupWithNext) {
            if (message.isMe()) {
                bubbleStyle = bubbleStyle6;
            } else {
                bubbleStyle = bubbleStyle2;
            }
        } else {
            bubbleStyle = bubbleStyle4;
        }
        thumbnail.setBubbleStyle(bubbleStyle);
        // Glide loads the image asynchronously with the stored context and scales it with
        // fitCenter inside the bubble-shaped thumbnail.
        Glide.with(this.context).load(part.getUri()).fitCenter().into(thumbnail);
    }

    @Override
    public final boolean canHandle(MmsPart mmsPart) {
        Intrinsics.checkNotNullParameter(mmsPart, "part");
        return MmsPartExtensionsSmsKt.isImage(mmsPart) || MmsPartExtensionsSmsKt.isVideo(mmsPart);
    }

    @Override
    public final int getCount() {
        // Returns the layout resource id, not a number of items.
        return this.layoutResId;
    }

    /**
     * No theme-dependent styling is applied to this item.
     */
    @Override
    public final void bind(AppTheme appTheme) {
    }
}
