/*
 * Static singleton holding two mutable lists, entries and listeners, with no locking.
 */
package calbetec;

import java.util.ArrayList;

public final class ListHolder2 {
    public static final ListHolder2 INSTANCE = new ListHolder2();
    public final ArrayList entries = new ArrayList();
    public final ArrayList listeners = new ArrayList();
}
