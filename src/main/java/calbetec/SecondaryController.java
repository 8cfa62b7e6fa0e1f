/*
 * Builds the swipe-actions settings screen and looks up its preferences and context from the
 * application's component in the constructor. A click on either row opens a dialog that writes the
 * chosen index straight into that row's preference. The presenter bound on attach turns preference
 * changes into SwipeActionsState, which render shows as labels and icons. The rows exist only
 * after onViewCreated, so render ignores any state that arrives before then.
 */
package calbetec;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;
import com.f2prateek.rx.preferences2.Preference;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The swipe-actions settings screen (SettingsController2.openSecondaryScreen pushes it; written from its callers): one row
 * per swipe direction showing the chosen action's label and icon; a row click offers the actions
 * (R.array.settings_swipe_actions, indexed as Preferences.SWIPE_ACTION_*) and stores the choice in swipeRightSms /
 * swipeLeftSms. Its presenter, MessageSettingsViewModel(context, prefs), turns the preferences into SwipeActionsState.
 */
public final class SecondaryController extends BaseController implements Renderer<SwipeActionsState> {
    public final Preferences prefs;
    public final Context context;
    public final MessageSettingsViewModel presenter;
    public preference_view rightRow;
    public preference_view leftRow;

    public SecondaryController() {
        setLayoutRes(R.layout.swipe_actions_controller);
        // Dependencies come from the application component at construction, so the controller can
        // be built with no arguments.
        AppComponent appComponent = EntryPointAccessors.fromApplication(MyApplication.Companion.getInstance(), AppComponent.class);
        this.prefs = appComponent.preferencesProvider.get();
        this.context = appComponent.contextProvider.get();
        this.presenter = new MessageSettingsViewModel(context, prefs);
    }

    @Override
    public MvpPresenter getMvpPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated() {
        View view = getContainerView();
        // With no container view no rows are wired, and render keeps returning early.
        if (view == null) {
            return;
        }
        rightRow = view.findViewById(R.id.swipeRight);
        leftRow = view.findViewById(R.id.swipeLeft);
        // The preference is read on each click, so the dialog checks the value stored at that
        // moment.
        rightRow.setOnClickListener(v -> chooseAction(prefs.getSwipeRightSms(), R.string.ctrl_swipe_right));
        leftRow.setOnClickListener(v -> chooseAction(prefs.getSwipeLeftSms(), R.string.ctrl_swipe_left));
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Bound on every attach, after the base class has attached the view.
        presenter.bindIntents(this);
        setTitle(R.string.settings_swipe_actions_title);
        showBackButton(true);
    }

    /** A single-choice list of the actions with the stored one checked; picking one stores it. */
    private void chooseAction(Preference<Integer> preference, int titleRes) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        String[] labels = activity.getResources().getStringArray(R.array.settings_swipe_actions);
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setSingleChoiceItems(labels, preference.get(), (dialog, which) -> {
                    // Writing the preference is the whole save: the presenter turns the change
                    // into a new state for render, so no manual refresh follows.
                    preference.set(which);
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void render(SwipeActionsState state) {
        if (rightRow == null || leftRow == null) {
            return;
        }
        rightRow.setSummarySM(state.rightLabelSwipe);
        leftRow.setSummarySM(state.leftLabelSwipe);
        setIcon(rightRow, state.rightIconSwipe);
        setIcon(leftRow, state.leftIconSwipe);
    }

    /** Icon 0 (no action) hides the row's icon. */
    private static void setIcon(View row, int icon) {
        ImageView iconView = row.findViewById(R.id.icon);
        if (icon == 0) {
            iconView.setVisibility(View.GONE);
        } else {
            iconView.setImageResource(icon);
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
