/*
 * Callback receiving a MarkerInterfaceB instance with its left, top, right and bottom edges.
 */
package calbetec;

public interface LayoutListener {
    void onLayout(MarkerInterfaceB markerInterfaceB, int left, int top, int right, int bottom);
}
