/*
 * Wraps a DescriptorBase and prints itself as "{Transient} : " followed by its type.
 */
package calbetec;

public final class TransientDescriptor extends NotificationStyle {
    @Override
    public final String toString() {
        return "{Transient} : " + getType();
    }

    public TransientDescriptor(DescriptorBase descriptorBase) {
        super(descriptorBase);
    }
}
