// Stand-in for a Play services background-state observer declared nowhere in the tree; BackgroundListener tells each registered one the new state.
package calbetec;

public interface BackgroundObserver {
    void notifyBackgroundState(boolean background);
}
