/*
 * Immutable holder for two ShimmerFrameLayout references, set once by the constructor.
 */
package calbetec;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerPair {

    public final ShimmerFrameLayout first;
    public final ShimmerFrameLayout second;

    public ShimmerPair(ShimmerFrameLayout shimmerFirst, ShimmerFrameLayout shimmerSecond) {
        first = shimmerFirst;
        second = shimmerSecond;
    }
}
