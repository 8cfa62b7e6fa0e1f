package calbetec;

/**
 * A final class with no members, so instances carry no state.
 */
public final class EmptyHolder {}
