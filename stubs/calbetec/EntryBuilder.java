// Stands for the builders of kotlin metadata's JvmProtoBuf.JvmFieldSignature (kind 0, PrimaryEntry) and
// JvmMethodSignature (kind 1, SecondaryEntry) (old-style protobuf-lite) as R8 merged them into one class, which
// JvmPropertySignature's builder copy (EntryGroupBuilder) makes: both messages are a name and a descriptor.
package calbetec;

public final class EntryBuilder {
    public final int kind;
    /** Presence bits: 1 name, 2 desc. */
    public int bitField;
    public int name;
    public int desc;
    public ByteSequence unknownFields = ByteSequence.EMPTY;

    public EntryBuilder(int kind) {
        this.kind = kind;
    }

    private void merge(int present, int name, int desc, o0o000o0 unknown) {
        if ((present & 1) == 1) {
            this.name = name;
        }
        if ((present & 2) == 2) {
            this.desc = desc;
        }
        this.bitField |= present;
        this.unknownFields = this.unknownFields.concat(unknown);
    }

    public final void mergePrimary(PrimaryEntry other) {
        if (other != PrimaryEntry.DEFAULT_INSTANCE) {
            merge(other.bitField, other.name, other.desc, other.unknownFields);
        }
    }

    public final void mergeSecondary(SecondaryEntry other) {
        if (other != SecondaryEntry.DEFAULT_INSTANCE) {
            merge(other.bitField, other.name, other.desc, other.unknownFields);
        }
    }

    public final PrimaryEntry buildPrimary() {
        PrimaryEntry result = new PrimaryEntry(this);
        result.name = this.name;
        result.desc = this.desc;
        result.bitField = this.bitField;
        return result;
    }

    public final SecondaryEntry buildSecondary() {
        SecondaryEntry result = new SecondaryEntry(this);
        result.name = this.name;
        result.desc = this.desc;
        result.bitField = this.bitField;
        return result;
    }
}
