/*
 * Two trim path modes, looked up by numeric id.
 */
package calbetec;

public enum TrimPathType {
    SIMULTANEOUSLY,
    INDIVIDUALLY;

    /**
     * Ids do not follow ordinal(): 1 gives SIMULTANEOUSLY and 2 gives INDIVIDUALLY. Any other
     * value, such as 0, throws IllegalArgumentException.
     */
    public static TrimPathType forId(int i) {
        if (i == 1) {
            return SIMULTANEOUSLY;
        }
        if (i == 2) {
            return INDIVIDUALLY;
        }
        throw new IllegalArgumentException("Unknown trim path type " + i);
    }
}
