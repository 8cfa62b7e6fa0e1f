/*
 * Receives one outcome: onSuccess gets a result object, onFailure a Throwable.
 */
package calbetec;

public interface ResultCallback7 {
    void onFailure(Throwable th);

    void onSuccess(Object obj);
}
