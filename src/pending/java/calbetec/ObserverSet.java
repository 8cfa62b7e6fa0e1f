/*
 * Creates animations from a trim-path shape's start, end and offset values, adds them to the
 * owning group, and subscribes to their updates. Each update from any of the three is passed on to
 * every listener registered through addListener, in the order they were added.
 */
package calbetec;

import java.util.ArrayList;
import java.util.List;

public final class ObserverSet implements ContentItem, Listener {

    public final KeyframeAnimation stateA;

    public final KeyframeAnimation stateB;

    public final KeyframeAnimation stateC;

    /**
     * Copied once from the shape at construction time and never changed afterwards.
     */
    public final boolean isEnabled;

    public final TrimPathType source;

    public final ArrayList listeners =
            new ArrayList();

    public ObserverSet(AnimationOwner contentGroup, TrimPathShape observer) {
        super();

        isEnabled = observer.enabled;
        source = (TrimPathType) observer.type;

        stateA = observer.startValue.createAnimation();
        stateB = ((AnimatableValue) observer.endValue).createAnimation();
        stateC = ((AnimatableValue) observer.offsetValue).createAnimation();

        contentGroup.addAnimation(this.stateA);
        contentGroup.addAnimation(this.stateB);
        contentGroup.addAnimation(this.stateC);

        this.stateA.addUpdateListener(this);
        this.stateB.addUpdateListener(this);
        this.stateC.addUpdateListener(this);
    }

    @Override
    public void onChanged() {
        // The size is read again on each pass, so a listener added during notification is also
        // called in that same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            Listener listener = (Listener) this.listeners.get(i);
            listener.onChanged();
        }
    }

    @Override
    public void onListsChanged(List lastTypes, List currentTypes) {}

    public void addListener(Listener listener) {
        // Duplicates are not checked, so a listener added twice is notified twice.
        this.listeners.add(listener);
    }
}
