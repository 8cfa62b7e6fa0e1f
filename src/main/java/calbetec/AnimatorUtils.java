/*
 * Static helpers that read an animator's total duration and seek an animator to a play time; the
 * seek only accepts an AnimatorSet.
 */
package calbetec;

import android.animation.Animator;
import android.animation.AnimatorSet;

public abstract class AnimatorUtils {
    public static long getTotalDuration(Animator animator) {
        return animator.getTotalDuration();
    }

    public static void setCurrentPlayTime2(Animator animator, long j) {
        // Any Animator that is not an AnimatorSet throws ClassCastException here.
        AnimatorSet animatorSet = (AnimatorSet) animator;
        animatorSet.setCurrentPlayTime(j);
    }
}
