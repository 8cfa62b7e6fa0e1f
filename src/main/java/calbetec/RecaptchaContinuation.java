/*
 * Chains a Firebase Auth call with a reCAPTCHA Enterprise fallback as a Tasks Continuation, where
 * target is a FirebaseAuth for type 0 and a RecaptchaConfigHolder for type 1. Type 0 passes a
 * successful task through and rethrows failures that zzaen.zzd rejects. Otherwise it fetches a
 * token, runs the stored continuation on it and appends a type 1 instance. Type 1 retries once
 * with a forced config refresh when zzaen.zzc accepts the failure; the retry chains no further
 * type 1, so there is at most one refresh.
 */
package calbetec;

import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zzaen;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.RecaptchaAction;
import com.google.firebase.auth.FirebaseAuth;

public final class RecaptchaContinuation implements Continuation {
    public final int type;
    /**
     * These fields are public and settable, because the no-argument constructor leaves target,
     * action, continuation and tenant null; they must be assigned before then runs.
     */
    public Object target;
    public RecaptchaAction action;
    public Configuration2 continuation;
    public String tenant;

    public RecaptchaContinuation() {
        this.type = 0;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(final Task task) {
        switch (this.type) {
            case 1:
                // An invalid token refreshes the config and fetches a new one
                if (!task.isSuccessful() && zzaen.zzc((Exception) Preconditions.checkNotNull(task.getException()))) {
                    if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                        Log.i("RecaptchaCallWrapper", "Invalid token - Refreshing Recaptcha Enterprise config and fetching new token for tenant " + this.tenant);
                    }
                    // Passing Boolean.TRUE here instead of FALSE is the only difference between
                    // the retry and the first token request.
                    return ((RecaptchaConfigHolder) this.target).fetchToken(this.tenant, Boolean.TRUE, this.action).continueWithTask(this.continuation);
                }
                return task;
            default:
                if (task.isSuccessful()) {
                    return Tasks.forResult(task.getResult());
                }
                final Exception exc = (Exception) Preconditions.checkNotNull(task.getException());
                if (!zzaen.zzd(exc)) {
                    Log.e("RecaptchaCallWrapper", "Initial task failed for action " + this.action + "with exception - " + exc.getMessage());
                    return Tasks.forException(exc);
                }
                if (Log.isLoggable("RecaptchaCallWrapper", 4)) {
                    Log.i("RecaptchaCallWrapper", "Falling back to recaptcha enterprise flow for action ".concat(String.valueOf(this.action)));
                }
                final FirebaseAuth firebaseAuth = (FirebaseAuth) this.target;
                RecaptchaConfigHolder existing;
                // The holder field on FirebaseAuth is read and written only under that object's
                // lock; it is created on the first fallback and reused afterwards.
                synchronized (firebaseAuth) {
                    existing = firebaseAuth.OooOO0;
                }
                if (existing == null) {
                    RecaptchaConfigHolder created = new RecaptchaConfigHolder(firebaseAuth.OooO00o, firebaseAuth);
                    synchronized (firebaseAuth) {
                        firebaseAuth.OooOO0 = created;
                    }
                }
                RecaptchaConfigHolder componentContainer;
                synchronized (firebaseAuth) {
                    componentContainer = firebaseAuth.OooOO0;
                }
                Task tokenTask = componentContainer.fetchToken(this.tenant, Boolean.FALSE, this.action);
                // The appended type 1 continuation sees the result of the first token attempt
                // after the stored continuation has run on it.
                return tokenTask.continueWithTask(this.continuation).continueWithTask(new RecaptchaContinuation(this.tenant, componentContainer, this.action, this.continuation));
        }
    }

    public RecaptchaContinuation(String str, RecaptchaConfigHolder componentContainer, RecaptchaAction recaptchaAction, Configuration2 configuration2) {
        this.type = 1;
        this.tenant = str;
        this.target = componentContainer;
        this.action = recaptchaAction;
        this.continuation = configuration2;
    }
}
