package calbetec;

public final class SharedHolder {
    public static final SharedHolder INSTANCE = new SharedHolder();
    /**
     * A single CancelState over EmptyMap.INSTANCE, built once at class load and shared.
     */
    public static final CancelState EMPTY = new CancelState(EmptyMap.INSTANCE);
}
