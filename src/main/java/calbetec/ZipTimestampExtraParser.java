/*
 * Parses timestamp fields out of a ZIP entry's extra data, reading from a shared BufferedSource
 * and writing results into ObjectRef holders owned by the caller. It is called once per field with
 * the field's tag and size, and kind chooses the format: kind 0 handles the NTFS attribute tag 1
 * and kind 1 the extended timestamp tag 21589. Kind 0 stores three 64-bit Long values and kind 1
 * up to three 32-bit Integer values, all read little-endian. Unrecognised tags read nothing and
 * return Unit, and malformed fields throw IOException.
 */
package calbetec;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import okio.BufferedSource;

import java.io.IOException;

public final class ZipTimestampExtraParser extends Lambda implements Function2 {
    public final Ref.ObjectRef modifiedTime;
    public final BufferedSource reader;
    public final Ref.ObjectRef accessTime;
    public final Ref.ObjectRef createTime;
    /**
     * Set by which constructor is used: the reader-first one gives 1, the modifiedTime-first one
     * gives 0.
     */
    public final int kind;

    public ZipTimestampExtraParser(BufferedSource reader,
                                   Ref.ObjectRef modifiedTime,
                                   Ref.ObjectRef accessTime,
                                   Ref.ObjectRef createTime) {
        super(2);
        this.kind = 1;
        this.reader = reader;
        this.modifiedTime = modifiedTime;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    public ZipTimestampExtraParser(Ref.ObjectRef modifiedTime,
                                   BufferedSource reader,
                                   Ref.ObjectRef accessTime,
                                   Ref.ObjectRef createTime) {
        super(2);
        this.kind = 0;
        this.modifiedTime = modifiedTime;
        this.reader = reader;
        this.accessTime = accessTime;
        this.createTime = createTime;
    }

    @Override
    public final Object invoke(Object tag, Object size) {
        try {
            switch (this.kind) {
                case 0: {
                    int intValue = ((Number) tag).intValue();
                    long longValue = ((Number) size).longValue();
                    int j = 1;
                    if (intValue == 1) {
                        Ref.ObjectRef modifiedTime = this.modifiedTime;
                        // A non-null modifiedTime means tag 1 was already read, so a repeat is
                        // rejected; the holder must start out null.
                        if (modifiedTime.element != null) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 repeated");
                        }
                        // The field must be exactly 24 bytes, three 8-byte values; any other size
                        // throws.
                        if (longValue != 24) {
                            j = 0;
                        }
                        if (j == 0) {
                            throw new IOException("bad zip: NTFS extra attribute tag 0x0001 size != 24");
                        }
                        BufferedSource reader = this.reader;
                        // The three values are read in the order modified, access, create.
                        modifiedTime.element = Long.valueOf(reader.readLongLe());
                        this.accessTime.element = Long.valueOf(reader.readLongLe());
                        this.createTime.element = Long.valueOf(reader.readLongLe());
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    int intValue = ((Number) tag).intValue();
                    long longValue = ((Number) size).longValue();
                    if (intValue == 21589) {
                        // At least the one flags byte must be present.
                        if (longValue < 1) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        BufferedSource reader = this.reader;
                        byte bits = reader.readByte();
                        boolean hasModified;
                        // Bit 0 flags a modified time, bit 1 an access time and bit 2 a creation
                        // time.
                        if ((bits & 1) == 1) {
                            hasModified = true;
                        } else {
                            hasModified = false;
                        }
                        boolean hasAccess;
                        if ((bits & 2) == 2) {
                            hasAccess = true;
                        } else {
                            hasAccess = false;
                        }
                        boolean hasCreate;
                        if ((bits & 4) != 4) {
                            hasCreate = false;
                        } else {
                            hasCreate = true;
                        }
                        long dataSize;
                        // The needed size starts at 1 for the flags byte and grows by 4 per
                        // flagged time; flags 5 (bits 0 and 2) need 9 bytes, so a size of 5 throws
                        // while 9 or more passes.
                        if (hasModified) {
                            dataSize = 5;
                        } else {
                            dataSize = 1;
                        }
                        if (hasAccess) {
                            dataSize += 4;
                        }
                        long createSize;
                        if (hasCreate) {
                            createSize = dataSize + 4;
                        } else {
                            createSize = dataSize;
                        }
                        // A larger size is allowed; bytes past the flagged times are not read
                        // here.
                        if (longValue < createSize) {
                            throw new IOException("bad zip: extended timestamp extra too short");
                        }
                        // Times are read in the flag order modified, access, create, each as a
                        // 4-byte little-endian int.
                        if (hasModified) {
                            this.modifiedTime.element = Integer.valueOf(reader.readIntLe());
                        }
                        if (hasAccess) {
                            this.accessTime.element = Integer.valueOf(reader.readIntLe());
                        }
                        if (hasCreate) {
                            this.createTime.element = Integer.valueOf(reader.readIntLe());
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // Any throwable, including IOException from the reader, leaves invoke unchanged even
            // though Function2.invoke declares no checked exceptions.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions through the Function2 signature without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
