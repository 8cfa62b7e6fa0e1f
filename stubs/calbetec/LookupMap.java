// Stand-in for the visibility rank map that Visibility reads (kotlin-reflect's Visibilities ORDERED_VISIBILITIES).
package calbetec;

public interface LookupMap {
    Object get(Object key);
}
