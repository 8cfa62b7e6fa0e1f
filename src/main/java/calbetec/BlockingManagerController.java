/*
 * Builds its presenter by hand in the constructor from the application's entry point, because
 * nothing injects this controller. It finds the four rows in onViewCreated and binds the presenter
 * in onAttach. A tap only writes the preference; the checked row and the summaries change when the
 * presenter renders a new state. ROWS, rows and render's installed array share one index, and that
 * index is also the stored manager value.
 */
package calbetec;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.dalrira.textmessages.data.blocking_sms.CallControlBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.CalllockerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.smsBlockingClientSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;

import dagger.hilt.android.EntryPointAccessors;

/**
 * The blocking-manager screen (the blocking screen's blockingManager row pushes it; written from its presenter): one
 * row per manager in Preferences.BLOCKING_MANAGER_* order (this app, Call Control, Should I Answer, Call Blocker), the
 * other apps' rows saying whether they are installed, the chosen one checked; a tap stores the choice in
 * blockingManagerSms. Its presenter, MessageSettingsViewModel with the four blocking clients (as the singleton
 * bindings build it), turns them and the preference into BlockingManagerState.
 */
public final class BlockingManagerController extends BaseController implements Renderer<BlockingManagerState> {
    /**
     * A row's position is the value stored on tap and compared with state.blockingManagerSms.
     * Reordering these ids would make a row store and show a different manager.
     */
    private static final int[] ROWS = {R.id.blockingManagerSms, R.id.blockingManagerCallControl,
            R.id.blockingManagerSia, R.id.blockingManagerCallBlocker};

    public final Preferences prefs;
    public final MessageSettingsViewModel presenter;
    /**
     * Entries stay null until onViewCreated fills them.
     */
    public final preference_view[] rows = new preference_view[ROWS.length];

    public BlockingManagerController() {
        setLayoutRes(R.layout.blocking_manager_controller);
        AppComponent appComponent = EntryPointAccessors.fromApplication(MyApplication.Companion.getInstance(), AppComponent.class);
        Context context = appComponent.contextProvider.get();
        this.prefs = appComponent.preferencesProvider.get();
        this.presenter = new MessageSettingsViewModel(new CalllockerBlockingClientSms(context),
                new CallControlBlockingClientSms(context), context, appComponent.getConversationRepository(),
                appComponent.navigator(), prefs, new smsBlockingClientSms(appComponent.blockingRepository()),
                new ShouldIAnswerBlockingClientSms(context));
    }

    @Override
    public MvpPresenter getMvpPresenter() {
        return presenter;
    }

    @Override
    public void onViewCreated() {
        View view = getContainerView();
        // Without a container view the rows stay null, and render's loop then does nothing.
        if (view == null) {
            return;
        }
        for (int manager = 0; manager < ROWS.length; manager++) {
            // The loop variable is copied into a final local so each lambda keeps its own row's
            // value.
            int chosen = manager;
            rows[manager] = view.findViewById(ROWS[manager]);
            // Tapping the second row stores 1. The radio marks are left to the next render.
            rows[manager].setOnClickListener(v -> prefs.getBlockingManagerSms().set(chosen));
        }
    }

    @Override
    protected void onAttach(View view) {
        super.onAttach(view);
        // Binding happens after super.onAttach, with this controller as the renderer, so the
        // presenter's states reach render.
        presenter.bindIntents(this);
        setTitle(R.string.blocking_manager_title);
        showBackButton(true);
    }

    @Override
    public void render(BlockingManagerState state) {
        // The first entry is always true because the app's own blocker needs no install. The other
        // three follow the same order as ROWS.
        boolean[] installed = {true, state.callControlInstalledSms, state.siaInstalledSms, state.callBlockerInstalledSms};
        // The loop stops at the first unfilled row, so a render before onViewCreated changes
        // nothing.
        for (int manager = 0; manager < ROWS.length && rows[manager] != null; manager++) {
            ((RadioButton) rows[manager].findViewById(R.id.radio)).setChecked(state.blockingManagerSms == manager);
            // The app's own row keeps the summary from its layout; only the other apps' rows say
            // whether they are installed.
            if (manager != Preferences.BLOCKING_MANAGER_SMS) {
                rows[manager].setSummarySM(rows[manager].getContext().getString(installed[manager]
                        ? R.string.blocking_manager_installed : R.string.blocking_manager_not_installed));
            }
        }
    }
}
