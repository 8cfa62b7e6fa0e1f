/*
 * Declares adding and removing ValueConsumer listeners under trim-memory method names.
 */
package calbetec;

public interface TrimMemoryRegistry {
    void addOnTrimMemoryListener(ValueConsumer listener);

    void removeOnTrimMemoryListener(ValueConsumer listener);
}
