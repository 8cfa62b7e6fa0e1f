// Stands for kotlin's ReflectSdkVersion: the Android SDK level read by reflection, or null off Android.
package calbetec;

public final class SdkVersion {
    public static final Integer sdkInt = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer ? (Integer) value : null;
        } catch (Throwable e) {
            return null;
        }
    }
}
