// Stand-in for R8's merged Play services SafeParcel creator (declared nowhere in the tree): each kind reads back the fields that its class's writeToParcel writes; lists whose element type the tree doesn't name are skipped.
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.firebase_auth_api.zzajb;

public final class ParcelableCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] s = new String[8];
        boolean[] b = new boolean[8];
        long[] l = new long[8];
        zzajb web = null;
        HeaderDetails header = null;
        while (parcel.dataPosition() < end) {
            int h = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(h);
            if (kind == 2) {
                l[id] = SafeParcelReader.readLong(parcel, h);
            } else if ((kind == 7 && id == 5) || (kind == 13 && id >= 4) || (kind == 19 && id == 3)) {
                b[id] = SafeParcelReader.readBoolean(parcel, h);
            } else if (kind == 16 && id == 4) {
                web = SafeParcelReader.createParcelable(parcel, h, zzajb.CREATOR);
            } else if (kind == 8 && id == 5) {
                header = SafeParcelReader.createParcelable(parcel, h, HeaderDetails.CREATOR);
            } else if (kind != 14 && !(kind == 8 && id >= 3) && id < s.length) {
                s[id] = SafeParcelReader.createString(parcel, h);
            } else {
                SafeParcelReader.skipUnknownField(parcel, h);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 2:
                return new UserMetadata(l[1], l[2]);
            case 7:
                return new PhoneAuthCredential(s[1], s[2], s[4], s[6], b[5]);
            case 8:
                SafeParcelData data = new SafeParcelData();
                data.firstString = s[1];
                data.secondString = s[2];
                data.header = header;
                return data;
            case 12:
                return new TwitterCredential(s[1], s[2]);
            case 13:
                UriSafeParcel uri = new UriSafeParcel();
                uri.phoneNumber = s[2];
                uri.displayName = s[3];
                uri.isBlocked = b[4];
                uri.isPrimary = b[5];
                return uri;
            case 14:
                return new TypedListsParcel(null, null);
            case 16:
                return new SignInCredential(s[1], s[2], s[3], web, s[5], s[6], s[7]);
            case 18:
                return new FacebookCredential(s[1]);
            case 19:
                return s[1] == null ? new ProviderKeyPair(b[3]) : new ProviderKeyPair(s[1], s[2], b[3]);
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 2:
                return new UserMetadata[size];
            case 7:
                return new PhoneAuthCredential[size];
            case 8:
                return new SafeParcelData[size];
            case 12:
                return new TwitterCredential[size];
            case 13:
                return new UriSafeParcel[size];
            case 14:
                return new TypedListsParcel[size];
            case 16:
                return new SignInCredential[size];
            case 18:
                return new FacebookCredential[size];
            case 19:
                return new ProviderKeyPair[size];
            default:
                throw new IllegalArgumentException("no creator of kind " + kind);
        }
    }
}
