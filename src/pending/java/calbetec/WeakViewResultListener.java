/*
 * A result callback that holds its LottieAnimationView only through a weak reference, so a pending
 * load does not keep the view alive. If the view has been collected by the time a result arrives,
 * the result is dropped without any effect.
 */
package calbetec;

import com.airbnb.lottie.LottieAnimationView;

import java.lang.ref.WeakReference;

public final class WeakViewResultListener implements ResultCallback8 {

    public final int kind;
    public final WeakReference viewRef;

    /**
     * Both branches build the same weak reference, so kind only changes what onResult does, and
     * kind 1 behaves like every other nonzero kind.
     */
    public WeakViewResultListener(LottieAnimationView lottieAnimationView, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.viewRef = new WeakReference<>(lottieAnimationView);
                break;
            default:
                this.viewRef = new WeakReference<>(lottieAnimationView);
                break;
        }
    }

    // Kind 0 handles a load failure, any other kind delivers the loaded composition.
    @Override
    public final void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.viewRef.get();
                if (lottieAnimationView != null) {
                    // A fallback resource of 0 counts as none, and in that case the view's image
                    // is left as it was.
                    int i = lottieAnimationView.fallbackResource;
                    if (i != 0) {
                        lottieAnimationView.setImageResource(i);
                    }
                    // The failure always reaches some listener: the view's own failureListener
                    // when set, otherwise the shared default.
                    ResultCallback8 resultCallback8 = lottieAnimationView.failureListener;
                    if (resultCallback8 == null) {
                        resultCallback8 = LottieAnimationView.DEFAULT_FAILURE_LISTENER;
                    }
                    resultCallback8.onResult(th);
                    return;
                }
                return;
            default:
                Composition composition = (Composition) obj;
                // A null here means the view was collected, so the loaded composition is
                // discarded.
                LottieAnimationView lottieAnimationView2 = (LottieAnimationView) this.viewRef.get();
                if (lottieAnimationView2 != null) {
                    lottieAnimationView2.setComposition(composition);
                    return;
                }
                return;
        }
    }
}
