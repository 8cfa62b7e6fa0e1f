/*
 * Immutable value holder for eight nullable strings describing one SMS: type, recipient, sender,
 * sent and received date and time, and an error code. Equality, hash code and text form each use
 * all eight fields in declaration order, so two instances with the same strings are
 * interchangeable as map keys or in sets.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class SmsDetails {
    public final String typeSms;
    public final String toSms;
    public final String from;
    public final String sentDateSms;
    public final String sentTimeSms;
    public final String receivedDateSms;
    public final String receivedTimeSms;
    public final String errorCodeSms;

    /**
     * Arguments map one-to-one onto the fields in declaration order, so swapping two of them
     * silently swaps the meanings.
     */
    public SmsDetails(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8) {
        this.typeSms = str;
        this.toSms = str2;
        this.from = str3;
        this.sentDateSms = str4;
        this.sentTimeSms = str5;
        this.receivedDateSms = str6;
        this.receivedTimeSms = str7;
        this.errorCodeSms = str8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmsDetails)) {
            return false;
        }
        SmsDetails other = (SmsDetails) obj;
        // Intrinsics.areEqual compares with null safety, so two null fields count as equal and
        // null never equals a non-null string.
        return Intrinsics.areEqual(this.typeSms, other.typeSms) && Intrinsics.areEqual(this.toSms, other.toSms) && Intrinsics.areEqual(this.from, other.from) && Intrinsics.areEqual(this.sentDateSms, other.sentDateSms) && Intrinsics.areEqual(this.sentTimeSms, other.sentTimeSms) && Intrinsics.areEqual(this.receivedDateSms, other.receivedDateSms) && Intrinsics.areEqual(this.receivedTimeSms, other.receivedTimeSms) && Intrinsics.areEqual(this.errorCodeSms, other.errorCodeSms);
    }

    @Override
    public final int hashCode() {
        String str = this.typeSms;
        // Each field's hash, or 0 for null, is added to the running value, and the total is
        // multiplied by 31 before the next field; int overflow simply wraps. With every field null
        // the result is 0, and with only errorCodeSms set to "a" it is 97, the hash of "a".
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.toSms;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.from;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.sentDateSms;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.sentTimeSms;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.receivedDateSms;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.receivedTimeSms;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.errorCodeSms;
        // The last field is added without a further multiply, which keeps the chain consistent
        // with equals: equal objects always give equal hashes.
        return iHashCode7 + (str8 != null ? str8.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SmsDetails(typeSms=");
        sb.append(this.typeSms);
        sb.append(", toSms=");
        sb.append(this.toSms);
        sb.append(", from=");
        sb.append(this.from);
        sb.append(", sentDateSms=");
        sb.append(this.sentDateSms);
        sb.append(", sentTimeSms=");
        sb.append(this.sentTimeSms);
        sb.append(", receivedDateSms=");
        sb.append(this.receivedDateSms);
        sb.append(", receivedTimeSms=");
        sb.append(this.receivedTimeSms);
        sb.append(", errorCodeSms=");
        // Format2.appendWithSuffix receives the last field, the closing parenthesis and the
        // builder, and its return value is the final text.
        return Format2.appendWithSuffix(this.errorCodeSms, ")", sb);
    }
}
