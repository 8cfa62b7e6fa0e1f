package calbetec;

/**
 * Build flags of the caller-ID module. Written from its caller: ViewOverlayUtils.show() shows the
 * after-call popup only when {@link #enableSDKGA} is on (the module's popups are part of this build).
 */
public final class BuildConfig {
    public static final boolean enableSDKGA = true;

    private BuildConfig() {
    }
}
