package calbetec;

import android.view.View;

import com.dalrira.textmessages.smsapp.R;

import io.reactivex.Observable;

/**
 * The index picks the view: 0 is blockedNumbers, 1 is blockedMessages, anything else is drop.
 */
public final class ClickObservableFactory implements ValueProvider {
    public final int index;
    public final BlockingController holder;

    public ClickObservableFactory(BlockingController blockingController, int i) {
        this.index = i;
        this.holder = blockingController;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new click Observable with every click mapped through
        // UnitMapper.INSTANCE.
        switch (this.index) {
            case 0: {
                // Only valid once the controller's container view exists; it is checked for null
                // before the lookup.
                View containerView = this.holder.getContainerView();
                Checks.requireNonNullValue(containerView);
                View view = containerView.findViewById(R.id.blockedNumbers);
                Checks.requireExpressionValue(view, "findViewById(...)");
                Observable map = CoroutineHelper.viewClicks(view).map(UnitMapper.INSTANCE);
                Checks.requireValue(map, "RxView.clicks(this).map(AnyToUnit)");
                return map;
            }
            case 1: {
                View containerView = this.holder.getContainerView();
                Checks.requireNonNullValue(containerView);
                View view = containerView.findViewById(R.id.blockedMessages);
                Checks.requireExpressionValue(view, "findViewById(...)");
                Observable map2 = CoroutineHelper.viewClicks(view).map(UnitMapper.INSTANCE);
                Checks.requireValue(map2, "RxView.clicks(this).map(AnyToUnit)");
                return map2;
            }
            // Any index other than 0 or 1, negatives included, selects the drop view.
            default: {
                View containerView = this.holder.getContainerView();
                Checks.requireNonNullValue(containerView);
                View view = containerView.findViewById(R.id.drop);
                Checks.requireExpressionValue(view, "findViewById(...)");
                Observable map3 = CoroutineHelper.viewClicks(view).map(UnitMapper.INSTANCE);
                Checks.requireValue(map3, "RxView.clicks(this).map(AnyToUnit)");
                return map3;
            }
        }
    }
}
