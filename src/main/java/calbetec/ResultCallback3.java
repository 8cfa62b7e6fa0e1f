/*
 * Callback that receives a single MarkerInterfaceB result through onResult.
 */
package calbetec;

public interface ResultCallback3 {
    void onResult(MarkerInterfaceB r);
}
