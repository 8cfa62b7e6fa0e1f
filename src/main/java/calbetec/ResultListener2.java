/*
 * Listener with two callbacks, each receiving a ResultPayload.
 */
package calbetec;

public interface ResultListener2 {
    void onPrimary(ResultPayload payload);

    void onSecondary(ResultPayload payload);
}
