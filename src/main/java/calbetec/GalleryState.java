/*
 * Immutable value made of a visibility flag, a title and a RealmResults set, with data-class style
 * copy, field-wise equality and hashing, and a labelled text form.
 */
package calbetec;

import io.realm.RealmResults;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryState {
    public final boolean navigationVisible;
    public final String title;
    public final RealmResults parts;

    public GalleryState(boolean z, String str, RealmResults kk) {
        this.navigationVisible = z;
        this.title = str;
        this.parts = kk;
    }

    /**
     * Each set bit in i keeps the current field instead of the argument: 1 for the flag, 2 for the
     * title and 4 for parts. Example: i of 2 takes z and kk from the arguments but keeps the old
     * title. getClass() makes a null source fail with NullPointerException.
     */
    public static GalleryState copy$default(GalleryState galleryState, boolean z, String str, RealmResults kk, int i) {
        if ((i & 1) != 0) {
            z = galleryState.navigationVisible;
        }
        if ((i & 2) != 0) {
            str = galleryState.title;
        }
        if ((i & 4) != 0) {
            kk = galleryState.parts;
        }
        galleryState.getClass();
        return new GalleryState(z, str, kk);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GalleryState)) {
            return false;
        }
        GalleryState galleryState = (GalleryState) obj;
        if (this.navigationVisible != galleryState.navigationVisible) {
            return false;
        }
        // Fields are compared in order with null-safe areEqual; whether two parts are equal is
        // decided by RealmResults.equals.
        if (!Intrinsics.areEqual(this.title, galleryState.title)) {
            return false;
        }
        if (Intrinsics.areEqual(this.parts, galleryState.parts)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a standard 31-multiplier combine, (hash(flag)*31 + hash(title))*31 + hash(parts),
        // where a null title or parts contributes 0.
        int i = Boolean.hashCode(this.navigationVisible) * 31;
        int iHashCode = 0;
        String str = this.title;
        if (str == null) {
            iHashCode = 0;
        } else {
            iHashCode = str.hashCode();
        }
        int i2 = (i + iHashCode) * 31;
        RealmResults kk = this.parts;
        if (kk != null) {
            iHashCode = kk.hashCode();
        } else {
            iHashCode = 0;
        }
        return i2 + iHashCode;
    }

    @Override
    public final String toString() {
        return "gallery_state_sms(navigationVisiblegallary=" + this.navigationVisible + ", titlegallry=" + this.title + ", partsgallery=" + this.parts + ")";
    }
}
