// Stand-in for kotlin-reflect's internal JavaAnnotationArgument subtype that ClassArgument and ArgumentArray implement.
package calbetec;

public interface Descriptor2 {
}
