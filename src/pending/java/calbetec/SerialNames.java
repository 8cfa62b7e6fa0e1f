package calbetec;

public abstract class SerialNames {

    /**
     * Option set built once from the four key names nm, ind, ks and hd.
     */
    public static final KeyOptions NAMES = KeyOptions.of("nm", "ind", "ks", "hd");
}
