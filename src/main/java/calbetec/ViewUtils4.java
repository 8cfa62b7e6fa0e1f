/*
 * Shared transition helpers created once at class load: a Placeholder instance and a
 * FragmentTransitionImpl built from FragmentTransitionSupport. A routine sets one visibility value
 * on a list of views.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;
import androidx.transition.FragmentTransitionSupport;
import androidx.fragment.app.FragmentTransitionImpl;

import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class ViewUtils4 {
    public static final Placeholder placeholder;
    public static final FragmentTransitionImpl impl;

    static {
        placeholder = new Placeholder();
        // Created reflectively; stays null when the implementation cannot be instantiated
        FragmentTransitionImpl transitionSupport = null;
        try {
            transitionSupport = (FragmentTransitionImpl) FragmentTransitionSupport.class.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        impl = transitionSupport;
    }

    /**
     * A null list is rejected by throwing. Every element must be a View or the cast fails, and an
     * empty list changes nothing.
     */
    public static final void setViewsVisibility(ArrayList arrayList, int i) {
        Intrinsics.checkNotNullParameter(arrayList, "views");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((View) it.next()).setVisibility(i);
        }
    }
}
