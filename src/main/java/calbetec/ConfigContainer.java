package calbetec;

/**
 * The element an EntryRecord names; it declares no members.
 */
public interface ConfigContainer {
}
