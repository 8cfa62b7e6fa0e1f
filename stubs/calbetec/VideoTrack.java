// Stand-in for the unserved Pangle SDK's video player handle, declared nowhere in the tree, that each TaskCommandSink callback receives; no member of it is called.
package calbetec;

public interface VideoTrack {
}
