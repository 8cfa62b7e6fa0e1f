package calbetec;

/**
 * Declares no members. It only tags implementing types.
 */
public interface MarkerInterface {}
