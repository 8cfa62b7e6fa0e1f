/*
 * Static one-line helpers that inline common call sequences: concatenating strings and ints in
 * fixed orders, building a BillingResult, filling HashMaps, passing text to several SDK loggers
 * and to Firebase Analytics, and small integer arithmetic. Parameter order often differs from
 * where each value ends up, so check each signature before calling.
 */
package calbetec;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

import com.android.billingclient.api.BillingResult;
import com.applovin.impl.sdk.utils.JsonUtils;
import com.google.android.exoplayer2.util.Log;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class Utils2 {
    public static String appendClassName(final Class clazz, final String str) {
        // append(Object) uses the class's toString, so the result is str followed by text such as
        // "class java.lang.String".
        return new StringBuilder(str).append(clazz).toString();
    }

    public static BillingResult buildBillingResult(final int responseCode, final String debugMessage) {
        final BillingResult.Builder billingResultBuilder = BillingResult.newBuilder();
        billingResultBuilder.setResponseCode(responseCode);
        billingResultBuilder.setDebugMessage(debugMessage);
        return billingResultBuilder.build();
    }

    public static void logInfo(final String s, final String s2, final String s3) {
        // s3 goes first to q0.a, followed by s joined with s2.
        com.mbridge.msdk.foundation.tools.q0.a(s3, new StringBuilder(s).append(s2).toString());
    }

    public static StringBuilder logAndCreateBuilder(final Throwable t, final com.mbridge.msdk.video.bt.component.a a, final Object o, final String str) {
        // The throwable's message, which may be null, goes to a.a with o; the returned builder
        // holds only str.
        a.a(o, t.getMessage());
        return new StringBuilder(str);
    }

    public static void logTo(final String s, final String s2, final com.applovin.impl.sdk.o o, final String s3) {
        o.a(s3, new StringBuilder(s).append(s2).toString());
    }

    public static String appendErrorMessage(final Throwable t, final StringBuilder sb) {
        sb.append(t.getMessage());
        return sb.toString();
    }

    /**
     * Appends in the order i, s, j, s2; for example 3, "x", 4, "px" gives 3x4px.
     */
    public static void appendFormatted(final StringBuilder sb, final int i, final String s, final int j, final String s2) {
        sb.append(i);
        sb.append(s);
        sb.append(j);
        sb.append(s2);
    }

    /**
     * n is added to the hash before the multiply. For example "a" (hash 97), n 1 and n2 31 give
     * (97+1)*31 = 3038. Overflow wraps silently.
     */
    public static int hashWithMultiplier(final int n, final int n2, final String str) {
        return (str.hashCode() + n) * n2;
    }

    public static void putColor(final int i, final int j, final int k, final HashMap map, final String s) {
        // Color.rgb packs the three components, expected in 0 to 255, into an opaque ARGB int
        // stored under s.
        map.put(s, Color.rgb(i, j, k));
    }

    public static String concatWithChar(final char c, final String prefix, final String suffix) {
        // The char comes last even though it is the first parameter: ('!', "a", "b") gives "ab!".
        return prefix + suffix + c;
    }

    public static String concat5(final String s, final String s2, final String s3, final String s4, final String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static HashMap singletonMap(final String key, final String value) {
        final HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }

    public static com.bytedance.sdk.openadsdk.wcx.oq.kq createInfo(final String label) {
        final com.bytedance.sdk.openadsdk.wcx.oq.kq sizeInfo = new com.bytedance.sdk.openadsdk.wcx.oq.kq();
        sizeInfo.oq(label);
        return sizeInfo;
    }

    public static StringBuilder buildStringBuilder(final String prefix, final String s, final String s2, final String suffix, final String s4) {
        return new StringBuilder(prefix).append(s).append(s2).append(suffix).append(s4);
    }

    /**
     * Here the strings come before the ints, unlike appendFormatted: the order is s, i, s2, j, and
     * the whole buffer is returned.
     */
    public static String appendAll(final StringBuilder sb, final int i, final String s, final int j, final String s2) {
        sb.append(s);
        sb.append(i);
        sb.append(s2);
        sb.append(j);
        return sb.toString();
    }

    public static void putPair(final char first, final HashMap map, final Character firstValue, final char second, final Character secondValue) {
        map.put(first, firstValue);
        map.put(second, secondValue);
    }

    public static void logEvent(final FirebaseAnalytics firebaseAnalytics, final String name) {
        firebaseAnalytics.logEvent(name, new Bundle());
    }

    public static int scaleWithOffset(final int n, final int n2, final int n3, final int n4) {
        // The division happens after the multiply and truncates once: (7*3)/2+1 = 11. An n3 of 0
        // throws ArithmeticException, and n*n2 can overflow before the division.
        return n * n2 / n3 + n4;
    }

    /**
     * c is stored under key, while c2 is boxed and returned without touching the map.
     */
    public static Character putAndReturn(final char c, final HashMap map, final Character key, final char c2) {
        map.put(key, c);
        return c2;
    }

    public static com.mbridge.msdk.foundation.same.image.b getImageCache() {
        return com.mbridge.msdk.foundation.same.image.b.a(com.mbridge.msdk.foundation.controller.c.n().d());
    }

    public static StringBuilder buildPair(final String prefix, final String s) {
        return new StringBuilder().append(prefix).append(s);
    }

    public static void logErrorTo(final StringBuilder sb, final Throwable t, final String s) {
        // sb is changed before the call; s goes first to q0.a, followed by the buffer's full text.
        sb.append(t.getMessage());
        com.mbridge.msdk.foundation.tools.q0.a(s, sb.toString());
    }

    public static void logWarning(final String str, final String s, final String tag) {
        // The tag is the last parameter but the first argument to Log.w; the message is str
        // followed by s.
        Log.w(tag, str + s);
    }

    public static void logAppend(final StringBuilder sb, final String s, final com.applovin.impl.sdk.o o, final String s2) {
        sb.append(s);
        o.a(s2, sb.toString());
    }

    public static void appendFields(final StringBuilder sb, final String s, final int i, final String s2, final int j) {
        sb.append(s);
        sb.append(i);
        sb.append(s2);
        sb.append(j);
    }

    public static String concatUri(final String str, final Uri uri) {
        return str + uri;
    }

    public static String concat4(final String s, final String s2, final String s3, final String s4) {
        return s + s2 + s3 + s4;
    }

    public static String formatIntPair(final int n, final int n2, final String prefix, final String s, final String suffix) {
        return prefix + n + s + n2 + suffix;
    }

    public static StringBuilder newBuilderWith(final int i, final String prefix, final String s) {
        return new StringBuilder(prefix).append(i).append(s);
    }

    public static JSONArray getJsonArray(final String s, final JSONObject jsonObject) {
        // The key s is the first parameter but the second argument to getJSONArray; a new empty
        // JSONArray is passed as the third.
        return JsonUtils.getJSONArray(jsonObject, s, new JSONArray());
    }
}
