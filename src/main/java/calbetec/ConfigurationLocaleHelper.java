/*
 * Converts locale lists between Configuration, LocaleList and LocaleListCompat by round-tripping
 * through comma-separated language tag strings, and copies locales from one configuration into
 * another only when they differ.
 */
package calbetec;

import androidx.core.os.LocaleListCompat;

import android.content.res.Configuration;
import android.os.LocaleList;

import androidx.annotation.NonNull;

public abstract class ConfigurationLocaleHelper {

    /**
     * Compares the lists of src and result; when they differ, target takes result's list and its
     * primary locale field, and when they are equal target is left untouched.
     */
    public static void copyLocales (@NonNull final Configuration src, @NonNull final Configuration result, @NonNull final Configuration target) {

        LocaleList localeListSrc = src.getLocales();
        LocaleList resultList = result.getLocales();

        if (!localeListSrc.equals(resultList)) {

            target.setLocales(resultList);
            target.locale = result.locale;
        }

    }

    public static LocaleListCompat wrapLocales(@NonNull Configuration configuration) {
        LocaleList localeList = configuration.getLocales();
        return LocaleListCompat.forLanguageTags(localeList.toLanguageTags());
    }

    public static void setDefaultLocales(@NonNull LocaleListCompat locales) {
        LocaleList.setDefault(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }

    public static void setConfigLocales(@NonNull Configuration config, @NonNull LocaleListCompat locales) {
        config.setLocales(LocaleList.forLanguageTags(locales.toLanguageTags()));
    }
}
