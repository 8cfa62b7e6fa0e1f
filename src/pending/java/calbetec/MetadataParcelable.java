/*
 * Carries a Bundle through a Parcel as a safe-parcelable object and builds a parsed ListenerPair
 * view of it on demand. The view is built the first time it is requested, and only if
 * ResolverStore accepts the bundle; after that it is cached and reused.
 */
package calbetec;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class MetadataParcelable extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MetadataParcelable> CREATOR = new ParcelCreator(23);
    public final Bundle bundle;
    public ActiveTransitionMap cachedMetadata;
    public ListenerPair cachedParsed;

    public MetadataParcelable(Bundle bundle) {
        this.bundle = bundle;
    }

    public final ListenerPair getParsedData() {
        // While the bundle is invalid the cache stays null, so each call checks again and returns
        // null; with no locking, two threads may both build the view.
        if (this.cachedParsed == null && ResolverStore.isValidBundle(this.bundle)) {
            this.cachedParsed = new ListenerPair(new ResolverStore(this.bundle));
        }
        return this.cachedParsed;
    }

    @Override // com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        // Field id 2 must match what the creator reads; passing false leaves a null bundle out of
        // the parcel instead of writing a null marker.
        SafeParcelWriter.writeBundle(parcel, 2, this.bundle, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }
}
