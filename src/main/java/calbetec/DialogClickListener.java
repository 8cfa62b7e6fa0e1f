/*
 * Routes a dialog button click to one of two static handlers, chosen by type.
 */
package calbetec;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * The target must match the type: com.applovin.impl.p3 for type 0 and a Uri for any other
     * value, or the cast in onClick throws ClassCastException.
     */
    public DialogClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                com.applovin.impl.p3.OooO0O0((com.applovin.impl.p3) this.target, dialogInterface, i);
                return;
            default:
                com.applovin.impl.u0.OooO00o((Uri) this.target, dialogInterface, i);
                return;
        }
    }
}
