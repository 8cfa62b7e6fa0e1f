/*
 * Kotlin one-argument function that returns whether the app is the default SMS app. When it is
 * not, it first asks the navigator to request that role from the fragment's activity, and then
 * returns false.
 */
package calbetec;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

public final class DefaultSmsChecker implements Function1
{
    public final int kind;
    
    public final ConversationViewModel model;
    public final ConversationInfoController fragment;
    
    public DefaultSmsChecker(final ConversationViewModel model, final ConversationInfoController fragment, final int kind) {
        this.kind = kind;
        this.model = model;
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object o) {
        // Both kinds run the same null check on the argument, so kind has no effect on the
        // outcome.
        if(this.kind == 0) {
            Intrinsics.checkNotNullParameter(o, "it");
        } else {
            Intrinsics.checkNotNullParameter(o, "it");
        }
        final boolean defaultSms = this.model.permissionManager.isDefaultSms();
        if (!defaultSms) {
            final ConversationInfoController fragment = this.fragment;
            final Activity activity = fragment.getActivity();
            // Throws if the fragment has no activity, so invoke must run while the fragment is
            // attached.
            Intrinsics.checkNotNull(activity);
            // getClass only makes a null navigator fail here; the request itself goes through the
            // static requestDefaultSms.
            fragment.navigator.getClass();
            Navigator.requestDefaultSms(activity);
        }
        return defaultSms;
    }
}
