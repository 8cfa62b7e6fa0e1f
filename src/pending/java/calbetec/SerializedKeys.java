package calbetec;

public abstract class SerializedKeys {
    /**
     * Six keys used exactly as spelled, in this order.
     */
    public static final KeyList NAMES = KeyList.of("s", "e", "o", "nm", "m", "hd");
}
