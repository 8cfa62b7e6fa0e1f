/*
 * Holds parallel 20-slot sample and timestamp arrays with a running sum, an index and a count.
 */
package calbetec;

public final class SampleWindow {
    public final float[] samples = new float[20];
    public final long[] timestamps = new long[20];
    public float sum = 0.0f;
    public int index = 0;
    public int count = 0;
}
