// Stand-in for the kind of declaration that DescriptorFilter's NOT_SPECIAL_FILTER leaves out (SpecialDescriptor in the copies); a marker.
package calbetec;

public interface SpecialDescriptor {
}
