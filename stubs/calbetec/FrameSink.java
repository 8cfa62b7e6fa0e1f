// Stand-in for the unserved Pangle SDK's video frame output, declared nowhere in the tree, that its player interface
// (PlayerControl) takes; no member of it is called.
package calbetec;

public interface FrameSink {
}
