/*
 * Animation callback whose kind decides how the target is read and which steps run on start and
 * end. Kind 0 reaches an o00oOoO0 through an o00oO0O0 target, kind 1 takes an o00oOoO0 directly,
 * and any other kind reaches one through an oo0O0O target. On start, kinds 0 and 1 make Oooo0o0
 * visible. On end, kinds 0 and 1 restore full alpha, while other kinds hide Oooo0o0 and run the
 * teardown steps below.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class AnimationListener extends AD {
    // Selects which animation callbacks run.
    public final int kind;
    /**
     * Its runtime type must match the kind, since each case casts it differently.
     */
    public final Object target;

    public AnimationListener(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationEnd(View view) {
        Object obj_;
        switch (this.kind) {
            case 0:
                obj_ = this.target;
                o00oO0O0 showRunnable = (o00oO0O0) obj_;
                o00oOoO0 delegate = showRunnable.OooOOo;
                delegate.Oooo0o0.setAlpha(1.0f);
                // OooO0Oo(null) is called on Oooo0oo before the field is nulled, so the call must
                // come first or it would throw NullPointerException.
                delegate.Oooo0oo.OooO0Oo(null);
                delegate.Oooo0oo = null;
                break;
            case 1:
                obj_ = this.target;
                o00oOoO0 fadeDelegate = (o00oOoO0) obj_;
                fadeDelegate.Oooo0o0.setAlpha(1.0f);
                fadeDelegate.Oooo0oo.OooO0Oo(null);
                fadeDelegate.Oooo0oo = null;
                break;
            default:
                oo0O0O wrapper = (oo0O0O) this.target;
                o00oOoO0 modeDelegate = (o00oOoO0) wrapper.OooOOo;
                // 8 is View.GONE, hiding the view before the popup or parent steps run.
                modeDelegate.Oooo0o0.setVisibility(8);
                o00oOoO0 popupDelegate = (o00oOoO0) wrapper.OooOOo;
                PopupWindow popupWindow = popupDelegate.Oooo0o;
                // A popup, if present, is dismissed; otherwise a parent View, if there is one, is
                // passed to UG.OooO0OO.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (popupDelegate.Oooo0o0.getParent() instanceof View) {
                    View parentView = (View) popupDelegate.Oooo0o0.getParent();
                    WeakHashMap weakHashMap = fH.OooO00o;
                    UG.OooO0OO(parentView);
                }
                popupDelegate.Oooo0o0.killMode();
                // As in kinds 0 and 1, the call on Oooo0oo precedes nulling the field.
                popupDelegate.Oooo0oo.OooO0Oo(null);
                popupDelegate.Oooo0oo = null;
                ViewGroup viewGroup = popupDelegate.OoooO00;
                WeakHashMap weakHashMap2 = fH.OooO00o;
                UG.OooO0OO(viewGroup);
                break;
        }
    }

    @Override
    public void onAnimationStart(View view) {
        Object obj_;
        switch (this.kind) {
            case 0:
                ((o00oO0O0) this.target).OooOOo.Oooo0o0.setVisibility(0);
                break;
            case 1:
                obj_ = this.target;
                o00oOoO0 delegate = (o00oOoO0) obj_;
                // 0 is View.VISIBLE; kind 1 also passes the view's parent to UG.OooO0OO when that
                // parent is a View.
                delegate.Oooo0o0.setVisibility(0);
                if (delegate.Oooo0o0.getParent() instanceof View) {
                    View parentView = (View) delegate.Oooo0o0.getParent();
                    WeakHashMap weakHashMap = fH.OooO00o;
                    UG.OooO0OO(parentView);
                }
                break;
        }
    }
}
