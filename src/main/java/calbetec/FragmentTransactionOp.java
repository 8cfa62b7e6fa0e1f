/*
 * Mutable record of one fragment transaction step: a command code, the target fragment, four
 * animation resources and lifecycle caps. Both constructors that take arguments set oldMaxState
 * and maxState to RESUMED and differ only in the animated flag. The no-argument constructor,
 * visible only within the package, leaves every field at its default, including null states.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;

import androidx.fragment.app.Fragment;

public final class FragmentTransactionOp {
    public int cmd;
    public int enterAnim;
    public int exitAnim;
    public int popEnterAnim;
    public int popExitAnim;
    public Fragment fragment;
    public boolean animated;
    public Lifecycle.State oldMaxState;
    public Lifecycle.State maxState;

    public FragmentTransactionOp(Fragment fragment, int i) {
        this.cmd = i;
        this.fragment = fragment;
        this.animated = false;
        this.maxState = this.oldMaxState = Lifecycle.State.RESUMED;
    }

    public FragmentTransactionOp(Fragment fragment, int i, int i2) {
        this.cmd = i;
        this.fragment = fragment;
        this.animated = true;
        this.maxState = this.oldMaxState = Lifecycle.State.RESUMED;
    }

    FragmentTransactionOp() {
    }
}
