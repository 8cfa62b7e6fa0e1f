// Stand-in for kotlin-reflect's internal SimpleTypeMarker under the copies' name TypeMarker.
package calbetec;

public interface TypeMarker {
}
