/*
 * Collects small static helpers that fold short repeated sequences into one call. They build
 * strings and bundles, fill maps and lists, add up sizes, log, and forward calls to ad and
 * analytics libraries. The class has no fields and its methods do not call each other, so each
 * works only on its arguments and on what those calls return.
 */
package calbetec;

import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.JsonReader;
import android.util.Log;

import com.bytedance.sdk.component.adexpress.dynamic.fou.syt;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzdyl;
import com.google.android.gms.internal.ads.zzef;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzfc;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public abstract class Utils {
    /**
     * The reader skips its current value before this returns, so it sits past the bad value. The
     * exception is returned, not thrown, so the caller must throw it.
     */
    public static IllegalArgumentException skipValueError(JsonReader jsonReader, String str) throws IOException {
        jsonReader.skipValue();
        return new IllegalArgumentException(str);
    }

    public static int sumTagged(int tag, int a, int b) {
        return zzfc.zzy(tag) + a + b;
    }

    /**
     * Integer division truncates before offset is added, and the result never falls below
     * additional. For example, 7, 3, 2, 1, 5 gives 21/2 = 10, plus 1 is 11, which beats 5, so 11.
     * A baseScale of 0 throws ArithmeticException, and a large value*scale can overflow int.
     */
    public static int scaledMax(int value, int scale, int baseScale, int offset, int additional) {
        return Math.max((value * scale) / baseScale + offset, additional);
    }

    public static int lengthPlus(int a, int b, String str) {
        return str.length() + a + b;
    }

    /**
     * The timeout is converted to milliseconds first, so x4 receives milliseconds whatever unit is
     * given; 2 SECONDS becomes 2000.
     */
    public static com.applovin.impl.x4 timeoutConfig(String path, long timeout, TimeUnit unit) {
        return com.applovin.impl.x4.a(path, Long.valueOf(unit.toMillis(timeout)));
    }

    /**
     * If key equals value, both puts share one map key and the second overwrites str with
     * otherKey.
     */
    public static Integer putEntryReturnKey(int value, Integer key, String str, String otherKey, HashMap map) {
        map.put(key, str);
        map.put(Integer.valueOf(value), otherKey);
        return Integer.valueOf(value);
    }

    /**
     * Passes the enum constant's name string to zzh.zza, then reads list at index, which throws
     * IndexOutOfBoundsException when index is outside the list.
     */
    public static Object logAndGet(zzbk eventName, int value, List list, int index) {
        zzh.zza(eventName.name(), value, list);
        return list.get(index);
    }

    /**
     * Ties the subscription to the owner's lifecycle through AutoDispose. The result is passed
     * with str to NullChecks.checkNotNullValue before it is returned.
     */
    public static Object bindToLifecycle(MainView lifecycleOwner, Observable observable, String str) {
        Object as = observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)));
        NullChecks.checkNotNullValue(as, str);
        return as;
    }

    /**
     * Uses the runtime class name, so an Integer gives the prefix java.lang.Integer and a Long
     * gives java.lang.Long.
     */
    public static String classNameConcat(Number number, String str) {
        return number.getClass().getName().concat(str);
    }

    /**
     * Unlike putEntryReturnKey, the strings here are keys and the integers are values.
     */
    public static void putPair(int value, Integer key, String firstKey, String secondKey, HashMap map) {
        map.put(firstKey, key);
        map.put(secondKey, Integer.valueOf(value));
    }

    public static void appendLongPair(long value, String prefix, String suffix, StringBuilder sb) {
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
    }

    /**
     * Appends to the caller's builder in place, and a null exception message appends the text
     * null.
     */
    public static void logException(Exception exception, StringBuilder sb, String str) {
        sb.append(exception.getMessage());
        com.mbridge.msdk.foundation.tools.q0.b(str, sb.toString());
    }

    /**
     * Appends in argument order, so str ends up before str4.
     */
    public static void addFour(ArrayList list, String str, String str2, String str3, String str4) {
        list.add(str);
        list.add(str2);
        list.add(str3);
        list.add(str4);
    }

    /**
     * TextUtils.equals counts two nulls as equal, so a null value matches a null str.
     */
    public static boolean matchesValue(syt element, String str) {
        return TextUtils.equals(element.nn().oq(), str);
    }

    public static int sumTaggedFour(int tag, int a, int b, int c) {
        return zzfc.zzy(tag) + a + b + c;
    }

    /**
     * String.valueOf turns a null s into the text null, since concat throws on a null argument.
     */
    public static void logConcat(String s, String suffix, String tag) {
        zzef.zzc(tag, suffix.concat(String.valueOf(s)));
    }

    /**
     * For 10, 4, 3, 2 this gives 10 + 4 - 3 + 2 = 13.
     */
    public static int adjustOffset(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }

    public static Bundle bundleOf(String key, String value) {
        Bundle p = new Bundle();
        p.putString(key, value);
        return p;
    }

    /**
     * The binder is read before the parcel is recycled, and the caller must not use the parcel
     * afterwards.
     */
    public static IObjectWrapper readWrapper(Parcel parcel) {
        IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }

    public static com.mbridge.msdk.setting.g loadSetting(com.mbridge.msdk.setting.h hVar) {
        return hVar.d(com.mbridge.msdk.foundation.controller.c.n().b());
    }

    /**
     * A new empty JSONObject is passed as the second argument on each call.
     */
    public static JSONObject optJson(String str, com.applovin.impl.h5 h5Var) {
        return h5Var.a(str, new JSONObject());
    }

    public static String appendChar(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Gives value, then str, then second, so 3, 4 and ":" give 3:4.
     */
    public static String concatWithInt(int value, int second, String str) {
        return new StringBuilder(String.valueOf(value)).append(str).append(second).toString();
    }

    /**
     * Returns the builder's whole contents, including any text it held before this call.
     */
    public static String appendLong(long value, String str, StringBuilder sb) {
        sb.append(str);
        sb.append(value);
        return sb.toString();
    }

    public static void putIntPair(int value, HashMap map, String str, int value2, String str2) {
        map.put(str, Integer.valueOf(value));
        map.put(str2, Integer.valueOf(value2));
    }

    /**
     * Makes the same two puts as putIntPair, with directValue stored under str2.
     */
    public static void putIntPairDup(int value, HashMap map, String str, int directValue, String str2) {
        map.put(str, Integer.valueOf(value));
        map.put(str2, Integer.valueOf(directValue));
    }

    public static void setTimestamp(String key, zzdyl tracker) {
        // Stores under key the currentTimeMillis value from the clock that zzt.zzk() returns.
        tracker.zzf(key, zzt.zzk().currentTimeMillis());
    }

    /**
     * Plain string concatenation, so a null prefix or message shows as null in the log.
     */
    public static void logError(String prefix, String message, String tag) {
        Log.e(tag, prefix + message);
    }

    /**
     * Like logException, this changes the caller's builder before logging its contents.
     */
    public static void logAppended(StringBuilder sb, String str, int value, String tag) {
        sb.append(str);
        sb.append(value);
        zzef.zzc(tag, sb.toString());
    }

    /**
     * Gives str, then value, then second, so "a", 5 and "b" give a5b.
     */
    public static String concatWithLong(long value, String str, String second) {
        return new StringBuilder(str).append(value).append(second).toString();
    }
}
