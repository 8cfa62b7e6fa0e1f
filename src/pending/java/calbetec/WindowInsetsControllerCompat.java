/*
 * Picks an insets-controller implementation for the running API level and exposes it through impl.
 * One constructor wraps an existing platform WindowInsetsController; the other starts from a
 * window and a view.
 */
package calbetec;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

public final class WindowInsetsControllerCompat {
    public final FontProviderBase impl;

    public WindowInsetsControllerCompat(WindowInsetsController windowInsetsController) {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(windowInsetsController);
        // WindowInsetsController exists only from API 30, so two branches cover it: API 35 and up,
        // otherwise the API 30 implementation.
        if (Build.VERSION.SDK_INT >= 35) {
            this.impl = new Api35InsetsController(windowInsetsController, multiTypeHolder);
        } else {
            this.impl = new Api30InsetsController(windowInsetsController, multiTypeHolder);
        }
    }

    public WindowInsetsControllerCompat(Window window, View view) {
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(view);
        int i = Build.VERSION.SDK_INT;
        // Checks run from newest to oldest and each branch returns, so impl is assigned exactly
        // once.
        if (i >= 35) {
            this.impl = new Api35InsetsController(window, multiTypeHolder);
            return;
        }
        if (i >= 30) {
            this.impl = new Api30InsetsController(window, multiTypeHolder);
            return;
        }
        // Devices below API 30 fall back to the legacy implementation, which receives the window
        // and the view holder.
        this.impl = new InsetsControllerLegacy(window, multiTypeHolder);
    }
}
