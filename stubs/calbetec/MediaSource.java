// Stand-in for the unserved Pangle SDK's video data source, declared nowhere in the tree, that its player interface
// (PlayerControl) takes; no member of it is called.
package calbetec;

public interface MediaSource {
}
