// Stands for a library's fixed-size pool, as R8 merged it into SizedPoolHolder; only its size is given.
package calbetec;

public final class SizedCache {
    public final int size;

    public SizedCache(int size) {
        this.size = size;
    }
}
