/*
 * Forwards child-fragment attach callbacks to the parent Fragment given at construction, calling
 * its onAttachFragment with the attached child.
 */
package calbetec;

import androidx.fragment.app.Fragment;

public final class FragmentAttachListener implements FragmentAttachCallback {
    public final Fragment fragment;

    public FragmentAttachListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(Fragment childFragment) {
        this.fragment.onAttachFragment(childFragment);
    }
}
