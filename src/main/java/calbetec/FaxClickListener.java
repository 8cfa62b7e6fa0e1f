/*
 * Click listener that passes the clicked view and the stored fax target to one of five static
 * helpers, chosen by the id given at construction.
 */
package calbetec;

import android.view.View;

import com.bytedance.sdk.openadsdk.common.fax;

public final class FaxClickListener implements View.OnClickListener {
    public final int id;
    public final fax target;

    public FaxClickListener(fax faxVar, int id) {
        this.id = id;
        this.target = faxVar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Ids 0 to 3 each select their own helper; every other id, including negatives, falls
        // through to OooO00o.
        int i = this.id;
        if (i == 0) {
            fax.OooO0o(this.target, view);
        } else if (i == 1) {
            fax.OooO0o0(this.target, view);
        } else if (i == 2) {
            fax.OooO0Oo(this.target, view);
        } else if (i == 3) {
            fax.OooO0OO(this.target, view);
        } else {
            fax.OooO00o(this.target, view);
        }
    }
}
