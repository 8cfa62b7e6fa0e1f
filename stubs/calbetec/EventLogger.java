// Stand-in for the unserved Unity Ads' signals result (SCAR signals), declared nowhere in the tree: the query of each signal name, and the last error message (QueryInfoCallback).
package calbetec;

import java.util.HashMap;

public final class EventLogger {
    public final Object results = new HashMap<String, String>();
    public String errorMessage;
}
