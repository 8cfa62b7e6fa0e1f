/*
 * Turns an ID token string into a SplashAdHolder that carries its claims map. If parseIdToken
 * throws zzaao, the error is logged and an empty HashMap is used instead, so a parse failure still
 * yields a holder.
 */
package calbetec;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzaao;

import java.util.HashMap;
import java.util.Map;

public abstract class TokenResultFactory {
    public static final Logger LOGGER = new Logger("GetTokenResultFactory");

    public static SplashAdHolder parseTokenResult(String str) {
        Map emptyMap;
        try {
            emptyMap = JsonParser.parseIdToken(str);
        } catch (zzaao e) {
            LOGGER.e("Error parsing token claims", e, new Object[0]);
            emptyMap = new HashMap();
        }
        SplashAdHolder splashAdHolder = new SplashAdHolder(17, false);
        splashAdHolder.value = emptyMap;
        return splashAdHolder;
    }
}
