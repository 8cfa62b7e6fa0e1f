package calbetec;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bytedance.sdk.openadsdk.core.wki.fou.bob;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

import java.util.ArrayDeque;
import java.util.Date;
import java.util.WeakHashMap;

/**
 * Runs one of several unrelated tasks chosen by classId. Target is cast to the type that case
 * expects, so a target of the wrong type for its classId throws ClassCastException when run. Ids
 * outside 0–21 fall to the overlay check in default.
 */
public final class RunnableDispatcher implements Runnable {
    public final int classId;
    public final Object target;

    @Override
    public final void run() {
        // Zero baseline: case 2 compares times against it, and case 10 uses it as the elapsed time
        // when no scroll is under way.
        long j = 0;
        switch (this.classId) {
            case 0:
                LifecycleObserverHost observerHost = (LifecycleObserverHost) this.target;
                observerHost.lifecycle.removeObserver(observerHost);
                return;
            case 1:
                QueueWorker queueWorker = (QueueWorker) this.target;
                // Only the stopped flag ends this loop. An interrupt while waiting is re-asserted
                // on the thread and the loop goes on.
                while (!queueWorker.stopped) {
                    try {
                        queueWorker.process((WorkItem) queueWorker.queue.remove());
                    } catch (InterruptedException unused) {
                        Thread.currentThread().interrupt();
                    }
                }
                return;
            case 2:
                EdgeScrollAnimator edgeScrollAnimator = (EdgeScrollAnimator) this.target;
                if (edgeScrollAnimator.running) {
                    // The first frame sets all timing from one clock read. An endTime of -1 means
                    // no end has been requested.
                    if (edgeScrollAnimator.firstFrame) {
                        edgeScrollAnimator.firstFrame = false;
                        ScrollState scrollState = edgeScrollAnimator.state;
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        scrollState.startTime = currentAnimationTimeMillis;
                        scrollState.endTime = -1L;
                        scrollState.lastFrameTime = currentAnimationTimeMillis;
                        scrollState.velocity = 0.5f;
                    }
                    ScrollState scrollState2 = edgeScrollAnimator.state;
                    int i4 = (scrollState2.endTime > j ? 1 : (scrollState2.endTime == j ? 0 : -1));
                    // Keep scrolling while no end is set (endTime <= 0) or the ramp-down duration
                    // after endTime has not passed, and only while canContinue() agrees.
                    if ((i4 <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scrollState2.duration + scrollState2.endTime) && edgeScrollAnimator.canContinue()) {
                        View view = edgeScrollAnimator.targetView;
                        // Sends one ACTION_CANCEL (action 3) to the view. The flag is cleared
                        // first, so one request never sends it twice.
                        if (edgeScrollAnimator.needsCancelTouch) {
                            edgeScrollAnimator.needsCancelTouch = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            view.onTouchEvent(obtain);
                            obtain.recycle();
                        }
                        ScrollState scrollState3 = edgeScrollAnimator.state;
                        // A lastFrameTime of 0 means the first-frame setup never ran.
                        if (scrollState3.lastFrameTime == j) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long currentAnimationTimeMillis2 = AnimationUtils.currentAnimationTimeMillis();
                        float interpolate = scrollState3.interpolate(currentAnimationTimeMillis2);
                        long j2 = currentAnimationTimeMillis2 - scrollState3.lastFrameTime;
                        scrollState3.lastFrameTime = currentAnimationTimeMillis2;
                        // Pixels = elapsed ms × (4v − 4v²) × multiplier. The factor is 0 at v = 0
                        // and at v = 1 and peaks at 1 when v = 0.5. For example, 16 ms at v = 0.5
                        // with multiplier 2 scrolls 32 px. The int cast truncates toward zero.
                        edgeScrollAnimator.recyclerView.scrollListBy((int) (j2 * (interpolate * 4.0f + -4.0f * interpolate * interpolate) * scrollState3.multiplier));
                        WeakHashMap map = fH.OooO00o;
                        // Reposts itself for the next animation frame until running is cleared.
                        view.postOnAnimation(this);
                        return;
                    }
                    edgeScrollAnimator.running = false;
                    return;
                }
                return;
            case 3:
                UpdateChecker updateChecker = (UpdateChecker) this.target;
                boolean canCheck;
                synchronized (updateChecker) {
                    // The check and the inProgress mark are made under one lock, so no thread
                    // synchronized on updateChecker sees one without the other.
                    canCheck = updateChecker.canCheck();
                    if (canCheck) {
                        synchronized (updateChecker) {
                            updateChecker.inProgress = true;
                        }
                    }
                }
                if (canCheck) {
                    TimedCounter counter = updateChecker.counterStore.getCounter();
                    // If the clock reads earlier than the stored lastUpdated, no fetch starts and
                    // a retry is scheduled instead.
                    if (new Date(updateChecker.clock.currentTimeMillis()).before(counter.lastUpdated)) {
                        updateChecker.scheduleRetry();
                        return;
                    }
                    Task[] resultTasks = new Task[1];
                    Task[] sourceTasks = new Task[2];
                    TaskSource taskSource = (TaskSource) updateChecker.taskSource;
                    Task configTask = sourceTasks[0] = taskSource.fetchConfigTask();
                    Task statusTask = sourceTasks[1] = taskSource.fetchStatusTask();
                    // whenAllComplete waits for both fetches to finish, whether they succeed or
                    // fail, so the continuation gets both tasks either way.
                    Task allSourcesTask = Tasks.whenAllComplete(sourceTasks);
                    ConnectionContinuation connectionContinuation = new ConnectionContinuation(updateChecker, configTask, statusTask, 0);
                    Task connectionTask = resultTasks[0] = allSourcesTask.continueWithTask(updateChecker.executor, connectionContinuation);
                    // The follow-up runs on updateChecker.executor after the connection task
                    // completes, including when it failed.
                    Tasks.whenAllComplete(resultTasks).continueWith(updateChecker.executor, new IndexedContinuation(6, updateChecker, connectionTask));
                    return;
                }
                return;
            case 4:
                androidx.fragment.app.OooO dialog = (androidx.fragment.app.OooO) this.target;
                dialog.mOnDismissListener.onDismiss(dialog.mDialog);
                return;
            case 5:
                ((AnimatedIndicatorDrawable) this.target).setAnimating(true);
                ((AnimatedIndicatorDrawable) this.target).invalidateSelf();
                return;
            case 6:
                FadeController fadeController = (FadeController) this.target;
                int i5 = fadeController.state;
                ValueAnimator valueAnimator = fadeController.animator;
                // State 1 cancels the running animation before fading out. State 2 fades out
                // directly. Any other state leaves the animator alone.
                if (i5 == 1) {
                    valueAnimator.cancel();
                } else if (i5 != 2) {
                    return;
                }
                fadeController.state = 3;
                // Fades from the current animated value to 0 over 500 ms, so a partly finished
                // animation does not jump. The animated value must be a Float.
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0f);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 7:
                androidx.fragment.app.OooO0oo controller = (androidx.fragment.app.OooO0oo) this.target;
                if (controller.OooO0O0.isEmpty()) {
                    return;
                }
                controller.OooO0o0();
                return;
            case 8:
                ((androidx.fragment.app.OooOo0O) this.target).OooOoOO(true);
                return;
            case 9:
                androidx.viewpager2.adapter.OooO00o adapter = (androidx.viewpager2.adapter.OooO00o) this.target;
                adapter.OooO0oO = false;
                adapter.OooO0OO();
                return;
            case 10:
                AutoScrollState autoScrollState = (AutoScrollState) this.target;
                // With no dragged holder there is nothing to scroll, and this also ends the repost
                // chain.
                if (autoScrollState.targetHolder == null) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Long.MIN_VALUE marks that no scroll is under way, so elapsed time stays 0 on the
                // first scrolling frame.
                if (autoScrollState.lastScrollTime != Long.MIN_VALUE) {
                    j = currentTimeMillis - autoScrollState.lastScrollTime;
                }
                long j3 = j;
                androidx.recyclerview.widget.OooO0oo layoutManager = autoScrollState.recyclerView.getLayoutManager();
                if (autoScrollState.decorRect == null) {
                    autoScrollState.decorRect = new Rect();
                }
                layoutManager.calculateItemDecorationsForChild(autoScrollState.targetHolder.itemView, autoScrollState.decorRect);
                int i8;
                if (layoutManager.canScrollHorizontally()) {
                    // Moving left, a negative value is how far the item passes the left edge
                    // inside padding and decoration. For example, left 10, decor 0 and padding 16
                    // gives -6. Moving right, any overshoot past the right edge is used instead.
                    // Otherwise the value is 0.
                    int left = (int) (autoScrollState.startX + autoScrollState.velocityX);
                    i8 = left - autoScrollState.decorRect.left - autoScrollState.recyclerView.getPaddingLeft();
                    float f2 = autoScrollState.velocityX;
                    if (!(f2 < 0.0f) || i8 >= 0) {
                        if (!(f2 > 0.0f)) {
                            i8 = 0;
                        } else {
                            i8 = autoScrollState.targetHolder.itemView.getWidth() + left + autoScrollState.decorRect.right
                                    - (autoScrollState.recyclerView.getWidth() - autoScrollState.recyclerView.getPaddingRight());
                            if (i8 <= 0) {
                                i8 = 0;
                            }
                        }
                    }
                } else {
                    i8 = 0;
                }
                int i7 = 0;
                // Same edge test vertically: a negative overshoot above the top while moving up, a
                // positive one past the bottom while moving down, else 0.
                if (layoutManager.canScrollVertically()) {
                    int top = (int) (autoScrollState.startY + autoScrollState.velocityY);
                    int overTop = top - autoScrollState.decorRect.top - autoScrollState.recyclerView.getPaddingTop();
                    float f3 = autoScrollState.velocityY;
                    if (f3 < 0.0f && overTop < 0) {
                        i7 = overTop;
                    } else if (f3 > 0.0f) {
                        int overBottom = autoScrollState.targetHolder.itemView.getHeight() + top + autoScrollState.decorRect.bottom
                                - (autoScrollState.recyclerView.getHeight() - autoScrollState.recyclerView.getPaddingBottom());
                        if (overBottom > 0) {
                            i7 = overBottom;
                        }
                    }
                }
                // scrollDeltaFor turns the raw overshoot into this frame's step, using the item
                // size and the time since scrolling began.
                if (i8 != 0) {
                    int width = autoScrollState.targetHolder.itemView.getWidth();
                    autoScrollState.recyclerView.getWidth();
                    i8 = autoScrollState.scrollHelper.scrollDeltaFor(autoScrollState.recyclerView, width, i8, j3);
                }
                if (i7 != 0) {
                    int height = autoScrollState.targetHolder.itemView.getHeight();
                    autoScrollState.recyclerView.getHeight();
                    i7 = autoScrollState.scrollHelper.scrollDeltaFor(autoScrollState.recyclerView, height, i7, j3);
                }
                // When no scroll is needed, the timer is reset so a later edge contact starts
                // timing from zero.
                if (i8 == 0 && i7 == 0) {
                    autoScrollState.lastScrollTime = Long.MIN_VALUE;
                    return;
                }
                if (autoScrollState.lastScrollTime == Long.MIN_VALUE) {
                    autoScrollState.lastScrollTime = currentTimeMillis;
                }
                autoScrollState.recyclerView.scrollBy(i8, i7);
                androidx.recyclerview.widget.OooOOOO holder = autoScrollState.targetHolder;
                if (holder != null) {
                    autoScrollState.notifyTargetScrolled(holder);
                }
                // Drops any queued scrollRunnable, then reposts this runnable for the next frame.
                // Scrolling goes on until no overshoot remains.
                autoScrollState.recyclerView.removeCallbacks(autoScrollState.scrollRunnable);
                WeakHashMap viewMap = fH.OooO00o;
                autoScrollState.recyclerView.postOnAnimation(this);
                return;
            case 11:
                androidx.lifecycle.OooO0O0 pendingHolder = (androidx.lifecycle.OooO0O0) this.target;
                Object obj;
                // The pending value is taken and OooOO0O is put back under the lock, so a later
                // run does not deliver it again. Delivery happens outside the lock.
                synchronized (pendingHolder.OooO00o) {
                    obj = pendingHolder.OooO0o;
                    pendingHolder.OooO0o = androidx.lifecycle.OooO0O0.OooOO0O;
                }
                pendingHolder.OooOO0(obj);
                return;
            case 12:
                // Polls the overlay permission. Once granted, it stops its own callbacks, logs the
                // grant and opens LanguageAct or MainAct. Otherwise it checks again after
                // retryDelayMillis.
                if (Settings.canDrawOverlays((PermissionAct) this.target)) {
                    ((PermissionAct) this.target).mainHandler.removeCallbacks(this);
                    Log.e("Message", "overlay_permission_granted");
                    FirebaseAnalytics analytics = MyApplication.analytics;
                    analytics.OooO00o(new Bundle(), "overlay_permission_granted");
                    Log.e("Message", "permissionAct_overlay_granted");
                    FirebaseAnalytics analytics2 = MyApplication.analytics;
                    analytics2.OooO00o(new Bundle(), "permissionAct_overlay_granted");
                    if (FirebaseAnalyticsPlugin.getInstance().shouldShowLanguage()) {
                        Log.e("MessageLanguageAct", "LanguageAct22");
                        o0OoO0o0.launch((PermissionAct) this.target, LanguageAct.class);
                        return;
                    }
                    o0OoO0o0.launch((PermissionAct) this.target, MainAct.class);
                    return;
                }
                ((PermissionAct) this.target).mainHandler.postDelayed(this, ((PermissionAct) this.target).retryDelayMillis);
                return;
            case 13:
                ((ActionCallback) this.target).invoke(null);
                return;
            case 14:
                ((Dq) this.target).invoke(null);
                return;
            case 15:
                // When a forced update is flagged, the splash stays open and only shows the update
                // dialog, if one exists and is not already showing.
                if ("yes".equals(AdsConstantSms.updatenow)) {
                    if (((SplashAct) this.target).remoteConfig != null && ((SplashAct) this.target).remoteConfig.getAppUpdateDialog() != null && !((SplashAct) this.target).remoteConfig.getAppUpdateDialog().isShowing()) {
                        ((SplashAct) this.target).remoteConfig.getAppUpdateDialog().show();
                        return;
                    }
                    return;
                }
                SplashAct splashAct = (SplashAct) this.target;
                boolean z5 = SplashAct.isPaused;
                // A missing count reads as 1. Non-premium users see the purchase screen only when
                // open_count is 3, 6 or 9.
                int i10 = splashAct.getSharedPreferences("app_open_prefs", 0).getInt("open_count", 1);
                SplashAct.defaultFlag = Boolean.TRUE;
                boolean z6 = splashAct.getSharedPreferences(splashAct.prefGrantKey, 0).getBoolean("notiGrant", false);
                MyApplication myApplication = MyApplication.instance;
                // The purchase check comes first, so it wins over every permission route. It
                // finishes the splash itself.
                if (!FirebaseAnalyticsPlugin.getPurchaseState().isPremium() && (i10 == 3 || i10 == 6 || i10 == 9)) {
                    splashAct.startActivity(new Intent(splashAct, PurchaseActivity.class).putExtra("isFromSplash", true));
                    splashAct.finish();
                    return;
                } else if (Settings.canDrawOverlays(splashAct) && oO0o000.checkSelfPermission(splashAct, "android.permission.READ_PHONE_STATE") == 0) {
                    if (!z6 && Build.VERSION.SDK_INT >= 33) {
                        splashAct.startActivity(new Intent(splashAct, PermissionAct.class));
                    } else if (MyApplication.primaryStore.shouldShowLanguage()) {
                        splashAct.startActivity(new Intent(splashAct, LanguageAct.class).putExtra("isfromsplashssscccc", true));
                    } else {
                        splashAct.startActivity(new Intent(splashAct, MainAct.class));
                        MainAct.switchState_main = true;
                        SharedPreferences.Editor edit = splashAct.ratePrefs.edit();
                        edit.putBoolean("run", MainAct.switchState_main);
                        edit.apply();
                        edit.commit();
                    }
                } else if (!MyApplication.primaryStore.preferences.getBoolean("2_TIME_PERMISSION_DENY", true)) {
                    if (MyApplication.primaryStore.shouldShowLanguage()) {
                        splashAct.startActivity(new Intent(splashAct, LanguageAct.class).putExtra("isfromsplashssscccc", true));
                    } else {
                        splashAct.startActivity(new Intent(splashAct, MainAct.class));
                    }
                } else if (Settings.canDrawOverlays(splashAct) && oO0o000.checkSelfPermission(splashAct, "android.permission.READ_PHONE_STATE") == 0) {
                    splashAct.startActivity(new Intent(splashAct, MainAct.class));
                } else if (FirebaseAnalyticsPlugin.getPurchaseState().isPremium()) {
                    if (MyApplication.primaryStore.shouldShowLanguage()) {
                        splashAct.startActivity(new Intent(splashAct, LanguageAct.class).putExtra("isfromsplashssscccc", true));
                    } else {
                        splashAct.startActivity(new Intent(splashAct, MainAct.class));
                    }
                } else {
                    splashAct.startActivity(new Intent(splashAct, PermissionAct.class));
                }
                // Every route except the forced update and the purchase screen ends the splash
                // here.
                splashAct.finish();
                return;
            case 16:
                ((StaggeredGridLayoutManager) this.target).OooO0OO();
                return;
            case 17:
                yA toolbarActionBar = (yA) this.target;
                o00oOOo0 callback = toolbarActionBar.windowCallback;
                // Menu callbacks are installed only once per action bar.
                if (!toolbarActionBar.menuCallbacksSet) {
                    toolbarActionBar.wrapper.setMenuCallbacks(new ToolbarMenuCallback(toolbarActionBar, 8, false), new ToolbarMenu2Callback(toolbarActionBar, 4));
                    toolbarActionBar.menuCallbacksSet = true;
                }
                Menu menu = toolbarActionBar.wrapper.getMenu();
                U5 menuBuilder = menu instanceof U5 ? (U5) menu : null;
                // Item-change dispatch pauses while the menu is rebuilt and is restored in
                // finally, even if a callback throws.
                if (menuBuilder != null) {
                    menuBuilder.stopDispatchingItemsChanged();
                }
                try {
                    menu.clear();
                    // If the window callback declines to create or prepare panel 0, the menu is
                    // left empty.
                    if (!callback.onCreatePanelMenu(0, menu) || !callback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                    return;
                } finally {
                    if (menuBuilder != null) {
                        menuBuilder.startDispatchingItemsChanged();
                    }
                }
            case 18:
                NavTarget navTarget = (NavTarget) this.target;
                EventLogger eventLogger = navTarget.logger;
                PendingOperation operation = new General7(eventLogger);
                Dialog1 dialog1 = (Dialog1) eventLogger.listenerPair;
                operation.listener = dialog1;
                ((ArrayDeque) dialog1.queue).add(operation);
                if (((PendingOperation) dialog1.current) == null) {
                    dialog1.start();
                    return;
                }
                return;
            case 19:
                TaskOwner2 taskOwner2 = (TaskOwner2) this.target;
                EventLogger eventLogger2 = taskOwner2.logger;
                PendingCall queuedCall = new QueuedCall(eventLogger2);
                Dialog1 dialog12 = (Dialog1) eventLogger2.listenerPair;
                queuedCall.listener = dialog12;
                ((ArrayDeque) dialog12.queue).add(queuedCall);
                if (((PendingCall) dialog12.current) == null) {
                    dialog12.start();
                    return;
                }
                return;
            case 20:
                ((StateHolder) this.target).updateState(0);
                return;
            case 21:
                bob player = (bob) this.target;
                if (ProgressTrackerAccess.getCallback(player) != null) {
                    long position = player.wcx();
                    // An unchanged position between checks counts as a stall; reports 701 when one starts and 702 when it ends.
                    if (position > 0L && player.rhi() && ProgressTrackerAccess.getLastPosition(player) != Long.MIN_VALUE) {
                        try {
                            if (ProgressTrackerAccess.getLastPosition(player) == position) {
                                // 701 is sent once per stall, at the first check where the
                                // accumulated stall time has reached 400 ms. For example, with a
                                // 200 ms interval stallTime goes 0, 200, 400, so the third
                                // unchanged check reports.
                                if (!ProgressTrackerAccess.isStalled(player) && ProgressTrackerAccess.getStallTime(player) >= 400L) {
                                    ProgressTrackerAccess.notifyInfo(player, 701, 800);
                                    ProgressTrackerAccess.setStalled(player, true);
                                }
                                ProgressTrackerAccess.setStallTime(player, ProgressTrackerAccess.getStallTime(player) + ProgressTrackerAccess.getCheckInterval(player));
                            } else {
                                if (ProgressTrackerAccess.isStalled(player)) {
                                    // The stall's length is added to the total before stallTime
                                    // resets below.
                                    ProgressTrackerAccess.setTotalStallTime(player, ProgressTrackerAccess.getTotalStallTime(player) + ProgressTrackerAccess.getStallTime(player));
                                    ProgressTrackerAccess.notifyInfo(player, 702, 800);
                                    ProgressTrackerAccess.getTotalStallTime(player);
                                    ProgressTrackerAccess.onStallEnded(player);
                                }
                                ProgressTrackerAccess.setStallTime(player, 0L);
                                ProgressTrackerAccess.setStalled(player, false);
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }
                    // The position is saved, and progress is reported when it moved, only while
                    // sns() is positive.
                    if (player.sns() > 0L) {
                        if (ProgressTrackerAccess.getLastPosition(player) != position) {
                            ProgressTrackerAccess.notifyProgress(player, position, player.sns());
                        }
                        ProgressTrackerAccess.setLastPosition(player, position);
                    }
                    // Reposts itself every checkInterval until oq() is true, then reports sns() as
                    // both values and stops. A null handler also stops polling.
                    if (!player.oq()) {
                        if (ProgressTrackerAccess.getHandler(player) != null) {
                            ProgressTrackerAccess.getHandler(player).postDelayed(this, ProgressTrackerAccess.getCheckInterval(player));
                        }
                    } else {
                        ProgressTrackerAccess.notifyProgress(player, player.sns(), player.sns());
                    }
                }
                return;
            default:
                // Polls the overlay permission from the settings flow. On grant it logs, stops its
                // own callbacks, records the grant in MainAct and reopens SettingsAct with
                // callpermission set. Otherwise it checks again after overlayCheckDelay.
                SettingsAct settingsAct = SettingsAct.instance;
                boolean canDrawOverlays = Settings.canDrawOverlays(FirebaseAnalyticsPlugin.getAppContext());
                OverlayPermissionWatcher watcher = (OverlayPermissionWatcher) this.target;
                Handler handler = watcher.overlayHandler;
                if (canDrawOverlays) {
                    Log.e("Message", "overlay_permission_granted");
                    FirebaseAnalytics settingsAnalytics = MyApplication.analytics;
                    settingsAnalytics.OooO00o(new Bundle(), "overlay_permission_granted");
                    Log.e("Message", "settingAct_overlay_granted");
                    FirebaseAnalytics settingsAnalytics2 = MyApplication.analytics;
                    settingsAnalytics2.OooO00o(new Bundle(), "settingAct_overlay_granted");
                    handler.removeCallbacks(this);
                    MainAct.Companion.setOveralyGrant(true);
                    Intent intent = new Intent(FirebaseAnalyticsPlugin.getAppContext(), SettingsAct.class);
                    intent.putExtra("callpermission", true);
                    intent.setFlags(335577088);
                    FirebaseAnalyticsPlugin.getAppContext().startActivity(intent);
                } else {
                    handler.postDelayed(this, watcher.overlayCheckDelay);
                }
                return;
        }
    }

    public RunnableDispatcher(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }
}
