/*
 * Callback interface delivering a CallbackResult through a single onResult method.
 */
package calbetec;

public interface ResultCallback {
    void onResult(CallbackResult response);
}
