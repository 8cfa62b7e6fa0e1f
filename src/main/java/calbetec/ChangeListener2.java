/*
 * Callback that applies a change to a Transition listener with an on/off flag, plus shared
 * callback instances, four of them SwitchingCallback2 in modes 0 to 3.
 */
package calbetec;

import androidx.transition.Transition;

public interface ChangeListener2 {
    MultiCaseCallbacks defaultSizeHolder = new MultiCaseCallbacks(29);
    SwitchingCallback2 modeZero = new SwitchingCallback2(0);
    SwitchingCallback2 modeOne = new SwitchingCallback2(1);
    SwitchingCallback2 modeTwo = new SwitchingCallback2(2);
    SwitchingCallback2 modeThree = new SwitchingCallback2(3);

    void applyChange(Transition.TransitionListener animatorListener, Transition transition, boolean enabled);
}
