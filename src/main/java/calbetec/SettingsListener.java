package calbetec;

// Marker interface without members.
public interface SettingsListener {}
