// Stand-in for kotlin-reflect's internal KMutableProperty.Setter under the copies' name PropertySetter.
package calbetec;

public interface PropertySetter {
}
