/*
 * Touch listener that forwards each event to one of two external handlers, chosen by the kind
 * fixed at construction, and returns that handler's boolean as the consumed result.
 */
package calbetec;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class TouchListenerDispatcher implements View.OnTouchListener {
    public final int kind;

    public TouchListenerDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean handled;
        int i = this.kind;
        // Only kind 1 selects the second handler; every other value, including 0 and negatives,
        // uses the first.
        if (i != 1) {
            handled = com.applovin.impl.adview.b.OooO0O0(view, motionEvent);
        } else {
            handled = com.applovin.impl.a2.OooOOoo(view, motionEvent);
        }
        return handled;
    }
}
