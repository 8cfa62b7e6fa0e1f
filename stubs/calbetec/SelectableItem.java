// Stand-in for a GMA item type declared nowhere in the tree that SelectionFilter tests; no member of it is called.
package calbetec;

public interface SelectableItem {
}
