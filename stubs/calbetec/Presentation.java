// Stand-in for kotlin-reflect's internal TypeParameterDescriptor under the copies' name Presentation.
package calbetec;

public interface Presentation {
}
