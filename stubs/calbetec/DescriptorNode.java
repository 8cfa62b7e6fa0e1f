// Stand-in for kotlin-reflect's internal DeclarationDescriptor (an original) under the copies' name DescriptorNode.
package calbetec;

public interface DescriptorNode {
}
