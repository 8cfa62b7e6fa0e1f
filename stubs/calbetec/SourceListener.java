// Stand-in for the listener type that TextSource's copy takes (a library internal, declared nowhere in the tree); no member is called.
package calbetec;

public interface SourceListener {
}
