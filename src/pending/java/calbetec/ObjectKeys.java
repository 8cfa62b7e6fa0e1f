package calbetec;

public abstract class ObjectKeys {
    /**
     * Six fixed keys, built once when the class loads. Their order is kept.
     */
    public static final KeyList KEYS = KeyList.of("nm", "c", "o", "fillEnabled", "r", "hd");
}
