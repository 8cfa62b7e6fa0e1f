package calbetec;

/**
 * Maps each {@link Alignment} constant to its case index in switch statements.
 */
public abstract class AlignmentSwitchMap {

    /**
     * Indexed by ordinal: START is 1, END is 2, CENTER is 3, and 0 means no case. A constant
     * missing at run time raises NoSuchFieldError, which is caught so its slot stays 0 and class
     * initialization still succeeds.
     */
    public static final int[] $SwitchMap$calbetec$Alignment = new int[Alignment.values().length];

    static {
        try {
            $SwitchMap$calbetec$Alignment[Alignment.START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$Alignment[Alignment.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$Alignment[Alignment.CENTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
