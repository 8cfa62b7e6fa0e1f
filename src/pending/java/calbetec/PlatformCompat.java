/*
 * Static one-line wrappers around Android framework calls, along with conversion in both
 * directions between platform Person objects and PersonCompat2. Icon helpers take Object and cast
 * it to Icon, so any other argument type throws ClassCastException. Apart from the Person
 * conversions, each method just forwards its arguments and returns the platform result unchanged.
 */
package calbetec;

import android.app.Notification;
import android.app.Person;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.view.DisplayCutout;
import android.view.ViewConfiguration;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.IconCompat;

import java.util.concurrent.Executor;

public abstract class PlatformCompat {

    /**
     * Gives the package that owns the icon's resource.
     */
    public static String getIconResPackage(Object obj) {
        return ((Icon) obj).getResPackage();
    }

    public static void addPerson(Notification.Builder builder, Person person) {
        builder.addPerson(person);
    }

    public static Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Does the same as createAsyncHandler; both return Handler.createAsync for the looper.
     */
    public static Handler createAsyncHandlerCompat(Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Copies name, uri, key, bot and important across field by field. The icon is converted only
     * when present, so a missing icon becomes a null IconCompat.
     */
    public static PersonCompat2 toPersonCompat(Person person) {
        CharSequence name = person.getName();
        IconCompat iconCompat;
        if (person.getIcon() != null) {
            Icon icon = person.getIcon();
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            // The platform Icon is turned into an IconCompat by ApplicationGuard.createFromIcon.
            iconCompat = ApplicationGuard.createFromIcon(icon);
        } else {
            iconCompat = null;
        }
        String uri = person.getUri();
        String key = person.getKey();
        boolean isBot = person.isBot();
        boolean isImportant = person.isImportant();
        PersonCompat2 person2 = new PersonCompat2();
        person2.name = name;
        person2.icon = iconCompat;
        person2.uri = uri;
        person2.key = key;
        person2.bot = isBot;
        person2.important = isImportant;
        return person2;
    }

    /**
     * Returns the full 64-bit version code, not the int-only legacy field.
     */
    public static long getLongVersionCode(PackageInfo packageInfo) {
        return packageInfo.getLongVersionCode();
    }

    /**
     * Returns the digit strings that the locale's symbols use for zero through nine.
     */
    public static String[] getDigitStrings(DecimalFormatSymbols decimalFormatSymbols) {
        return decimalFormatSymbols.getDigitStrings();
    }

    public static Executor getMainExecutor(Context context) {
        return context.getMainExecutor();
    }

    public static int getIconResId(Object obj) {
        return ((Icon) obj).getResId();
    }

    /**
     * The four safe-inset helpers each return one side's inset, in pixels, from the cutout.
     */
    public static int getSafeInsetBottom(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetBottom();
    }

    public static int getSafeInsetLeft(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetLeft();
    }

    public static int getSafeInsetRight(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetRight();
    }

    public static int getScaledHoverSlop(ViewConfiguration viewConfiguration) {
        return viewConfiguration.getScaledHoverSlop();
    }

    public static int getSafeInsetTop(DisplayCutout displayCutout) {
        return displayCutout.getSafeInsetTop();
    }

    public static int getSemanticAction(Notification.Action action) {
        return action.getSemanticAction();
    }

    /**
     * Exposes the text view's metrics parameters so text can be precomputed to match its layout.
     */
    public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView appCompatTextView) {
        return appCompatTextView.getTextMetricsParams();
    }

    public static Uri getIconUri(Object obj) {
        return ((Icon) obj).getUri();
    }

    public static int getIconType(Object obj) {
        return ((Icon) obj).getType();
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int i) {
        textView.setFirstBaselineToTopHeight(i);
    }

    public static boolean shouldShowMenuShortcutsWhenKeyboardPresent(ViewConfiguration viewConfiguration) {
        return viewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    public static void setSemanticAction(Notification.Action.Builder builder, int i) {
        builder.setSemanticAction(i);
    }

    /**
     * Inverse of toPersonCompat. A null icon stays null, and a present icon goes through
     * IconCompat.toIcon with a null context.
     */
    public static Person toPerson(PersonCompat2 personCompat) {
        Person.Builder name = new Person.Builder().setName(personCompat.name);
        IconCompat iconCompat = personCompat.icon;
        return name.setIcon(iconCompat != null ? iconCompat.toIcon(null) : null).setUri(personCompat.uri).setKey(personCompat.key).setBot(personCompat.bot).setImportant(personCompat.important).build();
    }
}
