// Stand-in for kotlin-reflect's internal IntersectionTypeConstructorMarker under the copies' name IntersectionMarker.
package calbetec;

public interface IntersectionMarker {
}
