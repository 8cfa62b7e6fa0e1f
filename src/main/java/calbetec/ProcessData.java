/*
 * Immutable value pairing a process id with a uuid, with value-based equals, hashCode and
 * toString. It has one constructor for kotlinx deserialization and one for direct use.
 */
package calbetec;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProcessData {

    public static final ProcessDataFactory Companion = new ProcessDataFactory();
    public final int pid;
    public final String uuid;

    public ProcessData(int seen, int i, String str) {
        // seen is the deserializer's bitmask of fields it found, and both low bits must be set;
        // for example seen = 2 gives 2 & 3 = 2, which is not 3, so a missing-field exception is
        // raised.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ProcessDataSerializer.INSTANCE.getDescriptor());
            // This line ends the path, so the final fields are never assigned when the check
            // fails.
            throw null;
        }
        this.pid = i;
        this.uuid = str;
    }

    public ProcessData(int pid, String uuid) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        this.pid = pid;
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProcessData)) {
            return false;
        }
        ProcessData data = (ProcessData) other;
        if (this.pid != data.pid) {
            return false;
        }
        return Intrinsics.areEqual(this.uuid, data.uuid);
    }

    @Override
    public final int hashCode() {
        // Combines both fields compared in equals as uuid.hashCode() + 31 * pid; for example, pid
        // 2 adds 62 to the uuid's hash.
        return this.uuid.hashCode() + (Integer.hashCode(this.pid) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ProcessData(pid=");
        builder.append(this.pid);
        builder.append(", uuid=");
        String uuid = this.uuid;

        return builder.append(uuid).append(')').toString();
    }
}
