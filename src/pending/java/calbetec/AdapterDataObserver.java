/*
 * Reacts to RecyclerView adapter data changes in one of three ways, chosen by type at
 * construction. Type 0 re-enables selection after any change. Type 1 moves a gallery pager to a
 * requested part once items exist, then detaches itself. Any other type scrolls a reply list to
 * its last item on a full change only.
 */
package calbetec;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalrira.textmessages.domain.model_sms.MmsPart;
import com.dalrira.textmessages.smsapp.function.Gallery_Funaction.GalleryAct;
import com.dalrira.textmessages.smsapp.function.SmsReply_Funaction.ReplyAct;

public final class AdapterDataObserver extends BaseDataObserver {
    public final Object target;
    public final int type;

    public AdapterDataObserver(Object obj, int i) {
        super();
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged() {
        // The target must be a SelectionController, and the flag is set to true on every
        // notification.
        switch (this.type) {
            case 0:
                ((SelectionController) this.target).setSelectionEnabled(true);
                return;
            case 1:
                // Waits until the pager adapter has items. While they are null or the count is
                // zero, it returns and stays registered for the next change.
                GalleryAct galleryAct = (GalleryAct) this.target;
                BlockedNumbers blockedNumbers = galleryAct.getPagerAdapter().items;
                if (blockedNumbers != null) {
                    BlockedNumbers blockedNumbers2 = galleryAct.getPagerAdapter().getItemCount() > 0 ? blockedNumbers : null;
                    if (blockedNumbers2 != null) {
                        // Find the position of the part whose id was requested, or -1 if it is absent
                        ItemIterator it = new RealmResultsConverter(blockedNumbers2);
                        // Example: with parts whose ids are 7, 9 and 12 and a requested id of 9,
                        // the loop stops with i = 1. A missing id leaves i = -1, which is still
                        // passed on below.
                        int i = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                i = -1;
                                break;
                            }
                            if (((MmsPart) it.next()).getId() == ((Number) galleryAct.toolbarExtra.getValue()).longValue()) {
                                break;
                            }
                            i++;
                        }
                        int i2 = i;
                        // Shows info for the found index, then moves the pager there with
                        // smoothScroll false, so no animation runs.
                        galleryAct.showPartInfo(i2);
                        ((ViewPager2) galleryAct.viewPager.getValue()).setCurrentItem(i2, false);
                        // Unregistering makes this positioning happen once, so later data changes
                        // do not pull the pager back.
                        galleryAct.getPagerAdapter().unregisterAdapterDataObserver(this);
                        return;
                    }
                    return;
                }
                return;
            default:
                int i3 = ReplyAct.DEFAULT_ZERO;
                ReplyAct replyAct = (ReplyAct) this.target;
                RecyclerView recyclerView = (RecyclerView) replyAct.replyRecycler.getValue();
                ReplyAdapter replyAdapter = replyAct.adapterReply;
                if (replyAdapter != null) {
                    // Targets index itemCount minus one, so 10 replies scroll to position 9.
                    recyclerView.scrollToPosition(replyAdapter.getItemCount() - 1);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("adapterReply");
                    throw null;
                }
        }
    }

    @Override
    public void onItemRangeInserted(int i, int i2) {
        // Only type 0 treats range events as a full change; the other types ignore them.
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeRemoved(int i, int i2) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2, Object obj) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                // Unlike the other range callbacks, this payload variant falls back to the base
                // class handling for types other than 0.
                super.onItemRangeChanged(i, i2, obj);
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }

    @Override
    public void onItemRangeChanged(int i, int i2) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                return;
        }
    }
}
