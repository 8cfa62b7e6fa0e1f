// Stand-in for the open-measurement SDK's output-device status, declared nowhere in the tree; StatusHolder starts at UNKNOWN.
package calbetec;

public enum OutputDeviceStatus {
    UNKNOWN
}
