package calbetec;

import java.util.LinkedHashMap;

/**
 * The map starts empty, and a get moves the entry it finds to the most recent end.
 */
public final class LruCacheHolder {
    // Access-ordered, so iteration starts at the least recently used entry.
    public final LinkedHashMap cache = new LinkedHashMap(0, 0.75f, true);
}
