/*
 * Each call casts the emitted value to Integer and hands the labels, that index and the view model
 * to a new IconStateFactory, which newState applies to the state. The side numbering and the
 * factory's variant numbering are opposite, so side is flipped: 0 becomes 1, and 1 or any other
 * side becomes 0.
 */
package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The swipe-actions presenter's preference observers (written from MessageSettingsViewModel): each new value of a swipe
 * preference (the chosen action's index into the labels) becomes that side's icon and label in the SwipeActionsState.
 * side 0: swipeRightSms (the state's first two fields); side 1: swipeLeftSms (the last two). IconStateFactory's variant
 * 1 writes the first two fields and variant 0 the last two.
 */
public final class SwipeActionObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MessageSettingsViewModel viewModel;
    public final String[] labels;
    public final int side;

    public SwipeActionObserver(MessageSettingsViewModel viewModel, String[] labels, int side) {
        super(1);
        this.viewModel = viewModel;
        this.labels = labels;
        this.side = side;
    }

    @Override
    public Unit invoke(Object value) {
        // A non-Integer value throws ClassCastException.
        Integer selected = (Integer) value;
        viewModel.newState(new IconStateFactory(labels, selected, viewModel, side == 0 ? 1 : 0));
        return Unit.INSTANCE;
    }
}
