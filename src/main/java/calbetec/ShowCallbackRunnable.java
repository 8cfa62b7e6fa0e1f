/*
 * Packages one of two show-operation callbacks as a Runnable to be run later, capturing the
 * operation state, show error and placement id. Code 0 calls ShowModuleDecoratorTimeout.OooO00o,
 * and any other code calls ShowOperationState.OooO0OO, each with the same three captured values.
 */
package calbetec;

import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.operation.show.ShowModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.show.ShowOperationState;

public final class ShowCallbackRunnable implements Runnable {
    public final int opCode;
    public final UnityAds.UnityAdsShowError showError;
    public final String placementId;
    public final ShowOperationState operationState;

    public ShowCallbackRunnable(ShowOperationState showOperationState, UnityAds.UnityAdsShowError unityAdsShowError, String str, int i) {
        this.opCode = i;
        this.operationState = showOperationState;
        this.showError = unityAdsShowError;
        this.placementId = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only 0 selects the timeout decorator's handler, and every other code falls to the
        // default branch.
        switch (this.opCode) {
            case 0:
                ShowModuleDecoratorTimeout.OooO00o(this.operationState, this.showError, this.placementId);
                return;
            default:
                ShowOperationState.OooO0OO(this.operationState, this.showError, this.placementId);
                return;
        }
    }
}
