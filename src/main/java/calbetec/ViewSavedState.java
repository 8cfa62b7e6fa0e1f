/*
 * Saved state for a view, written to a Parcel after the superclass state. Its CREATOR is a
 * ParcelCreator built with index 11.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class ViewSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<ViewSavedState> CREATOR = new ParcelCreator(11);
    public int cursorPosition;
    public boolean enabled;
    public int end;
    public String label;
    public float scale;
    public int start;
    public String tag;

    public ViewSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // The write order is label, scale, enabled, tag, start, end, and any reader must consume
        // the fields in exactly this order.
        parcel.writeString(this.label);
        parcel.writeFloat(this.scale);
        // The boolean is stored as an int: 1 for true, 0 for false.
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeString(this.tag);
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
    }

    public ViewSavedState(Parcel parcel) {
        super(parcel);
    }
}
