/*
 * Receives the outcome of a load, either the resulting object or the failure.
 */
package calbetec;

public interface DataCallback {
    void onDataReady(Object obj);

    void onLoadFailed(Exception exc);
}
