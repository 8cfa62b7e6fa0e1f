/*
 * Callback taking one boolean; the caller decides when it fires.
 */
package calbetec;

public interface BooleanCallback3 {
    void onValueChanged(boolean value);
}
