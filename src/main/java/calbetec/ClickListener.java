/*
 * Forwards each view click to a static method on r, chosen by the kind fixed at construction.
 */
package calbetec;

import android.view.View;

import com.applovin.impl.r;

public final class ClickListener implements View.OnClickListener {

    public final int kind;

    public final r owner;

    public ClickListener(r rVar, int i) {
        this.kind = i;
        this.owner = rVar;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 goes to OooO0O0; any other value, not only 1, goes to OooO00o.
        switch (this.kind) {
            case 0:
                r.OooO0O0(this.owner, view);
                break;
            default:
                r.OooO00o(this.owner, view);
                break;
        }
    }
}
