/*
 * Each constructed instance adds itself to one static HashSet shared by all instances.
 */
package calbetec;

import java.util.HashSet;

public final class InstanceRegistry {
    public static final HashSet instances = new HashSet();

    public InstanceRegistry() {
        instances.add(this);
    }
}
