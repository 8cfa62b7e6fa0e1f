// Stand-in for kotlin-reflect's internal CallableDescriptor (an original) under the copies' name CallableNode.
package calbetec;

public interface CallableNode {
}
