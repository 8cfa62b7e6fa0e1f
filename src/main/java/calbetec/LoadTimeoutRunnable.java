/*
 * Runs either a load-timeout notification or a state update for one Unity ads load operation,
 * chosen by mode at construction.
 */
package calbetec;

import com.unity3d.services.ads.operation.load.LoadModuleDecoratorTimeout;
import com.unity3d.services.ads.operation.load.LoadOperationState;

public final class LoadTimeoutRunnable implements Runnable {
    public final int mode;
    public final LoadOperationState state;

    public LoadTimeoutRunnable(LoadOperationState loadOperationState, int i) {
        this.mode = i;
        this.state = loadOperationState;
    }

    @Override
    public final void run() {
        // Only mode 0 reports a timeout. Every other value, such as 1, runs onStateUpdate.
        switch (this.mode) {
            case 0:
                LoadModuleDecoratorTimeout.onTimeout(this.state);
                return;
            default:
                LoadOperationState.onStateUpdate(this.state);
                return;
        }
    }
}
