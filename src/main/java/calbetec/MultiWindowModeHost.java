/*
 * Registers and unregisters ValueConsumer listeners for multi-window mode changes.
 */
package calbetec;

public interface MultiWindowModeHost {
    void addOnMultiWindowModeChangedListener(ValueConsumer listener);

    void removeOnMultiWindowModeChangedListener(ValueConsumer listener);
}
