// Stand-in for kotlin-reflect's internal CallableDescriptor that FunctionDescriptor extends.
package calbetec;

public interface DescriptorMarker {
}
