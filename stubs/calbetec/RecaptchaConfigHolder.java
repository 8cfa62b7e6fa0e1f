// Stand-in for the unserved Firebase Auth's reCAPTCHA Enterprise config holder (declared nowhere in the tree), which FirebaseAuth keeps and RecaptchaContinuation asks for tokens: Firebase Auth and reCAPTCHA are not reachable here, so every token fetch fails.
package calbetec;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaConfigHolder {
    public final Object app;
    public final FirebaseAuth auth;

    public RecaptchaConfigHolder(Object app, FirebaseAuth auth) {
        this.app = app;
        this.auth = auth;
    }

    public Task fetchToken(String tenant, Boolean forceRefresh, RecaptchaAction action) {
        return Tasks.forException(new IllegalStateException("reCAPTCHA Enterprise is not available for action " + action));
    }
}
