/*
 * Mutable int count paired with a Date; the fields start as 0 and null.
 */
package calbetec;

import java.util.Date;

public final class TimedCounter {
    public int count;
    public Date lastUpdated;
}
