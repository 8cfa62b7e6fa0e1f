/*
 * Helpers that give a reason string for an unseen view, read a ComplexColorHolder from a typed
 * attribute, map a single-bit flag to an index, look up a VisibilityLevel with a fallback, and
 * read attributes with or without a theme. fetchProvidersWithRecaptcha builds a Task chain. When
 * the auth config enables the email/password provider, the chain starts with a recaptcha
 * verification; otherwise it starts from getRecaptchaTask(null), which subclasses supply.
 */
package calbetec;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.google.android.gms.internal.firebase_auth_api.zzahs;
import com.google.android.gms.tasks.Task;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

import org.xmlpull.v1.XmlPullParser;

public abstract class AuthTaskHelper {
    /**
     * Checks run in order: attachment, then GONE (8), INVISIBLE (4) and any other non-VISIBLE
     * value, then an alpha of exactly 0. Null means every check passed.
     */
    public static String getViewVisibilityReason(View view) {
        if (!view.isAttachedToWindow()) {
            return "notAttached";
        }
        int visibility = view.getVisibility();
        if (visibility == 8) {
            return "viewGone";
        }
        if (visibility == 4) {
            return "viewInvisible";
        }
        if (visibility != 0) {
            return "viewNotVisible";
        }
        if (view.getAlpha() == 0.0f) {
            return "viewAlphaZero";
        }
        return null;
    }

    /**
     * Returns a holder with color 0 when the attribute is absent from the parser, or when
     * inflating the referenced resource throws or yields null.
     */
    public static ComplexColorHolder getComplexColor(TypedArray typedArray, XmlPullParser xmlPullParser, Resources.Theme theme, String name, int index) {
        if (hasAttribute(xmlPullParser, name)) {
            TypedValue typedValue = new TypedValue();
            typedArray.getValue(index, typedValue);
            int type = typedValue.type;
            // color literal types
            if (type >= 28 && type <= 31) {
                return new ComplexColorHolder(null, null, typedValue.data);
            }
            Resources resources = typedArray.getResources();
            // Other value types count as a resource reference; a failed inflate is logged and
            // absorbed.
            int resourceId = typedArray.getResourceId(index, 0);
            ComplexColorHolder complexColor;
            try {
                complexColor = ComplexColorHolder.inflate(resourceId, theme, resources);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new ComplexColorHolder(null, null, 0);
    }

    public static boolean hasAttribute(XmlPullParser xmlPullParser, String name) {
        // Only attributes in the android namespace count.
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    // Maps a single-bit type flag to its bit index.
    public static int typeToIndex(int type) {
        switch (type) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 4:
                return 2;
            case 8:
                return 3;
            case 16:
                return 4;
            case 32:
                return 5;
            case 64:
                return 6;
            case 128:
                return 7;
            case 256:
                return 8;
            case 512:
                return 9;
            // Anything but the ten powers of two from 1 to 512, such as 0 or a combined value like
            // 3, throws IllegalArgumentException.
            default:
                throw new IllegalArgumentException(MessageFormatter.appendInt(type, "type needs to be >= FIRST and <= LAST, type="));
        }
    }

    public static final VisibilityLevel findSerializer(VisibilityKey key) {
        NullChecks.checkNotNullParameter(key, "<this>");
        VisibilityLevel visibilityLevel = (VisibilityLevel) VisibilityRegistry.levels.get(key);
        // A missing or null entry is built by DefaultVisibilityLevels.create and is not stored
        // back into the registry.
        return visibilityLevel == null ? DefaultVisibilityLevels.create(key) : visibilityLevel;
    }

    public static TypedArray obtainAttributes(Resources resources, Resources.Theme theme, AttributeSet attributeSet, int[] attrs) {
        // With a theme, attributes resolve against it with no default style; without one, plain
        // Resources.obtainAttributes is used.
        return theme == null ? resources.obtainAttributes(attributeSet, attrs) : theme.obtainStyledAttributes(attributeSet, attrs, 0, 0);
    }

    public Task fetchProvidersWithRecaptcha(FirebaseAuth firebaseAuth, String email, RecaptchaAction recaptchaAction) {
        // A single ChainedContinuation, owned by this helper, is used by both paths below.
        ChainedContinuation continuation = new ChainedContinuation(10, false);
        continuation.owner = this;
        RecaptchaConfigHolder configHolder;
        // The config holder is read under the auth instance's lock; a null holder goes straight to
        // the fallback path.
        synchronized (firebaseAuth) {
            configHolder = firebaseAuth.OooOO0;
        }
        if (configHolder != null) {
            boolean enabled;
            // A null config counts as disabled.
            synchronized (configHolder.configLock) {
                zzahs config = (zzahs) configHolder.config;
                enabled = config != null && config.zzc("EMAIL_PASSWORD_PROVIDER");
            }
            if (enabled) {
                // Enabled path: verify the email with Boolean.FALSE, then run continuation, then a
                // RecaptchaContinuation built from email, holder, action and continuation.
                Task task = configHolder.verifyWithRecaptcha(email, Boolean.FALSE, recaptchaAction);
                RecaptchaContinuation recaptchaContinuation = new RecaptchaContinuation(email, configHolder, recaptchaAction, continuation);
                return task.continueWithTask(continuation).continueWithTask(recaptchaContinuation);
            }
        }
        // Fallback path: only the RecaptchaContinuation is chained, with action, auth, email and
        // continuation set as its fields.
        Task task = getRecaptchaTask(null);
        RecaptchaContinuation recaptchaContinuation = new RecaptchaContinuation();
        recaptchaContinuation.action = recaptchaAction;
        recaptchaContinuation.auth = firebaseAuth;
        recaptchaContinuation.email = email;
        recaptchaContinuation.continuation = continuation;
        return task.continueWithTask(recaptchaContinuation);
    }

    /**
     * Supplied by subclasses; the fallback path calls it with a null token.
     */
    public abstract Task getRecaptchaTask(String token);
}
