/*
 * Holds a start and an end long on top of LongStateBase, and copyInto copies both values from one
 * TimeRange to another.
 */
package calbetec;

public final class TimeRange extends LongStateBase {
    public long rangeStart;
    public long rangeEnd;

    @Override
    public final void copyInto(LongStateBase source, LongStateBase target) {
        // Both arguments are cast, so anything other than a TimeRange throws ClassCastException.
        long value = ((TimeRange)source).rangeStart;
        ((TimeRange) target).rangeStart = value;
        value = ((TimeRange)source).rangeEnd;
        ((TimeRange) target).rangeEnd = value;
    }

    public TimeRange(int name, boolean inclusive) {
        super(name, inclusive);
    }
}
