/*
 * Builds a LocaleList from a comma-separated language tag string.
 */
package calbetec;

import android.os.LocaleList;

public abstract class LocaleListFactory {

    public static LocaleList fromLanguageTags (String locales) {
        return LocaleList.forLanguageTags(locales);
    }


}
