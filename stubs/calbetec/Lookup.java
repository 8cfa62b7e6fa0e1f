// Stand-in for constraintlayout's ConstraintSet.VISIBILITY_FLAGS (private in the served library), which the
// PropertySet copy (AttributeHolder) reads: the android:visibility enum's values (visible, invisible, gone) as View's
// constants.
package calbetec;

import android.view.View;

public final class Lookup {
    public static final int[] VALUES = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private Lookup() {
    }
}
