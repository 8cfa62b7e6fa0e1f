/*
 * A mutable holder for one ScarSettings reference, which stays null until something assigns it.
 */
package calbetec;

public final class SettingsHolder {
    public ScarSettings settings;
}
