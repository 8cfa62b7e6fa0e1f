// Stands for Guava's AbstractMapBasedMultimap as its wrapped collections see it: the count of all its values.
package calbetec;

public abstract class MultimapState {
    public int totalSize;
}
