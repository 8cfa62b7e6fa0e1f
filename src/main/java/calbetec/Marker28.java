package calbetec;

// Marker interface.
public interface Marker28 {}
