// Stand-in for kotlin.Pair's two parts as the merged lambda LazyNestedInfo reads them from its owner (ClassPair in the copies).
package calbetec;

public interface ClassPair {
    Object getFirst();

    Object getSecond();
}
