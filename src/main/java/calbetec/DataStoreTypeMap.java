/*
 * Builds, once at class load, a lookup table from each DataStore preference value case to a small
 * fixed number, so a switch can branch on the table entry instead of on the enum itself. One
 * static block fills the table, and nothing changes it afterwards.
 */
package calbetec;

/**
 * Maps androidx.datastore.preferences.PreferencesProto.Value.ValueCase ordinals to case numbers 1 to 9 in the order listed here.
 */
public abstract class DataStoreTypeMap {

    public static final int[] $SwitchMap$calbetec$PreferenceValueCase;

    static {
        // Sized from the enum as loaded at runtime, so every case has a slot; any case not
        // assigned below keeps the default 0.
        int[] iArr = new int[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.values().length];
        // Each entry has its own try block. If a constant is absent from the enum at runtime,
        // NoSuchFieldError skips only that entry and the rest are still filled.
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.BOOLEAN.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.FLOAT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.DOUBLE.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.INTEGER.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.LONG.ordinal()] = 5;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.STRING.ordinal()] = 6;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.STRING_SET.ordinal()] = 7;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.BYTES.ordinal()] = 8;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            iArr[androidx.datastore.preferences.PreferencesProto.Value.ValueCase.VALUE_NOT_SET.ordinal()] = 9;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$calbetec$PreferenceValueCase = iArr;
    }
}
