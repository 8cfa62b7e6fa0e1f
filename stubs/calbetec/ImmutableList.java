// Stands for Guava's ImmutableList, the type of an immutable set's list view in EntrySetView's copy.
package calbetec;

public abstract class ImmutableList {
}
