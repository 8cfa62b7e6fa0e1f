/* Stands for Realm's native core, which has no desktop build: the column keys of one model class (Realm's ColumnInfo). */
package calbetec;

/**
 * The base of the model classes' column infos. Each generated subclass wrote its copy step under its
 * own name; each name hands on to the next, so a call under any of them reaches the one it wrote.
 */
public abstract class LongStateBase {
    public final boolean mutable;

    /**
     * columnCount goes unused here, while Realm sizes its column key map with it.
     */
    public LongStateBase(int columnCount, boolean mutable) {
        this.mutable = mutable;
    }

    /** Copies the column keys of one column info into another. */
    public void copyState(LongStateBase from, LongStateBase to) { copyTo(from, to); }
    public void copyTo(LongStateBase from, LongStateBase to) { copyInto(from, to); }
    public void copyInto(LongStateBase from, LongStateBase to) { copyFields(from, to); }
    public void copyFields(LongStateBase from, LongStateBase to) { copyValuesTo(from, to); }
    public void copyValuesTo(LongStateBase from, LongStateBase to) { copyValues(from, to); }
    public void copyValues(LongStateBase from, LongStateBase to) { copyState(from, to); }
}
