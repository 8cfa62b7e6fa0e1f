/*
 * Two constants only, so a switch over it needs no other case.
 */
package calbetec;

/**
 * A horizontal swipe's direction, as SwipeDirectionMap switches over it (RIGHT is case 1, LEFT case 2). Written from
 * that caller; only the constants it names.
 */
public enum HorizontalDirection {
    /**
     * RIGHT is the first constant, so its ordinal is 0.
     */
    RIGHT,
    LEFT
}
