/*
 * Gives subclasses an empty notifyDismiss, so dismiss notifications are ignored unless overridden.
 */
package calbetec;

public abstract class NoOpCallback implements WindowEventListener {
    @Override
    public void notifyDismiss(ResourceConfig resourceConfig, int dismissType) {
    }
}
