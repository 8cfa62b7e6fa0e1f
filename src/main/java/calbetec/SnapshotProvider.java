/*
 * Returns a Kotlin TimeMark from getSnapshot, for code that measures elapsed time from that mark.
 */
package calbetec;

import kotlin.time.TimeMark;

public interface SnapshotProvider {
    TimeMark getSnapshot();
}
