/*
 * RecyclerView adapter for the MMS parts of one message. Each part goes to the first of three part
 * binders whose canHandle accepts it, and that binder's position in partBinders serves as the view
 * type. onCreateViewHolder uses the view type to inflate the binder's layout, and onBindViewHolder
 * dispatches binding with grouping flags worked out from the neighbouring messages. The message
 * field must be set before any bind. Click subjects from all binders are merged into a single
 * clicks observable.
 */
package calbetec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.domain.model_sms.Message;
import com.dalrira.textmessages.domain.model_sms.MmsPart;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MessagePartAdapter extends SelectableListAdapter {
    /**
     * Must be assigned before the first bind; onBindViewHolder throws an uninitialized-property
     * exception while it is null.
     */
    public Message message;
    /**
     * May be null; it is only passed to canGroup to decide top grouping.
     */
    public Message previousMessage;
    /**
     * When set, its itemView is attached to each newly inflated part view.
     */
    public ItemViewHolder overlayHolder;
    public Message nextMessage;
    public final List partBinders;
    public final Observable clicks;
    /**
     * While true, every part is flagged as grouped with the next; it starts true.
     */
    public boolean bodyVisible;

    public MessagePartAdapter(AppColorScheme colors, PartItemBinder textPartAdapter, MmsPreviewItemBinder mmsPartAdapter, PartItemBinder linkPartAdapter) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        // The list order fixes view types: 0 for MMS preview, 1 for link, 2 for text. When several
        // binders accept a part, the earlier one wins.
        this.partBinders = CollectionsKt.listOf(new ActionSubjectHolder[]{mmsPartAdapter, linkPartAdapter, textPartAdapter});
        colors.themeFor(null);
        List list = this.partBinders;
        // Collects each binder's subject into a list sized to the three binders, so the merged
        // stream emits clicks from all of them.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((ActionSubjectHolder) it.next()).subject);
        }
        Observable observable = Observable.merge(arrayList);
        Intrinsics.checkNotNullExpressionValue(observable, "merge(...)");
        this.clicks = observable;
        this.bodyVisible = true;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        MmsPart mmsPart = (MmsPart) getDataset().get(position);
        int viewType = 0;
        for (ActionSubjectHolder actionSubjectHolder : (List<ActionSubjectHolder>) this.partBinders) {
            if (actionSubjectHolder.canHandle(mmsPart)) {
                return viewType;
            }
            viewType++;
        }
        // -1 means no binder accepts the part; getOrNull in onCreateViewHolder then finds no
        // binder for it.
        return -1;
    }

    @Override // calbetec.SelectableListAdapter, androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int index) {
        Object found;
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(itemViewHolder, "holder");
        MmsPart mmsPart = (MmsPart) getDataset().get(index);
        Message message = this.message;
        if (message == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message_part");
            throw null;
        }
        // Grouped with the previous item when canGroup allows it or the part is not the first. For
        // example, index 2 is always grouped above.
        boolean groupedWithPrevious = MessageAdapter.canGroup(message, this.previousMessage) || index > 0;
        Message message2 = this.message;
        if (message2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("message_part");
            throw null;
        }
        // Grouped with the next item when canGroup allows it, the part is not the last, or
        // bodyVisible is set. With 3 parts, index 2 depends only on canGroup or bodyVisible.
        boolean groupedWithNext = MessageAdapter.canGroup(message2, this.nextMessage) || index < getItemCount() - 1 || this.bodyVisible;
        // Repeats getItemViewType's first-match search; a part that no binder accepts is left
        // unbound.
        Iterator it = this.partBinders.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            } else {
                found = it.next();
                if (((ActionSubjectHolder) found).canHandle(mmsPart)) {
                    break;
                }
            }
        }
        ActionSubjectHolder actionSubjectHolder = (ActionSubjectHolder) found;
        if (actionSubjectHolder != null) {
            Message message3 = this.message;
            if (message3 != null) {
                actionSubjectHolder.dispatch(itemViewHolder, mmsPart, message3, groupedWithPrevious, groupedWithNext);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("message_part");
                throw null;
            }
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ActionSubjectHolder actionSubjectHolder = (ActionSubjectHolder) CollectionsKt.getOrNull(this.partBinders, viewType);
        // getCount's result is passed to inflate as the layout resource; an unknown view type such
        // as -1 gives 0.
        int count = actionSubjectHolder != null ? actionSubjectHolder.getCount() : 0;
        View inflate = LayoutInflater.from(parent.getContext()).inflate(count, parent, false);
        ItemViewHolder itemViewHolder = this.overlayHolder;
        if (itemViewHolder != null) {
            View view2 = itemViewHolder.itemView;
            if (view2 != null) {
                Intrinsics.checkNotNull(inflate);
                ViewAttacher.attach(inflate, view2);
            }
        }
        Intrinsics.checkNotNull(inflate);
        return new ItemViewHolder(inflate);
    }
}
