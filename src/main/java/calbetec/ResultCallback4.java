/*
 * Single-method callback interface that hands a MarkerInterfaceB to bob.
 */
package calbetec;

public interface ResultCallback4 {
    void bob(MarkerInterfaceB markerInterfaceB);
}
