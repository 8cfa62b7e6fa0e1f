/*
 * Immutable pair of an ad unit id and a placement id, both checked non-null at construction.
 * equals, hashCode and toString use exactly these two fields, so instances with the same strings
 * are interchangeable as map keys.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class MintegralSlotId {
    public final String adUnitId;
    public final String placementId;

    public MintegralSlotId(String adUnitId, String placementId) {
        super();
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(placementId, "placementId");
        this.adUnitId = adUnitId;
        this.placementId = placementId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;
        // The same instance skips the field checks; otherwise both ids must match by
        // Intrinsics.areEqual.
        if (other != this) {
            if (!(other instanceof MintegralSlotId)) {
                return false;
            }

            MintegralSlotId slotId = (MintegralSlotId)other;
            boolean sameAdUnit;
            if (Intrinsics.areEqual(this.adUnitId, slotId.adUnitId)) {
                sameAdUnit = true;
            } else {
                sameAdUnit = false;
            }

            if (!sameAdUnit) {
                return false;
            }

            boolean samePlacement;
            if (Intrinsics.areEqual(this.placementId, slotId.placementId)) {
                samePlacement = true;
            } else {
                samePlacement = false;
            }

            if (!samePlacement) {
                return false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as adUnitId*31 + placementId; for example ids "a" and "b"
        // give 97*31+98 = 3105.
        return this.adUnitId.hashCode() * 31 + this.placementId.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The printed prefix is MintegralSlotIdentifier, not the class name.
        builder.append("MintegralSlotIdentifier(adUnitId=");
        builder.append(this.adUnitId);
        builder.append(", placementId=");
        builder.append(this.placementId);
        builder.append(")");
        return builder.toString();
    }
}
