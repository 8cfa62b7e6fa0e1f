/*
 * Holds one process-wide mutable HashSet that any code can reach through a static field.
 */
package calbetec;

import java.util.HashSet;

public final class SharedSetHolder {
    public static final HashSet sharedSet = new HashSet();
}
