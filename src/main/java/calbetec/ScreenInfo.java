/*
 * A singleton whose only method returns the screen type code from ScreenTypeResolver unchanged.
 */
package calbetec;

public final class ScreenInfo {
    public static final ScreenInfo INSTANCE = new ScreenInfo();

    public final int getScreenType() {
        return ScreenTypeResolver.resolveType();
    }
}
