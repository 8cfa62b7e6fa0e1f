/*
 * An immutable record of an int depth, a ConfigContainer and a String, all set once by the
 * constructor.
 */
package calbetec;

public final class EntryRecord {
    public final int level;
    public final ConfigContainer entry;
    public final String path;

    public EntryRecord(int depth, ConfigContainer element, String origin) {
        this.level = depth;
        this.entry = element;
        this.path = origin;
    }
}
