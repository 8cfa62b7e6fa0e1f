// Stand-in for the unserved Pangle SDK's subtitle track handle, declared nowhere in the tree, that its player interface
// (PlayerControl) returns; no member of it is called.
package calbetec;

public interface SubtitleTrack {
}
