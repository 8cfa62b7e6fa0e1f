/*
 * Saved view state that carries a position, an item count and a nested child state on top of the
 * base saved state.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<SavedState> CREATOR = new SavedStateCreator(4);
    public Parcelable childState;
    public int itemCount;
    public int position;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The base state is written first, then position, itemCount and childState, so any reader
        // must consume them in that same order.
        super.writeToParcel(out, flags);
        out.writeInt(this.position);
        out.writeInt(this.itemCount);
        out.writeParcelable(this.childState, flags);
    }

    public SavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
    }

    public SavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
