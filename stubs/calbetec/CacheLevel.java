// Stand-in for the R8-merged value class that SharedDefaults makes with a kind (new CacheLevel(1)): kotlin-reflect's
// SourceElement.NO_SOURCE, a SharedDefaults (the copies' SourceElement) itself.
package calbetec;

public final class CacheLevel implements SharedDefaults {
    public final int kind;

    public CacheLevel(int kind) {
        this.kind = kind;
    }
}
