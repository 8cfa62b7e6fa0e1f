package calbetec;

/**
 * Has no fields or methods, so any use relies on the type alone.
 */
public final class PlaceholderTag {}
