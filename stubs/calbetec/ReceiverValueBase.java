// Stand-in for kotlin-reflect's internal AbstractReceiverValue base that ExtensionReceiver extends.
package calbetec;

public abstract class ReceiverValueBase extends NotificationStyle {
    public ReceiverValueBase(ReceiverType receiverType) {
        super(receiverType);
    }
}
