// Stand-in for fragment's FragmentOnAttachListener as the copy calls it (the served one takes the FragmentManager too).
package calbetec;

import androidx.fragment.app.Fragment;

public interface FragmentAttachCallback {
    void onAttachFragment(Fragment childFragment);
}
