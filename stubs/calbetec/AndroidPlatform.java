// Stands for protobuf-lite's package-private Android: whether this runs on an Android device (libcore's Memory is there).
package calbetec;

public final class AndroidPlatform {
    /**
     * Unlike protobuf's Android, there is no Robolectric check and no cached result, so the class
     * is looked up on every call.
     */
    public static boolean isOnAndroidDevice() {
        try {
            Class.forName("libcore.io.Memory");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
