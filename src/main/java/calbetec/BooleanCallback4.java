/*
 * Single-method callback that receives one boolean result.
 */
package calbetec;

public interface BooleanCallback4 {
    void onResult(boolean result);
}
