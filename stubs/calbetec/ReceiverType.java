// Stand-in for the receiver type (a KotlinType) that ExtensionReceiver is made with.
package calbetec;

public interface ReceiverType {
}
