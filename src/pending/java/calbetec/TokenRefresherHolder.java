/*
 * Builds a Firebase token refresher state for one app and wires it up in order. It starts a
 * dedicated background handler thread and builds a handler on its looper. It then attaches a
 * listener carrying the app's name and registers for app foreground and background changes, so the
 * refresher can react to them.
 */
package calbetec;

import android.app.Application;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.zze;

public final class TokenRefresherHolder {
  public final TokenRefreshState tokenRefresher;

  public TokenRefresherHolder(AppContainer firebaseApp) {
    firebaseApp.checkNotDeleted();
    this.tokenRefresher = new TokenRefreshState();
    String str = "Initializing TokenRefresher";
    TokenRefreshState.LOGGER.v(str, new Object[0]);
    Preconditions.checkNotNull(firebaseApp);
    // Priority 10 is Android's background thread priority; start must come before getLooper, which
    // waits for the thread's looper to exist.
    HandlerThread handlerThread = new HandlerThread("TokenRefresher", 10);
    handlerThread.start();
    Looper looper = handlerThread.getLooper();
    this.tokenRefresher.tokenResponse = new zze(looper);
    firebaseApp.checkNotDeleted();
    String appName = firebaseApp.name;
    this.tokenRefresher.listener = new CallbackRunnable(this.tokenRefresher, appName);
    BackgroundDetector.initialize((Application) firebaseApp.context.getApplicationContext());
    // The detector must be initialized with the application context above before getInstance is
    // used here.
    BackgroundDetector.getInstance().addListener(new BackgroundStateListener(this));
  }
}
