// Stand-in for kotlin-reflect's internal AbstractReceiverValue (a receiver and its type) under the copies' name NotificationStyle.
package calbetec;

public abstract class NotificationStyle {
    public final Object receiverType;

    public NotificationStyle(Object receiverType) {
        this.receiverType = receiverType;
    }

    public DescriptorBase getType() {
        return (DescriptorBase) this.receiverType;
    }
}
