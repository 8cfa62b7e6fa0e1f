/*
 * Starts a pending Transition2 on sceneRoot at the first pre-draw, or drops it if the root leaves
 * the window first. Both callbacks unregister this listener and remove sceneRoot from
 * TransitionScheduler.activeGroups, whose membership decides whether the start proceeds. On
 * pre-draw, the transition joins the root's list in the shared running-transitions map and
 * captures values. Transitions already on the root are then resumed, and finally it plays.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.Iterator;

public final class TransitionStarter implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    public ViewGroup sceneRoot;
    public Transition2 transition;

    @Override
    public final boolean onPreDraw() {
        View view = this.sceneRoot;
        view.getViewTreeObserver().removeOnPreDrawListener(this);
        view.removeOnAttachStateChangeListener(this);
        ArrayList<ViewGroup> arrayList = TransitionScheduler.activeGroups;
        ViewGroup viewGroup2 = this.sceneRoot;
        // If the root is missing from activeGroups, no start runs, and returning true still lets
        // the frame draw.
        if (!arrayList.remove(viewGroup2)) {
            return true;
        }

        CompactMap activeTransitionMap = TransitionScheduler.getRunningTransitions();
        ArrayList arrayList2 = (ArrayList) activeTransitionMap.get(viewGroup2);
        ArrayList<Transition2> arrayList3 = null;
        if (arrayList2 == null) {
            arrayList2 = new ArrayList<>();
            activeTransitionMap.put(viewGroup2, arrayList2);
        } else if (arrayList2.size() > 0) {
            // Snapshot of the transitions already running on this root, taken before the new one
            // is added, so only those are resumed below.
            arrayList3 = new ArrayList<>(arrayList2);
        }

        Transition2 transition2 = this.transition;
        arrayList2.add(transition2);
        transition2.addListener(new TransitionEndRemover(this, activeTransitionMap));
        transition2.captureValues(viewGroup2, false);
        if (arrayList3 != null) {
            Iterator it = arrayList3.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(viewGroup2);
            }
        }
        transition2.playTransition(viewGroup2);
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        View view2 = this.sceneRoot;
        view2.getViewTreeObserver().removeOnPreDrawListener(this);
        view2.removeOnAttachStateChangeListener(this);
        TransitionScheduler.activeGroups.remove(this.sceneRoot);
        ArrayList arrayList = (ArrayList) TransitionScheduler.getRunningTransitions().get(this.sceneRoot);
        if (arrayList != null && arrayList.size() > 0) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Transition2) it.next()).resume(this.sceneRoot);
            }
        }
        this.transition.clearValues(true);
    }
}
