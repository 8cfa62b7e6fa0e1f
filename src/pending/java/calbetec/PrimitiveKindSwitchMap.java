package calbetec;

public abstract class PrimitiveKindSwitchMap {
    public static final int[] PRIMITIVE_KIND_ORDINALS;

    static {
        // Maps PrimitiveKind ordinals to switch labels 1 to 8, and unlisted kinds stay 0. Each
        // entry has its own try, so a constant missing at runtime skips only that entry.
        int[] iArr = new int[PrimitiveKind.values().length];
        try {
            iArr[PrimitiveKind.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[PrimitiveKind.CHAR.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[PrimitiveKind.BYTE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[PrimitiveKind.SHORT.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[PrimitiveKind.INT.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[PrimitiveKind.FLOAT.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[PrimitiveKind.LONG.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[PrimitiveKind.DOUBLE.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        PRIMITIVE_KIND_ORDINALS = iArr;
    }
}
