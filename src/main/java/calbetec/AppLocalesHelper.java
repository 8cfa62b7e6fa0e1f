/*
 * Static bridges to LocaleManager's per-app locale list; both methods cast the untyped argument to
 * LocaleManager, so any other object throws ClassCastException.
 */
package calbetec;

import android.app.LocaleManager;
import android.os.LocaleList;

public abstract class AppLocalesHelper {

    public static LocaleList getAppLocales (Object localeManager) {
        LocaleManager manager = (LocaleManager) localeManager;

        return manager.getApplicationLocales();
    }

    public static void setAppLocales (Object localeManager, LocaleList localeList) {
        LocaleManager manager = (LocaleManager) localeManager;

        manager.setApplicationLocales(localeList);
    }
}
