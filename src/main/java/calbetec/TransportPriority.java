/*
 * Two priorities whose getValue() string is spelled the same as the constant's name.
 */
package calbetec;

public enum TransportPriority {
    BASE("BASE"),

    REALTIME("REALTIME");

    private final String value;

    TransportPriority(String type) {
        this.value = type;
    }

    public String getValue() {
        return this.value;
    }
}
