/*
 * Turns clicks on a view into RxJava events: each click emits Singleton2.INSTANCE to the observer
 * until this is disposed, and disposing removes the view's click listener.
 */
package calbetec;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewClickDisposable extends MainThreadDisposable implements View.OnClickListener {
    public final Observer observer;
    public final View view;

    public ViewClickDisposable(View view, Observer observer) {
        this.view = view;
        this.observer = observer;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Drops clicks that arrive after dispose but before the listener has been cleared.
        if (isDisposed()) {
            return;
        }
        this.observer.onNext(Singleton2.INSTANCE);
    }

    @Override // io.reactivex.android.MainThreadDisposable
    public final void onDispose() {
        // MainThreadDisposable calls onDispose on the main thread, which the view change here
        // needs.
        this.view.setOnClickListener(null);
    }
}
