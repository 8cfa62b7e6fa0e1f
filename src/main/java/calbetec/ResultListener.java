/*
 * Single-method callback that receives a MarkerInterfaceB value through deliver.
 */
package calbetec;

public interface ResultListener {
    void deliver(MarkerInterfaceB markerInterfaceB);
}
