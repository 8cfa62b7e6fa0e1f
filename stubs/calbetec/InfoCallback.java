// Stand-in for the unserved Pangle SDK's info listener of its media player, declared nowhere in the tree (MediaPlayerWrapper holds one, WeakPlayerListener forwards each info event to it).
package calbetec;

public interface InfoCallback {
    boolean onInfo(MarkerInterfaceB player, int what, int extra);
}
