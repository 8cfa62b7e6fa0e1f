package calbetec;

public abstract class SetOperationSwitchMap {
    /**
     * Maps each SetOperation ordinal to a switch case number from 1 to 5. An ordinal left unset
     * stays 0.
     */
    public static final int[] $SwitchMap$calbetec$SetOperation = new int[SetOperation.values().length];

    static {
        // NoSuchFieldError is swallowed so that a constant missing at run time leaves its entry 0
        // instead of failing class initialization.
        try {
            $SwitchMap$calbetec$SetOperation[SetOperation.MERGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[SetOperation.ADD.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[SetOperation.SUBTRACT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[SetOperation.INTERSECT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$calbetec$SetOperation[SetOperation.EXCLUDE_INTERSECTIONS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
