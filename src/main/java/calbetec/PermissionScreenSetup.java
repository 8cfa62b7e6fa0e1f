/*
 * Coroutine body that decides which permission step the PermissionAct screen shows each time it
 * runs with a PermissionUiState. It checks three things in order: the phone-state permission, then
 * the notification result (only on API 33 and above), then the draw-over-other-apps setting. The
 * first one still missing decides which binding panels are shown or hidden and which animation
 * plays; when none is missing it calls openNextScreen. Each step that shows a panel also colours
 * the status and navigation bars from the saved uiSmsTheme preference. The notification result is
 * written into the activity's dialogShown field, which the activity and this body share.
 */
package calbetec;

import androidx.core.content.ContextCompat;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import androidx.core.view.SoftwareKeyboardControllerCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.Window;

import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.PermissionAct;

/**
 * Extends SuspendLambda with arity 2 (state argument plus continuation), so callers can run it as
 * a two-argument function.
 */
public final class PermissionScreenSetup extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the argument passed to create; invokeSuspend casts it back to PermissionUiState, so it
     * must be set before the body runs.
     */
    public Object scope;
    /**
     * Screen whose binding, window, preferences and permission helpers every branch reads and
     * changes; each copy made by create shares this same activity.
     */
    public final PermissionAct activity;

    public PermissionScreenSetup(PermissionAct activity, Continuation continuation) {
        // The 2 is the lambda's arity, matching the two parameters of invoke.
        super(2, continuation);
        this.activity = activity;
    }

    /**
     * Builds a fresh instance bound to the same activity for each run and stores the argument in
     * scope, so separate runs never share a scope value.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        PermissionScreenSetup permissionScreenSetup = new PermissionScreenSetup(activity, continuation);
        permissionScreenSetup.scope = value;
        return permissionScreenSetup;
    }

    @Override
    public final Object invoke(Object argument, Object continuation) {
        // The cast means any argument that is not a PermissionUiState fails with
        // ClassCastException before the body runs.
        PermissionScreenSetup permissionScreenSetup = (PermissionScreenSetup)create((PermissionUiState)argument, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the body at once with Unit as the resume value; the body has no suspension point,
        // so its return is dropped and Unit is returned.
        permissionScreenSetup.invokeSuspend(unit);
        return unit;
    }

    // Shows the first permission that is still missing, or opens the next screen when all are granted.
    @Override
    public final Object invokeSuspend(Object result) {
        PermissionUiState permissionUiState = (PermissionUiState) scope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        // Rethrows if the resume value carries a failure; with the Unit passed by invoke it
        // returns normally.
        ResultKt.throwOnFailure(result);

        int defaultUiMode = PermissionAct.DEFAULT_UI_MODE;
        // Stores the notification result in the activity's field; the API 33 branch below reads it
        // back from there, not from a local.
        activity.dialogShown = activity.isNotificationGranted(activity);

        // Phone-state permission is checked first, so the notification and overlay steps are
        // reached only after it is granted.
        boolean callPermissionState = ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED;

        // Step one, phone-state permission missing: the general permission panels, action button
        // and animation are shown and the overlay panel is hidden.
        if (!callPermissionState) {
            activity.getBinding().permissionLayout.setVisibility(View.VISIBLE);
            activity.getBinding().overlayPermissionLayout.setVisibility(View.GONE);
            activity.getBinding().permissionInfoLayout.setVisibility(View.VISIBLE);
            activity.getBinding().permissionDetailsLayout.setVisibility(View.VISIBLE);
            activity.getBinding().actionButtonLayout.setVisibility(View.VISIBLE);
            activity.getBinding().permissionHintLayout.setVisibility(View.VISIBLE);
            activity.getBinding().animationLayout.setVisibility(View.VISIBLE);
            // Loads the raw animation resource before starting playback.
            activity.getBinding().permissionAnimation.setAnimation(R.raw.main_btn_permission);
            activity.getBinding().permissionAnimation.playAnimation();

            // Theme choice saved in the uiSmsThemeChange preferences; 0, also returned when
            // nothing is stored, defers to isDarkMode, 1 and 2 pick explicit branches, and any
            // other value leaves both bar colours untouched.
            int permissionThemeChange = activity.getSharedPreferences("uiSmsThemeChange", Context.MODE_PRIVATE).getInt("uiSmsTheme", 0);
            // Masks uiMode to its night bits; true only when the configuration reports
            // UI_MODE_NIGHT_YES, so an undefined night mode counts as day.
            boolean isNightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
            Window window = activity.getWindow();
            SoftwareKeyboardControllerCompat insetsControllerHostLayout = new SoftwareKeyboardControllerCompat(activity.getWindow().getDecorView());
            int sdkInt = Build.VERSION.SDK_INT;
            // The controller sets whether this window's system bars use the light appearance,
            // meaning dark icons.
            WindowInsetsControllerCompat controller;
            if (sdkInt >= 35) {
                controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            } else if (sdkInt >= 30) {
                controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            } else {
                controller = new WindowInsetsControllerCompat(window, window.getDecorView());
            }

            // Example: uiSmsTheme = 1 paints both bars with R.color.adada and requests light
            // appearance for status and navigation bars.
            if (permissionThemeChange != 0) {
                if (permissionThemeChange == 1) {
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                    activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                    controller.setAppearanceLightStatusBars(true);
                    controller.setAppearanceLightNavigationBars(true);
                } else if (permissionThemeChange == 2) {
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                    activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                    if (isNightMode) {
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    } else {
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    }
                }
            } else if (activity.isDarkMode()) {
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                controller.setAppearanceLightStatusBars(true);
                controller.setAppearanceLightNavigationBars(true);
            } else {
                activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                if (isNightMode) {
                    controller.setAppearanceLightStatusBars(true);
                    controller.setAppearanceLightNavigationBars(true);
                } else {
                    controller.setAppearanceLightStatusBars(true);
                    controller.setAppearanceLightNavigationBars(true);
                }
            }
        } else {
            // Step two, phone state granted but isNotificationGranted returned false on API 33 or
            // later; below API 33 the notification result is ignored and the overlay check
            // decides.
            if (!activity.dialogShown && Build.VERSION.SDK_INT >= 33) {
                // Shows the same panels and animation as step one, with the overlay panel hidden.
                activity.getBinding().permissionLayout.setVisibility(View.VISIBLE);
                activity.getBinding().permissionInfoLayout.setVisibility(View.VISIBLE);
                activity.getBinding().permissionDetailsLayout.setVisibility(View.VISIBLE);
                activity.getBinding().actionButtonLayout.setVisibility(View.VISIBLE);
                activity.getBinding().permissionHintLayout.setVisibility(View.VISIBLE);
                activity.getBinding().animationLayout.setVisibility(View.VISIBLE);
                activity.getBinding().overlayPermissionLayout.setVisibility(View.GONE);
                activity.getBinding().permissionAnimation.setAnimation(R.raw.main_btn_permission);
                activity.getBinding().permissionAnimation.playAnimation();

                // Bar colouring follows step one's rules: theme 0 defers to isDarkMode, 1 and 2
                // use R.color.adada, any other value changes nothing.
                int permissionThemeChange = activity.getSharedPreferences("uiSmsThemeChange", Context.MODE_PRIVATE).getInt("uiSmsTheme", 0);
                boolean isNightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                Window window = activity.getWindow();
                SoftwareKeyboardControllerCompat insetsControllerHostLayout = new SoftwareKeyboardControllerCompat(activity.getWindow().getDecorView());
                int sdkInt = Build.VERSION.SDK_INT;
                WindowInsetsControllerCompat controller;
                if (sdkInt >= 35) {
                    controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                } else if (sdkInt >= 30) {
                    controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                } else {
                    controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                }

                if (permissionThemeChange != 0) {
                    if (permissionThemeChange == 1) {
                        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    } else if (permissionThemeChange == 2) {
                        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                        if (isNightMode) {
                            controller.setAppearanceLightStatusBars(true);
                            controller.setAppearanceLightNavigationBars(true);
                        } else {
                            controller.setAppearanceLightStatusBars(true);
                            controller.setAppearanceLightNavigationBars(true);
                        }
                    }
                } else if (activity.isDarkMode()) {
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                    activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                    controller.setAppearanceLightStatusBars(true);
                    controller.setAppearanceLightNavigationBars(true);
                } else {
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.adada));
                    activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.adada));
                    if (isNightMode) {
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    } else {
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    }
                }
            } else {
                // Step three, both earlier checks passed but Settings.canDrawOverlays reports that
                // the app may not yet draw over other apps.
                if (!Settings.canDrawOverlays(activity)) {
                    // Hides the general permission panels and shows only the overlay panel, the
                    // action button and the animation.
                    activity.getBinding().permissionInfoLayout.setVisibility(View.GONE);
                    activity.getBinding().overlayPermissionLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().permissionLayout.setVisibility(View.GONE);
                    activity.getBinding().permissionHintLayout.setVisibility(View.GONE);
                    activity.getBinding().actionButtonLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().permissionDetailsLayout.setVisibility(View.GONE);
                    // Only this step relabels the action button, using the enable string.
                    activity.getBinding().actionButtonText.setText(activity.getText(R.string.enable));
                    activity.getBinding().animationLayout.setVisibility(View.VISIBLE);
                    activity.getBinding().permissionAnimation.setAnimation(R.raw.main_btn_permission);
                    activity.getBinding().permissionAnimation.playAnimation();

                    // Same theme rules as the earlier steps, but both bars use
                    // permission_screen_2_statusbar_colour_light instead of R.color.adada.
                    int permissionThemeChange = activity.getSharedPreferences("uiSmsThemeChange", Context.MODE_PRIVATE).getInt("uiSmsTheme", 0);
                    boolean isNightMode = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
                    Window window = activity.getWindow();
                    SoftwareKeyboardControllerCompat insetsControllerHostLayout = new SoftwareKeyboardControllerCompat(activity.getWindow().getDecorView());
                    int sdkInt = Build.VERSION.SDK_INT;
                    WindowInsetsControllerCompat controller;
                    if (sdkInt >= 35) {
                        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                    } else if (sdkInt >= 30) {
                        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                    } else {
                        controller = new WindowInsetsControllerCompat(window, window.getDecorView());
                    }

                    if (permissionThemeChange != 0) {
                        if (permissionThemeChange == 1) {
                            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                            controller.setAppearanceLightStatusBars(true);
                            controller.setAppearanceLightNavigationBars(true);
                        } else if (permissionThemeChange == 2) {
                            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                            activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                            if (isNightMode) {
                                controller.setAppearanceLightStatusBars(true);
                                controller.setAppearanceLightNavigationBars(true);
                            } else {
                                controller.setAppearanceLightStatusBars(true);
                                controller.setAppearanceLightNavigationBars(true);
                            }
                        }
                    } else if (activity.isDarkMode()) {
                        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                        controller.setAppearanceLightStatusBars(true);
                        controller.setAppearanceLightNavigationBars(true);
                    } else {
                        activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                        activity.getWindow().setNavigationBarColor(ContextCompat.getColor(activity, R.color.permission_screen_2_statusbar_colour_light));
                        if (isNightMode) {
                            controller.setAppearanceLightStatusBars(true);
                            controller.setAppearanceLightNavigationBars(true);
                        } else {
                            controller.setAppearanceLightStatusBars(true);
                            controller.setAppearanceLightNavigationBars(true);
                        }
                    }
                } else {
                    // Reached only when phone state is granted, the notification step does not
                    // apply and overlays are allowed; no panel or bar colour is changed on this
                    // path.
                    activity.openNextScreen();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
