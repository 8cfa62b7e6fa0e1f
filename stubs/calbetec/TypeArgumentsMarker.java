// Stand-in for kotlin-reflect's internal TypeArgumentListMarker under the copies' name TypeArgumentsMarker.
package calbetec;

public interface TypeArgumentsMarker {
}
