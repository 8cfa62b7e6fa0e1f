// Stand-in for the unserved Pangle SDK's timed-text listener of its media player, declared nowhere in the tree; MediaPlayerWrapper holds one, and no member of it is called.
package calbetec;

public interface TimedTextSource {
}
