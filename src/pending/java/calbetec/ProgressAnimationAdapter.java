/*
 * Keyframe-free animation whose value always comes from the CancelState set at construction. That
 * state is called with initialValue as both start and end and with the current progress. End
 * progress is fixed at 1, and setProgress only stores the value, which the next getCurrentValue
 * uses.
 */
package calbetec;

import java.util.Collections;

public final class ProgressAnimationAdapter extends AnimationBase {
    public final Object initialValue;

    public ProgressAnimationAdapter(CancelState state, Object initialValue) {
        super(Collections.EMPTY_LIST);
        setState(state);
        this.initialValue = initialValue;
    }

    @Override
    public final void cancelIfStarted() {
        // Cancellation is passed to the base class only when a state is set.
        if (state != null) {
            super.cancelIfStarted();
        }
    }

    @Override
    public final float getEndProgress() {
        return 1.0f;
    }

    @Override
    public final Object getCurrentValue() {
        return state.computeValue(0f, 0f, initialValue, initialValue,
                progress, progress, progress);
    }

    @Override
    public final Object evaluate(BaseKeyframe frame, float frameInterpolation) {
        // The keyframe and its interpolation are ignored; the result depends only on the stored
        // progress.
        return getCurrentValue();
    }

    @Override
    public final void setProgress(float progress) {
        this.progress = progress;
    }

}
