/*
 * Global mutable holder of the current output device status, starting as UNKNOWN.
 */
package calbetec;

public abstract class StatusHolder {
    public static OutputDeviceStatus status  = OutputDeviceStatus.UNKNOWN;
}
