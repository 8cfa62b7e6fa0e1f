// Stand-in for kotlin-reflect's internal DescriptorVisibility under the copies' name VisibilityLevel.
package calbetec;

public interface VisibilityLevel {
}
