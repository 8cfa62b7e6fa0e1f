package calbetec;

import java.util.Locale;

public abstract class LocaleConstants {
    /**
     * A compile-time constant, so reading it never runs the static block.
     */
    public static final int DEFAULT_VALUE = 0;

    static {
        // Pseudo-locales are created here but not kept
        new Locale("en", "XA");
        new Locale("ar", "XB");
    }
}
