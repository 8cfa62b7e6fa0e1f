// Stand-in for the unserved Pangle SDK's buffering listener of its media player, declared nowhere in the tree (MediaPlayerWrapper holds one, WeakPlayerListener forwards each buffering update to it).
package calbetec;

public interface BufferingUpdateListener {
    void onBufferingUpdate(MarkerInterfaceB player, int percent);
}
