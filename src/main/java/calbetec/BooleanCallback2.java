/*
 * Single-method callback that receives a boolean through onValueChanged.
 */
package calbetec;

public interface BooleanCallback2 {
    void onValueChanged(boolean z);
}
