// Stand-in for R8's merged ClassLoaderCreator of view saved states (declared nowhere in the tree): each kind reads its class back.
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (kind) {
            case 3:
                return new ParcelableSavedState(parcel, loader);
            case 4:
                SavedState state = new SavedState(parcel, loader);
                state.position = parcel.readInt();
                state.itemCount = parcel.readInt();
                state.childState = parcel.readParcelable(loader);
                return state;
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new ParcelableSavedState[size] : new SavedState[size];
    }
}
