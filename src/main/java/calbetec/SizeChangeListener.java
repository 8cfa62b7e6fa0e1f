/*
 * Callback that reports a new width and height as plain ints.
 */
package calbetec;

public interface SizeChangeListener {
    void onSizeChanged(int width, int height);
}
