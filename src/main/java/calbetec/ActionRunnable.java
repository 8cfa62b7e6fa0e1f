/*
 * Packs one of several deferred single-call actions into a Runnable so they can run later. The
 * constructor fixes a target object and an integer kind. run() casts the target to the type that
 * kind expects and makes one call on it. A target whose type does not match its kind raises
 * ClassCastException only when run() executes, not at construction.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.widget.LinearLayout;

import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText;

public final class ActionRunnable implements Runnable {
    // Selects which deferred call run() performs on the target.
    public final int kind;
    /**
     * Held as Object. Its real type depends on kind and is checked only by the cast in run().
     */
    public final Object target;

    public ActionRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        // Each case returns right after its single call, so one run() performs exactly one action.
        // Kind 12 has no case of its own, so it goes to the default branch, as does any value
        // outside 0 to 17.
        switch (this.kind) {
            case 0:
                com.applovin.impl.sdk.b.OooO00o((com.applovin.impl.sdk.b) this.target);
                return;
            case 1:
                com.mbridge.msdk.config.component.status.b.OooO00o((com.mbridge.msdk.config.component.status.b) this.target);
                return;
            case 2:
                com.applovin.impl.sdk.network.b.OooO00o((com.applovin.impl.sdk.network.b) this.target);
                return;
            case 3:
                com.mbridge.msdk.config.component.info.provider.subprovider.b.OooO00o((com.mbridge.msdk.config.component.info.provider.subprovider.b) this.target);
                return;
            case 4:
                ViewUtils2.showKeyboard((sms_EditText) this.target);
                return;
            case 5:
                // The controller's parentLayout is read at run time, not when the runnable is
                // built, so a layout set after construction is still used.
                BlockingController blockingController = (BlockingController) this.target;
                LinearLayout linearLayout = blockingController.parentLayout;
                if (linearLayout != null) {
                    ViewUtils2.hideKeyboard(linearLayout);
                    return;
                } else {
                    // If the layout was never assigned, this raises Kotlin's
                    // uninitialized-property error naming "parent_sms" instead of passing null on.
                    // The following throw null is never reached and only ends the branch for
                    // Java's flow analysis.
                    Intrinsics.throwUninitializedProperty("parent_sms");
                    throw null;
                }
            case 6:
                com.mbridge.msdk.config.component.common.network.connect.socket.c.OooO00o((com.mbridge.msdk.config.component.common.network.connect.socket.c) this.target);
                return;
            case 7:
                com.applovin.impl.c6.OooO0O0((com.applovin.impl.c6) this.target);
                return;
            // Kinds 8 and 17 and the default branch make the same notifyDataSetChanged call on
            // three different target types.
            case 8:
                ((com.applovin.impl.d1) this.target).notifyDataSetChanged();
                return;
            case 9:
                com.applovin.impl.e5.OooO0O0((com.applovin.impl.e5) this.target);
                return;
            case 10:
                com.applovin.impl.sdk.f.OooO00o((com.applovin.impl.sdk.f) this.target);
                return;
            case 11:
                com.applovin.impl.f6.OooO0OO((com.applovin.impl.f6) this.target);
                return;
            case 13:
                com.applovin.impl.mediation.h.OooOO0((com.applovin.impl.mediation.h) this.target);
                return;
            case 14:
                com.applovin.impl.l5.OooO0O0((com.applovin.impl.l5) this.target);
                return;
            case 15:
                com.applovin.impl.l8.OooO0OO((com.applovin.impl.l8) this.target);
                return;
            case 16:
                ((ReminderBinding) ((ReminderFragment) this.target).bindingLazy.getValue()).scrollView.fullScroll(130);
                return;
            case 17:
                ((com.applovin.impl.o3) this.target).notifyDataSetChanged();
                return;
            default:
                ((com.applovin.impl.s2) this.target).notifyDataSetChanged();
                return;
        }
    }
}
