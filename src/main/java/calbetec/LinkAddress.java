package calbetec;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.Inet4Address;
import java.net.InetAddress;

public final class LinkAddress
implements Parcelable {
    /**
     * The creator is a shared ParcelCreator selected by code 9. Its read side has to follow the
     * same order used in writeToParcel: flag byte, byte array, then int.
     */
    public static final Parcelable.Creator<LinkAddress> CREATOR = new ParcelCreator(9);
    public final InetAddress address;
    public final int prefixLength;

    public LinkAddress(InetAddress address, int prefixLength) {
        // Rejects a null address, a negative prefix, an IPv4 prefix above 32 and any prefix above
        // 128. For example, IPv4 with 33 fails, IPv6 with 64 passes and IPv6 with 129 fails.
        if (address == null || prefixLength < 0 || address instanceof Inet4Address && prefixLength > 32 || prefixLength > 128) {
            throw new IllegalArgumentException("Bad LinkAddress haloParams " + address + prefixLength);
        }
        this.address = address;
        this.prefixLength = prefixLength;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object linkAddress) {
        if (!(linkAddress instanceof LinkAddress)) {
            return false;
        }
        LinkAddress other = (LinkAddress) linkAddress;
        if (this.address.equals(other.address) && this.prefixLength == other.prefixLength) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n;
        InetAddress inetAddress = this.address;
        int n2 = this.prefixLength;
        if (inetAddress == null) {
            n = 0;
            return n2 + n;
        }
        // The hash is the sum of the address hash and the prefix, so the same address with
        // prefixes 24 and 25 produces hashes that differ by 1.
        n = inetAddress.hashCode();
        return n2 + n;
    }

    @Override
    public final String toString() {
        InetAddress inetAddress = this.address;
        if (inetAddress == null) {
            return "";
        }
        int n = this.prefixLength;
        return inetAddress.getHostAddress() + "/" + n;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int n) {
        InetAddress inetAddress = this.address;
        if (inetAddress != null) {
            // Flag 1 means an address and prefix follow; flag 0 on its own marks an absent
            // address.
            parcel.writeByte((byte)1);
            parcel.writeByteArray(inetAddress.getAddress());
            parcel.writeInt(this.prefixLength);
            return;
        }
        parcel.writeByte((byte)0);
    }
}
