package calbetec;

public abstract class ConfigKeys {
    public static final JsonKeys shortKeys;
    public static final JsonKeys longKeys;
    public static final JsonKeys swipeKeys;

    static {
        shortKeys = JsonKeys.of("s", "a");
        longKeys = JsonKeys.of("s", "e", "o", "r");
        swipeKeys = JsonKeys.of("fc", "sc", "sw", "t", "o");
    }

    public ConfigKeys() {
    }
}
