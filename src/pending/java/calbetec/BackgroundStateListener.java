/*
 * Passes BackgroundDetector background-state changes on to a TokenRefresherHolder. Only the true
 * case changes state.
 */
package calbetec;

import com.google.android.gms.common.api.internal.BackgroundDetector;

import java.util.Objects;

public final class BackgroundStateListener implements BackgroundDetector.BackgroundStateChangeListener {
    public final TokenRefresherHolder target;

    public BackgroundStateListener(TokenRefresherHolder tokenRefresherHolder) {
        // Rejects a null holder up front, so the callback can use target without a check.
        Objects.requireNonNull(tokenRefresherHolder);
        this.target = tokenRefresherHolder;
    }

    @Override // com.google.android.gms.common.api.internal.BackgroundDetector.BackgroundStateChangeListener
    public final void onBackgroundStateChanged(boolean z) {
        TokenRefresherHolder tokenRefresherHolder = this.target;
        if (z) {
            tokenRefresherHolder.getClass();
            TokenRefreshState tokenRefreshState = tokenRefresherHolder.tokenRefresher;
            // Removes the refresher's listener from tokenResponse; the holder keeps its
            // tokenRefresher.
            tokenRefreshState.tokenResponse.removeCallbacks(tokenRefreshState.listener);
            return;
        }
        tokenRefresherHolder.getClass();
        tokenRefresherHolder.getClass();
    }
}
