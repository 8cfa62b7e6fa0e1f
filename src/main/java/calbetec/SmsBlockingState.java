/*
 * Immutable value that pairs a blocking manager name with a drop flag and offers Kotlin data-class
 * style copy, equality, hashing and text form.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

public final class SmsBlockingState {
    public final String blockingManager;
    public final boolean dropEnabled;

    public SmsBlockingState(String blocking_manager_sms, boolean drop_enabled_sms) {
        this.blockingManager = blocking_manager_sms;
        this.dropEnabled = drop_enabled_sms;
    }

    /**
     * Bit 1 of mask keeps this object's blockingManager and bit 2 keeps its dropEnabled. For
     * example, mask 3 copies both fields, and mask 0 uses both arguments. The resulting manager
     * must be non-null.
     */
    public static SmsBlockingState copy$default(SmsBlockingState smsBlockingState, String blockingManager, boolean dropEnabled, int mask) {
        if ((mask & 1) != 0) {
            blockingManager = smsBlockingState.blockingManager;
        }
        if ((mask & 2) != 0) {
            dropEnabled = smsBlockingState.dropEnabled;
        }
        // Calling getClass makes a null source throw NullPointerException before any copy is made.
        smsBlockingState.getClass();
        Intrinsics.checkNotNullParameter(blockingManager, "blocking_manager_sms");
        return new SmsBlockingState(blockingManager, dropEnabled);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal to itself; otherwise both fields must match, with areEqual
        // tolerating a null manager on either side.
        if (this != obj) {
            if (obj instanceof SmsBlockingState) {
                SmsBlockingState smsBlockingState = (SmsBlockingState) obj;
                if (!Intrinsics.areEqual(this.blockingManager, smsBlockingState.blockingManager) || this.dropEnabled != smsBlockingState.dropEnabled) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: manager hash h with dropEnabled true gives 31*h + 1231.
        return Boolean.hashCode(this.dropEnabled) + (this.blockingManager.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "blocking_state_sms(blocking_manager_sms=" + this.blockingManager + ", drop_enabled_sms=" + this.dropEnabled + ")";
    }
}
