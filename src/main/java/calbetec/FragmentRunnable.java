/*
 * Runnable bound to a CallThemeFragment. Kinds 0 to 3 all refresh its views, and any other kind
 * finishes the hosting activity.
 */
package calbetec;

import androidx.fragment.app.Fragment;

public final class FragmentRunnable implements Runnable
{
    public final int kind;
    public final CallThemeFragment fragment;

    public FragmentRunnable(final CallThemeFragment fragment, final int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.fragment.refreshViews();
                break;
            }
            case 1: {
                this.fragment.refreshViews();
                break;
            }
            case 2: {
                this.fragment.refreshViews();
                break;
            }
            case 3: {
                this.fragment.refreshViews();
                break;
            }
            default: {
                final Fragment f = this.fragment;
                // The isAdded check guards requireActivity, which throws if the fragment is no
                // longer attached by the time this runs.
                if (f.isAdded()) {
                    f.requireActivity().finish();
                }
                break;
            }
        }
    }
}
