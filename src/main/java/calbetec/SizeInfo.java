/*
 * Mutable holder for width, height and label; the empty constructor leaves them at 0, 0 and null.
 */
package calbetec;

public final class SizeInfo {
    public String label;

    public int width;

    public int height;

    public SizeInfo(final int width, final int height) {
        this.width = width;
        this.height = height;
    }

    public SizeInfo() {
    }
}
