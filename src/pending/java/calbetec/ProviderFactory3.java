/*
 * Supplies one of two objects for an OverlayView on each invoke: kind 0 builds a new
 * CallEndDBProvider from the overlay's service, and any other kind gets the view model from
 * OverlayView.createViewModel.
 */
package calbetec;

import com.syledor.callerid.db.CallEndDBProvider;

public final class ProviderFactory3 implements Function0 {
    public final int kind;
    public final OverlayView overlayView;

    public ProviderFactory3(OverlayView overlayView, int i) {
        this.kind = i;
        this.overlayView = overlayView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CallEndDBProvider(this.overlayView.service);
            default:
                return OverlayView.createViewModel(this.overlayView);
        }
    }
}
