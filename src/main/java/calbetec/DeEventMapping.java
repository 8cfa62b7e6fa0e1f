/*
 * Builds, once at class load, a table indexed by AdEvent ordinal that gives LOADED, OPENED,
 * CLICKED, CLOSED and LEFT_APPLICATION the labels 1 to 5, while any other constant keeps 0.
 */
package calbetec;

// Maps AdEvent ordinals to the case labels used in switch statements.
public abstract class DeEventMapping {
    public static final int[] $SwitchMap$calbetec$AdEvent = new int[AdEvent.values().length];

    static {
        // Each assignment sits in its own try, so a NoSuchFieldError for one constant is swallowed
        // and the remaining entries are still filled.
        try {
            $SwitchMap$calbetec$AdEvent[AdEvent.LOADED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$AdEvent[AdEvent.OPENED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$AdEvent[AdEvent.CLICKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$AdEvent[AdEvent.CLOSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$AdEvent[AdEvent.LEFT_APPLICATION.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
