package calbetec;

public abstract class ResultKeys {
    /**
     * Shared, fixed list of the three key names, in this order.
     */
    public static final NameList KEYS = NameList.of("nm", "hd", "it");
}
