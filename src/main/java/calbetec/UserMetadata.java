/*
 * Carries a user's last sign-in and creation timestamps, built from a JSON object and written to a
 * Parcel in the SafeParcel format.
 */
package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserMetadata implements SafeParcelable {

    public static final Parcelable.Creator<UserMetadata> CREATOR = new ParcelableCreatorFactory(2);
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public UserMetadata(long j, long j2) {
        this.lastSignInTimestamp = j;
        this.creationTimestamp = j2;
    }

    /**
     * Returns null for a null object, and also when either key is missing or not a number, because
     * getLong throws JSONException in those cases.
     */
    public static UserMetadata fromJson(JSONObject jSONObject) {
        if (jSONObject == null) {
            return null;
        }
        try {
            // Argument order matters: the constructor takes the last sign-in time first and the
            // creation time second.
            return new UserMetadata(jSONObject.getLong("lastSignInTimestamp"), jSONObject.getLong("creationTimestamp"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 and 2 must match the ones used by the reader behind CREATOR.
        SafeParcelWriter.writeLong(parcel, 1, this.lastSignInTimestamp);
        SafeParcelWriter.writeLong(parcel, 2, this.creationTimestamp);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
