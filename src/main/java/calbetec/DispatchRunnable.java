/*
 * Runnable that holds a target and an int value and, on run, hands the value to one of six calls
 * chosen by type. Before each call it casts target to the type that call expects. Types 0 to 4
 * select a MaxAdPlacer call, a font-retrieval failure callback, a SideSheetBehavior setState, and
 * two applovin calls. Any other type takes the last case, so target must match the type or run
 * throws ClassCastException.
 */
package calbetec;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DispatchRunnable implements Runnable {
    public final int type;
    public final Object target;
    public final int value;

    public DispatchRunnable(int value, int type, Object target) {
        this.type = type;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                MaxAdPlacer.OooO00o((MaxAdPlacer) this.target, this.value);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.value);
                return;
            case 2:
                ((SideSheetBehavior) this.target).setState(this.value);
                return;
            case 3:
                com.applovin.impl.adview.a.OooOO0((com.applovin.impl.adview.a) this.target, this.value);
                return;
            case 4:
                com.applovin.impl.sdk.i.OooO00o((com.applovin.impl.sdk.i.a) this.target, this.value);
                return;
            default:
                com.applovin.impl.n2.OooO0O0((com.applovin.impl.n2) this.target, this.value);
                return;
        }
    }
}
