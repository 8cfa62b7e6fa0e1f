// Stand-in for R8's merged Parcelable.Creator (declared nowhere in the tree): each kind reads back what its class's writeToParcel writes.
package calbetec;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.InetAddress;
import java.net.UnknownHostException;

public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 7:
                return new IntentSenderRequest(parcel.readParcelable(IntentSender.class.getClassLoader()),
                        parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());
            case 26:
                FullSpanItem item = new FullSpanItem();
                item.position = parcel.readInt();
                item.gapDirection = parcel.readInt();
                item.hasUnwantedGapAfter = parcel.readInt() == 1;
                int length = parcel.readInt();
                if (length > 0) {
                    item.gapPerSpan = new int[length];
                    parcel.readIntArray(item.gapPerSpan);
                }
                return item;
            case 11:
                ViewSavedState state = new ViewSavedState(parcel);
                state.label = parcel.readString();
                state.scale = parcel.readFloat();
                state.enabled = parcel.readInt() == 1;
                state.tag = parcel.readString();
                state.start = parcel.readInt();
                state.end = parcel.readInt();
                return state;
            case 9:
                if (parcel.readByte() != 1) {
                    return null;
                }
                try {
                    InetAddress address = InetAddress.getByAddress(parcel.createByteArray());
                    return new LinkAddress(address, parcel.readInt());
                } catch (UnknownHostException e) {
                    throw new IllegalArgumentException(e);
                }
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 7:
                return new IntentSenderRequest[size];
            case 26:
                return new FullSpanItem[size];
            case 9:
                return new LinkAddress[size];
            case 11:
                return new ViewSavedState[size];
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }
}
