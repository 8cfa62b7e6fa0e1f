/*
 * Value type around a signature string, whose equality, hash and text all come from that string
 * alone.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String str) {
        this.signature = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemberSignature)) {
            return false;
        }
        // areEqual accepts a null on either side, so two null signatures are equal.
        return Intrinsics.areEqual(this.signature, ((MemberSignature) obj).signature);
    }

    @Override
    public final int hashCode() {
        // hashCode needs a non-null signature, since it calls the string's hashCode directly.
        return this.signature.hashCode();
    }

    @Override
    public final String toString() {
        return "MemberSignature(signature=" + this.signature + ')';
    }
}
