/*
 * Immutable value that holds one int and three boolean flags. equals compares all four fields one
 * by one. hashCode reads the same four fields, so equal states always give equal hashes and can
 * serve as map keys. toString names each field inside "blocking_manager_state(...)".
 */
package calbetec;

public final class BlockingManagerState {
    public final int blockingManagerSms;
    public final boolean callBlockerInstalledSms;
    public final boolean callControlInstalledSms;
    public final boolean siaInstalledSms;

    /**
     * Argument order differs from field order: the three flags come first and the int comes last.
     * For example, new BlockingManagerState(true, false, true, 2) sets blockingManagerSms to 2 and
     * callControlInstalledSms to false.
     */
    public BlockingManagerState(boolean z, boolean z2, boolean z3, int i) {
        this.blockingManagerSms = i;
        this.callBlockerInstalledSms = z;
        this.callControlInstalledSms = z2;
        this.siaInstalledSms = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BlockingManagerState)) {
            return false;
        }
        BlockingManagerState blockingManagerState = (BlockingManagerState) obj;
        if (this.blockingManagerSms != blockingManagerState.blockingManagerSms || this.callBlockerInstalledSms != blockingManagerState.callBlockerInstalledSms || this.callControlInstalledSms != blockingManagerState.callControlInstalledSms || this.siaInstalledSms != blockingManagerState.siaInstalledSms) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the int's hash times 31 and folds in the first two flags through
        // Format2.combineHash. It then adds the last flag's hash without a further multiply.
        return Boolean.hashCode(this.siaInstalledSms) + Format2.combineHash(Format2.combineHash(Integer.hashCode(this.blockingManagerSms) * 31, 31, this.callBlockerInstalledSms), 31, this.callControlInstalledSms);
    }

    @Override
    public final String toString() {
        int i = this.blockingManagerSms;
        boolean z = this.callBlockerInstalledSms;
        boolean z2 = this.callControlInstalledSms;
        boolean z3 = this.siaInstalledSms;
        StringBuilder stringBuilder = new StringBuilder("blocking_manager_state(blockingManagerSms=");
        stringBuilder.append(i);
        stringBuilder.append(", callBlockerInstalledSms=");
        stringBuilder.append(z);
        stringBuilder.append(", callControlInstalledSms=");
        stringBuilder.append(z2);
        stringBuilder.append(", siaInstalledSms=");
        stringBuilder.append(z3);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
