/*
 * Callbacks for dismissal, status and detailed status of a ResourceConfig, each carrying an int
 * code; the detail variant adds a string.
 */
package calbetec;

public interface WindowEventListener {
    void notifyDismiss(ResourceConfig resourceConfig, int i);

    void notifyStatus(ResourceConfig resourceConfig, int i);

    void notifyStatusDetail(ResourceConfig resourceConfig, int i, String str);
}
