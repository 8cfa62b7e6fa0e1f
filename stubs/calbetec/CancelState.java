// Stand-in for the R8-merged value class that SharedHolder makes from an empty map (new CancelState(EmptyMap.INSTANCE)).
package calbetec;

import java.util.Map;


public final class CancelState {
    public CancelState(Map map) {
    }
}
