/*
 * Supplies click streams as a Kotlin Function0 for one of three views inside the
 * BlockingController's container. The index fixed at construction picks the view: 0 for
 * blockedNumbers, 1 for blockedMessages, and anything else for drop. The view is looked up when
 * invoke runs, not at construction, so the container must exist by then.
 */
package calbetec;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.internal.AnyToUnit;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;

import io.reactivex.Observable;

public final class ClickObservableFactory implements Function0 {
    /**
     * Picks the view in invoke, and any value other than 0 or 1 falls to the default branch.
     */
    public final int index;
    public final BlockingController holder;

    public ClickObservableFactory(BlockingController blockingController, int i) {
        this.index = i;
        this.holder = blockingController;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new click Observable with every click mapped through
        // AnyToUnit.INSTANCE.
        switch (this.index) {
            case 0: {
                View containerView = this.holder.getContainerView();
                // Throws when getContainerView returns null, so invoke can only succeed once the
                // holder has its container.
                Intrinsics.checkNotNull(containerView);
                View view = containerView.findViewById(R.id.blockedNumbers);
                // findViewById gives null when the id is not inside the container, and that fails
                // this check.
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                Observable map = RxView.clicks(view).map(AnyToUnit.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(map, "RxView.clicks(this).map(AnyToUnit)");
                return map;
            }
            case 1: {
                View containerView = this.holder.getContainerView();
                Intrinsics.checkNotNull(containerView);
                View view = containerView.findViewById(R.id.blockedMessages);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                Observable map2 = RxView.clicks(view).map(AnyToUnit.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(map2, "RxView.clicks(this).map(AnyToUnit)");
                return map2;
            }
            default: {
                View containerView = this.holder.getContainerView();
                Intrinsics.checkNotNull(containerView);
                View view = containerView.findViewById(R.id.drop);
                Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
                Observable map3 = RxView.clicks(view).map(AnyToUnit.INSTANCE);
                Intrinsics.checkNotNullExpressionValue(map3, "RxView.clicks(this).map(AnyToUnit)");
                return map3;
            }
        }
    }
}
