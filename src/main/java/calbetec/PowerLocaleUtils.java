/*
 * Static pass-throughs that read a PowerManager's power-save flag and turn a Locale into its
 * language tag.
 */
package calbetec;

import android.os.PowerManager;

import java.util.Locale;

public abstract class PowerLocaleUtils
{



        public static boolean isPowerSaveMode (PowerManager manager) {
            return manager.isPowerSaveMode();
        }
        public static String toLanguageTag ( Locale locale) {
            return locale.toLanguageTag();
        }


}
