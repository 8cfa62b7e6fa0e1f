package calbetec;

import java.util.List;

/**
 * Supplies an item list, a readiness flag and ValueAnimation metadata.
 */
public interface ItemSource {
    public abstract List getItems();

    public abstract boolean isReady();

    public abstract ValueAnimation getMetadata();
}
