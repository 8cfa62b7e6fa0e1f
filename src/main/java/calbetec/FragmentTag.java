/*
 * Exception type that passes a fragment and message to FragmentStateException.
 */
package calbetec;

import androidx.fragment.app.Fragment;

public final class FragmentTag extends FragmentStateException {
    public FragmentTag(Fragment fragment, String str) {
        super(fragment, str);
    }
}
