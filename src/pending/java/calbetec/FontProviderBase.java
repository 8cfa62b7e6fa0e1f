/*
 * Abstract base for building Typefaces from font resources or font request results. Subclasses
 * supply the creation methods and the result callbacks. The base class provides a temp-file
 * loading path and a weight and style matcher. It also holds static helpers: a text description of
 * a declaration chain, a main-thread check and a billing event logger.
 */
package calbetec;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Looper;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.zzcy;
import com.google.android.gms.internal.play_billing.zzjd;
import com.google.android.gms.internal.play_billing.zzjk;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public abstract class FontProviderBase {

    public FontProviderBase() {
        new ConcurrentHashMap();
    }

    public FontProviderBase(int ignored) {
    }

    public abstract boolean isValid();

    public abstract Typeface createFromResource(Context context, FontResource resource, Resources appResources, int style);

    public abstract Typeface createFromFontInfo(Context context, FontRequestResult[] fonts, int style);

    public Typeface createFromFontInfoWithFallback(Context context, List fonts, int style) {
        // Throws unless a subclass overrides it; the message limits its use to API 29 and above.
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public Typeface createFromTempFile(Context context, Resources appResources, int resourceId, String tempFileName, int style) {
        File tempFile = FontFileLoader.getTempFile(context);
        // A null temp file means none could be created, so null is returned without reading the
        // resource.
        if (tempFile == null) {
            return null;
        } else {
            try {
                // A failed copy returns null instead of building a Typeface from a partial file.
                if (FontFileLoader.copyToFile(tempFile, appResources, resourceId)) {
                    return Typeface.createFromFile(tempFile.getPath());
                }

                return null;
            } catch (RuntimeException e) {
                return null;
            } finally {
                // Deletion is requested on every path once the file exists, including success, so
                // the temp copy is not kept on purpose.
                tempFile.delete();
            }
        }
    }

    public FontRequestResult findBestFont(FontRequestResult[] fonts, int style) {
        new CacheLevel(20);
        // Bit 0 of style asks for bold (weight 700, else 400) and bit 1 asks for italic, matching
        // Typeface.BOLD and Typeface.ITALIC.
        int targetWeight = (style & 1) == 0 ? 400 : 700;
        boolean isItalic = (style & 2) != 0;
        FontRequestResult bestMatch = null;
        int minScore = Integer.MAX_VALUE;

        for (FontRequestResult font : fonts) {
            // Lower scores match better: weight distance counts double, a style mismatch adds one
            int score = Math.abs(font.weight - targetWeight) * 2 + (font.italic == isItalic ? 0 : 1);

            // Strict greater-than keeps the earlier font on a tie: for bold, weights 600 and 800
            // (both non-italic) each score 200 and the first listed wins; an empty array returns
            // null.
            if (bestMatch == null || minScore > score) {
                bestMatch = font;
                minScore = score;
            }
        }

        return bestMatch;
    }

    public abstract void onFontFailed();

    public abstract void onFontReady();

    public abstract void onItalicResult(boolean value);

    public abstract void onBoldResult(boolean value);

    public abstract void onFontResult(int requestResult);


    public static final void appendLine(final StringBuilder sb, final String message) {
        oooo0Ooo.OooOOO(message, "<this>");

        sb.append(message);
        sb.append('\n');
    }

    public static final String describeType(YC function) {
        final StringBuilder sb = new StringBuilder();

        appendLine(sb, "type: " + function);
        appendLine(sb, "hashCode: " + function.hashCode());
        appendLine(sb, "javaClass: " + function.getClass().getCanonicalName());

        // Climbs the parent chain from the declaration that OooO0O0 returns, adding a name line
        // and a class line for each level; a null start adds nothing.
        for (ContainingDeclaration type = function.OooO0O0(); type != null; type = type.getParent()) {
            appendLine(sb, "fqName: ".concat(oOOoo000.OooO0OO.OooOo0o(type)));
            appendLine(sb, "javaClass: " + type.getClass().getCanonicalName());
        }

        String description = sb.toString();

        oooo0Ooo.OooOOO0(description, "StringBuilder().apply(builderAction).toString()");

        return description;
    }


    public static boolean isMainThread() {
        // True only when the calling thread is the main Looper's thread.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }


    public static void deliverBillingResult(zzjd stub, BillingResult billingResult, EventLogger eventLogger, int source, int packageVersionForAnalytics) {

        int billingRequestSource = zzcy.zza;

        // Builds the event through zzcy.zzb from the stub, source and result, with a null fourth
        // argument and an unspecified broadcast action, then logs it with the package version.
        eventLogger.logEvent(zzcy.zzb(stub, source, billingResult, null, zzjk.BROADCAST_ACTION_UNSPECIFIED), packageVersionForAnalytics);
    }
}
