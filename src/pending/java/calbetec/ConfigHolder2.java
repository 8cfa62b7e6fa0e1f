package calbetec;

public abstract class ConfigHolder2 {

    /**
     * Built once when the class initializes; every reader shares this instance.
     */
    public static final KeyOptions CONFIG = KeyOptions.of("nm", "r", "hd");
}
