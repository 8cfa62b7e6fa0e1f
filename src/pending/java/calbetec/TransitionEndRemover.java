/*
 * On transition end, removes the transition from the list stored for host's view group and
 * unregisters itself, so it reacts once.
 */
package calbetec;

import android.view.ViewGroup;

import java.util.ArrayList;

public final class TransitionEndRemover extends vB {
    public final xB host;
    public final o0OoOoOO transitionsByGroup;

    public TransitionEndRemover(xB host, o0OoOoOO transitionsByGroup) {
        this.host = host;
        this.transitionsByGroup = transitionsByGroup;
    }

    @Override
    public final void onTransitionEnd(uB transition) {
        // The map must already hold a list for this group, or get returns null.
        ViewGroup viewGroup = this.host.OooOOo;
        ((ArrayList) this.transitionsByGroup.get(viewGroup)).remove(transition);
        transition.removeListener(this);
    }
}
