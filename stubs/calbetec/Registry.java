// Stand-in for the registry that TransactionStarter begins its transaction over (held nowhere in the tree; the tree
// places it among the Glide copies): its map of entries.
package calbetec;

import java.util.LinkedHashMap;
import java.util.Map;

public final class Registry {
    public static final Map entries = new LinkedHashMap();

    private Registry() {
    }
}
