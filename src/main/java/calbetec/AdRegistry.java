/*
 * Holds shared static state: one Logger3 instance, a raw listener list, and a volatile
 * AbstractLogger array that starts empty.
 */
package calbetec;

import java.util.ArrayList;

public abstract class AdRegistry {
    public static final Logger3 instance = new Logger3();
    public static final ArrayList listeners = new ArrayList();
    public static volatile AbstractLogger[] entries = new AbstractLogger[0];
}
