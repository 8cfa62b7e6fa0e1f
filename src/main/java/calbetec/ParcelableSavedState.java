/*
 * Saved view state that carries one nested Parcelable, childState, after the state stored by
 * AbsSavedState.
 */
package calbetec;

import androidx.customview.view.AbsSavedState;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableSavedState extends AbsSavedState {
    public static final Parcelable.Creator<ParcelableSavedState> CREATOR = new SavedStateCreator(3);
    public Parcelable childState;

    public ParcelableSavedState(Parcel parcel, ClassLoader loader) {
        super(parcel, loader);
        ClassLoader loader2 = loader;
        // With no loader given, the class loader of androidx.recyclerview.widget.RecyclerView.LayoutManager reads
        // childState.
        if (loader2 == null) {
            loader2 = androidx.recyclerview.widget.RecyclerView.LayoutManager.class.getClassLoader();
        }
        // Read after the superclass has consumed its part, matching the order writeToParcel uses.
        this.childState = parcel.readParcelable(loader2);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.childState, 0);
    }

    /**
     * The wrapping constructor leaves childState null until it is assigned.
     */
    public ParcelableSavedState(Parcelable source) {
        super(source);
    }
}
