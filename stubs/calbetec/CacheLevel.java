// Stand-in for the R8-merged value class that SharedDefaults makes with a kind (new CacheLevel(1)).
package calbetec;

public final class CacheLevel {
    public CacheLevel(int kind) {
    }
}
