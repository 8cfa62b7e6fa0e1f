package calbetec;

/**
 * Maps PreferenceValueCase ordinals to case numbers 1 to 9 in the order listed here.
 */
public abstract class DataStoreTypeMap {

    public static final int[] $SwitchMap$calbetec$PreferenceValueCase;

    static {
        // The table is sized from the enum, so any constant not listed here maps to 0.
        int[] iArr = new int[PreferenceValueCase.values().length];
        try {
            // If a constant is missing at runtime, its entry is skipped and left at 0, and class
            // initialization still finishes.
            iArr[PreferenceValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PreferenceValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PreferenceValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PreferenceValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PreferenceValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PreferenceValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[PreferenceValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[PreferenceValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[PreferenceValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$calbetec$PreferenceValueCase = iArr;
    }
}
