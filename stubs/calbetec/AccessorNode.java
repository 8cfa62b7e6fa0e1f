// Stand-in for kotlin-reflect's internal PropertyAccessorDescriptor under the copies' name AccessorNode.
package calbetec;

public interface AccessorNode extends DescriptorNode, CallableNode {
}
