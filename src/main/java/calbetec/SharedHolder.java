package calbetec;

import kotlin.collections.MapsKt;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    /**
     * A single CancelState over MapsKt.emptyMap(), built once at class load and shared.
     */
    public static final CancelState EMPTY = new CancelState(MapsKt.emptyMap());
}
