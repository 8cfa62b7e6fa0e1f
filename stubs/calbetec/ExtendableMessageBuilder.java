// Stands for protobuf-lite's GeneratedMessageLite.ExtendableBuilder (old-style runtime) under the name that TypeAlias's
// builder copy (MessageBuilder6) gives it; see AbstractMessageBuilder.
package calbetec;

public abstract class ExtendableMessageBuilder extends AbstractMessageBuilder {
}
