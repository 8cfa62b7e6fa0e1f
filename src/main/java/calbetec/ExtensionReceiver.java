/*
 * Receiver value whose callable must be a ClassContextDescriptor, or the constructor's cast
 * throws. toString prints the type, then the descriptor.
 */
package calbetec;

public final class ExtensionReceiver extends ReceiverValueBase {
    public final ClassContextDescriptor descriptor;

    public ExtensionReceiver(CallableMember callable, ReceiverType receiverType) {
        super(receiverType);
        this.descriptor = (ClassContextDescriptor) callable;
    }

    @Override
    public final String toString() {
        return getType() + ": Ext {" + this.descriptor + "}";
    }
}
