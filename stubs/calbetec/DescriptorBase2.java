// Stand-in for kotlin-reflect's internal ClassDescriptor-like container type under the copies' name DescriptorBase2.
package calbetec;

public interface DescriptorBase2 {
}
