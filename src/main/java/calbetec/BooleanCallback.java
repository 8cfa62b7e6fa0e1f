/*
 * Single-method callback that takes one boolean.
 */
package calbetec;

public interface BooleanCallback {
    void onChanged(boolean value);
}
