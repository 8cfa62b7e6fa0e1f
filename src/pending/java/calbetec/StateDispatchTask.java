/*
 * Runnable with three modes chosen by its constructor, sharing the first, code and second fields.
 * Mode 0 forwards a navigation event code and bundle to the wrapper callback. Mode 1 notifies a
 * copied list of init listeners of success or failure. Mode 2 finishes a swipe on a RecyclerView
 * item: once the list is idle it publishes a SwipeAction and may ask the adapter to redraw the
 * row, and until then it reposts itself.
 */
package calbetec;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class StateDispatchTask implements Runnable {
    public final int mode;
    public final Object first;
    public final int code;
    public final Object second;

    public StateDispatchTask(SwipeTouchHelper helper, RecoverAnimation animation, int direction) {
        this.mode =2;
        this.first =helper;
        this.second =animation;
        this.code =direction;
    }

    public StateDispatchTask(int code, Bundle bundle, TabsCallbackWrapper wrapper) {
        this.mode =0;
        this.first =wrapper;
        this.code =code;
        this.second =bundle;
    }

    public StateDispatchTask(List list, int code, Throwable error) {
        this.mode =1;
        Checks.checkNotNull(list, "initCallbacks cannot be null");
        // The list is copied, so listeners added to or removed from the caller's list after
        // construction do not change who this run notifies.
        this.second =new ArrayList(list);
        this.code =code;
        this.first =error;
    }

    @Override
    public final void run() {
        int i = 0;
        switch (this.mode) {
            case 0:

                ((TabsCallbackWrapper) this.first).callback.onNavigationEvent(this.code, (Bundle) this.second);
                return;

            case 1:

                ArrayList arrayList = (ArrayList) this.second;
                int size = arrayList.size();
                // Code 1 calls onInitialized on each listener; any other code calls onFailed on
                // each with the stored error.
                if (this.code != 1) {
                    while (i < size) {
                        ((InitListener) arrayList.get(i)).onFailed((Throwable) this.first);
                        i++;
                    }
                } else {
                    while (i < size) {
                        ((InitListener) arrayList.get(i)).onInitialized();
                        i++;
                    }
                }
                return;

            default:

                SwipeTouchHelper helper = (SwipeTouchHelper) this.first;
                RecyclerView recyclerView = helper.recyclerView;
                // The swipe is dropped without a retry when the RecyclerView is missing or
                // detached, when the animation was overridden, or when the holder has no adapter
                // position (-1).
                if (recyclerView != null && recyclerView.isAttachedToWindow()) {
                    RecoverAnimation animation = (RecoverAnimation) this.second;
                    if (!animation.overridden) {
                        RecyclerView.ViewHolder viewHolder = animation.viewHolder;
                        if (viewHolder.getAbsoluteAdapterPosition() != -1) {
                            RecyclerView.ItemAnimator itemAnimator = helper.recyclerView.getItemAnimator();
                            // A running item animator, or any recover animation that has not
                            // ended, leads to the post below. The same checks then repeat on a
                            // later pass until everything has settled.
                            if (itemAnimator == null || !itemAnimator.isRunning()) {
                                ArrayList arrayList2 = helper.recoverAnimations;
                                int size2 = arrayList2.size();
                                // Wait until every other recover animation has ended
                                while (true) {
                                    if (i < size2) {
                                        if (!((RecoverAnimation) arrayList2.get(i)).ended) {
                                            break;
                                        }
                                        i++;
                                    } else {
                                        SwipeCallback callback = helper.swipeCallback;
                                        int direction = this.code;
                                        // The SwipeAction carries the item id and the swipe
                                        // direction. Direction 8 reads callback.selectedIndex and
                                        // any other direction reads callback.actionColor. Unless
                                        // that value is 1, the adapter held in actionState, if
                                        // set, is told the item at the holder's position changed.
                                        SwipeAction swipeAction = new SwipeAction(viewHolder.getItemId(), direction);
                                        callback.actionSubject.onNext(swipeAction);
                                        int swipeMode = direction == 8 ? callback.selectedIndex : callback.actionColor;
                                        if (swipeMode != 1) {
                                            RecyclerView.Adapter adapter = callback.actionState;
                                            if (adapter != null) {
                                                adapter.notifyItemChanged(viewHolder.getAdapterPosition());
                                                return;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                            helper.recyclerView.post(this);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
