/*
 * Works out which permission the user still has to grant and publishes it as a PermissionUiState
 * through a state flow. Each refresh checks the permissions in a fixed order and emits the first
 * missing one, with its texts, permission type and raw resource, or the done step when none is
 * missing. attach refreshes at once and then on every ON_RESUME of the activity, so a permission
 * granted in system settings shows up on return.
 */
package calbetec;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.ViewModel;

import com.dalrira.textmessages.smsapp.R;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * PermissionAct's view model (activity binding 0 of the DI): the permission step still missing, as a flow of
 * PermissionUiState that PermissionAct collects while started. The step is read from the system on attach, on
 * every resume of the attached activity and when a permission result comes back (refreshPermissions); the
 * order is the screen's: phone state, then notifications (API 33+), then "draw over other apps". Step 3 means
 * all are granted.
 */
public final class ConsentViewModel extends ViewModel {
    /**
     * Step numbers carried in PermissionUiState, in checking order; STEP_DONE means nothing is
     * left to ask.
     */
    public static final int STEP_PHONE = 0;
    public static final int STEP_NOTIFICATIONS = 1;
    public static final int STEP_OVERLAY = 2;
    public static final int STEP_DONE = 3;

    /**
     * Starts null, so collectors of flow see nothing until the first refreshPermissions sets a
     * state.
     */
    private final MutableStateFlow<PermissionUiState> state = StateFlowKt.MutableStateFlow(null);
    public final Flow<PermissionUiState> flow = FlowKt.filterNotNull(state);

    public ConsentViewModel() {
    }

    /** Reads the step now and again each time the activity resumes (after a trip to the system settings). */
    public final void attach(final ComponentActivity activity) {
        refreshPermissions(activity);
        // The observer captures the activity and is registered on its lifecycle rather than stored
        // in the view model; calling attach twice registers two observers, and each resume then
        // refreshes twice.
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                refreshPermissions(activity);
            }
        });
    }

    public final void refreshPermissions(Context context) {
        PermissionUiState next;
        if (!granted(context, Manifest.permission.READ_PHONE_STATE)) {
            next = new PermissionUiState(STEP_PHONE, context.getString(R.string.perm_phone_title),
                    context.getString(R.string.perm_phone_description), context.getString(R.string.perm_continue),
                    PermissionType.REGULAR_PERMISSION, R.raw.main_btn_permission);
        } else if (Build.VERSION.SDK_INT >= 33 && !granted(context, Manifest.permission.POST_NOTIFICATIONS)) {
            next = new PermissionUiState(STEP_NOTIFICATIONS, context.getString(R.string.perm_phone_title),
                    context.getString(R.string.perm_notification_description), context.getString(R.string.perm_continue),
                    PermissionType.REGULAR_PERMISSION, R.raw.main_btn_permission);
        } else if (!Settings.canDrawOverlays(context)) {
            next = new PermissionUiState(STEP_OVERLAY, context.getString(R.string.perm_overlay_title),
                    context.getString(R.string.perm_overlay_description), context.getString(R.string.enable),
                    PermissionType.DISPLAY_OVER_APP_PERMISSION, R.raw.main_btn_permission);
        } else {
            // Everything is granted: the state has an empty description and raw resource 0.
            next = new PermissionUiState(STEP_DONE, context.getString(R.string.perm_header), "",
                    context.getString(R.string.perm_continue), PermissionType.REGULAR_PERMISSION, 0);
        }
        state.setValue(next);
    }

    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
