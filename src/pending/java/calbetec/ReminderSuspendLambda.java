/*
 * One two-argument coroutine lambda class serves four uses, chosen by caseId. Case 0 renders a
 * reminder state into an overlay view, case 1 shows a reminder notification, and case 2 renders a
 * reminder state into a fragment. Case 3, or any other id, launches two collectors from an
 * activity's scope. create makes a fresh copy for each new continuation that carries the target
 * and, except for case 1, stores the incoming value as state. invoke calls create, then
 * invokeSuspend with Unit. Rendering shows the progress bar while loading; on success it hides the
 * bar, submits the list and toggles the empty layout and icon.
 */
package calbetec;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.syledor.callerid.extensions.ViewKt;
import com.syledor.callerid.model.NotificationInfo;
import com.syledor.callerid.services.NotificationService;
import com.syledor.callerid.states.ReminderState;
import com.syledor.callerid.ui.activity.CallerIdActivity;

import java.util.ArrayList;
import java.util.List;

public final class ReminderSuspendLambda extends SuspendingLambda implements TwoArgFunction {
    /**
     * Selects the branch in create, invoke and invokeSuspend, and any value other than 0, 1 or 2
     * takes the activity branch.
     */
    public final int caseId;
    /**
     * Holds the value passed to create, either a reminder state or a LaunchScope. For case 1 it
     * holds the NotificationInfo given to the constructor instead.
     */
    public Object state;
    public final Object target;

    /**
     * Arity 2 matches the two-argument invoke. target must be an OverlayView for case 0, a
     * ReminderFragment for case 2 and a CallerIdActivity otherwise, or the casts in create and
     * invokeSuspend fail.
     */
    public ReminderSuspendLambda(Object target, Continuation2 $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Case 1 fixes the notification info at construction, and create ignores the incoming value
     * for it.
     */
    public ReminderSuspendLambda(NotificationInfo notificationInfo, NotificationService notificationService, Continuation2 $completion) {
        super(2, $completion);
        this.caseId = 1;
        this.state = notificationInfo;
        this.target = notificationService;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 $completion) {
        // Each call builds a new instance, so every run gets its own state field and the receiving
        // lambda is left unchanged.
        switch (this.caseId) {
            case 0:
                ReminderSuspendLambda overlayLambda = new ReminderSuspendLambda((OverlayView) this.target, $completion, 0);
                overlayLambda.state = value;
                return overlayLambda;
            case 1:
                return new ReminderSuspendLambda((NotificationInfo) this.state, (NotificationService) this.target, $completion);
            case 2:
                ReminderSuspendLambda fragmentLambda = new ReminderSuspendLambda((ReminderFragment) this.target, $completion, 2);
                fragmentLambda.state = value;
                return fragmentLambda;
            default:
                ReminderSuspendLambda activityLambda = new ReminderSuspendLambda((CallerIdActivity) this.target, $completion, 3);
                activityLambda.state = value;
                return activityLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseId) {
            case 0:
                return ((ReminderSuspendLambda) create(obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 1:
                // Cases 1 and default cast the first argument to LaunchScope before create runs,
                // so a non-scope argument throws ClassCastException even for case 1, which ignores
                // it.
                return ((ReminderSuspendLambda) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            case 2:
                return ((ReminderSuspendLambda) create(obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((ReminderSuspendLambda) create((LaunchScope) obj, (Continuation2) obj2)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Shown when the loaded reminders are empty.
        List reminders = EmptyLists.EMPTY;
        LoadingState loading = LoadingState.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        Object owner = this.target;
        switch (this.caseId) {
            case 0: {
                ReminderState state = (ReminderState) this.state;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure($result);
                // Loading is matched by equality with the LoadingState singleton.
                boolean isLoading = RuntimeChecks.areEqual(state, loading);
                OverlayView overlayView = (OverlayView) owner;
                // While loading, only the progress bar changes, to 0 (View.VISIBLE). The list,
                // empty layout and icon keep their previous state.
                if (isLoading) {
                    ((ProgressBar) overlayView.bindings.resourceMap).setVisibility(0);
                } else {
                    // Only loading and SuccessState are handled, and any other state throws
                    // UnmatchedBranchException.
                    if (!(state instanceof SuccessState)) {
                        throw new UnmatchedBranchException(0);
                    }
                    ((ProgressBar) overlayView.bindings.resourceMap).setVisibility(8);
                    ArrayList data = ((SuccessState) state).data;
                    // Example: empty data keeps the shared empty list, so empty is true, the empty
                    // layout is shown and the icon is hidden. With three items, both calls receive
                    // false.
                    if (!data.isEmpty()) {
                        reminders = data;
                    }
                    ReminderAdapter adapter = overlayView.reminderAdapter;
                    // On this path the code always throws, so the overlay must assign
                    // reminderAdapter before states arrive.
                    if (adapter == null) {
                        RuntimeChecks.throwUninitializedProperty("reminderAdapter");
                        throw null;
                    }
                    adapter.submitList(reminders);
                    boolean empty = reminders.isEmpty();
                    // Here bindings was built by the view constructor, so customReferenceData
                    // holds the empty-state LinearLayout and verificationResources holds the icon
                    // ImageView.
                    SessionContext bindings = overlayView.bindings;
                    ViewKt.beVisibleIf((LinearLayout) bindings.customReferenceData, empty);
                    ViewKt.beGoneIf((ImageView) bindings.verificationResources, empty);
                }
                return unit;
            }
            // The resumed value is only checked for failure, and the stored info is handed to the
            // service.
            case 1: {
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure($result);
                ((NotificationService) owner).showReminderNotification((NotificationInfo) this.state);
                return unit;
            }
            // Same rendering as case 0, but read through the fragment's lazily held binding and
            // its progressBar, emptyLayout and iconView fields.
            case 2: {
                ReminderState state = (ReminderState) this.state;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure($result);
                boolean isLoading = RuntimeChecks.areEqual(state, loading);
                ReminderFragment fragment = (ReminderFragment) owner;
                LazyValue binding = fragment.binding;
                if (isLoading) {
                    ((ReminderBinding) binding.getValue()).progressBar.setVisibility(0);
                } else {
                    if (!(state instanceof SuccessState)) {
                        throw new UnmatchedBranchException(0);
                    }
                    ((ReminderBinding) binding.getValue()).progressBar.setVisibility(8);
                    ArrayList data = ((SuccessState) state).data;
                    if (!data.isEmpty()) {
                        reminders = data;
                    }
                    // As in case 0, the adapter must already be assigned, or this branch throws.
                    ReminderAdapter adapter = fragment.reminderAdapter;
                    if (adapter == null) {
                        RuntimeChecks.throwUninitializedProperty("reminderAdapter");
                        throw null;
                    }
                    adapter.submitList(reminders);
                    boolean empty = reminders.isEmpty();
                    ViewKt.beVisibleIf(((ReminderBinding) binding.getValue()).emptyLayout, empty);
                    ViewKt.beGoneIf(((ReminderBinding) binding.getValue()).iconView, empty);
                }
                return unit;
            }
            default: {
                // For this case, state holds the LaunchScope passed to invoke.
                LaunchScope scope = (LaunchScope) this.state;
                SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure($result);
                CallerIdActivity callerIdActivity = (CallerIdActivity) owner;
                // Both collectors get the same activity and scope and differ only in their last
                // constructor argument, 2 or 3.
                AdRequestHelper.launch(scope, null, null, new CallerIdActivityCollector(callerIdActivity, null, 2), 3);
                AdRequestHelper.launch(scope, null, null, new CallerIdActivityCollector(callerIdActivity, null, 3), 3);
                return unit;
            }
        }
    }
}
