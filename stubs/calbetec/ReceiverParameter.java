// Stand-in for kotlin-reflect's internal ReceiverParameterDescriptor under the copies' name ReceiverParameter.
package calbetec;

public interface ReceiverParameter {
}
