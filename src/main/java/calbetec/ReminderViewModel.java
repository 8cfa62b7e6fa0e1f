/*
 * View model that turns the repository's reminder flow into a hot state flow tied to the view
 * model's lifetime. The repository flow is wrapped, configured for sharing, and collected by a
 * coroutine launched in viewModelScope, which ends it when the view model is cleared. That
 * coroutine writes into a MutableStateFlow whose initial value is LoadingState.INSTANCE.
 * reminderFlow exposes this flow through StateFlowHolder.
 */
package calbetec;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.BuildersKt;

import com.syledor.callerid.repository.ReminderRepository;

public final class ReminderViewModel extends ViewModel {
    public final ReminderRepository reminderRepository;
    public final StateFlowHolder reminderFlow;

    public ReminderViewModel(ReminderRepository reminderRepository) {
        super();
        this.reminderRepository = reminderRepository;
        Flow reminder = reminderRepository.getReminder();
        ReminderSource remindersLong = new ReminderSource(reminder, 5);
        CoroutineScope scope = ViewModelKt.getViewModelScope(this);
        SharingStarted context = SharingStarted.Companion.getEagerly();
        LoadingState dispatcher = LoadingState.INSTANCE;
        ReminderSharing slot = ReminderSharing.configure(remindersLong, 1);
        MutableStateFlow flow = StateFlowKt.MutableStateFlow(dispatcher);
        // The sharing policy here is always Eagerly, so this picks DEFAULT, and the collector is
        // scheduled right away instead of starting undispatched.
        CoroutineStart startMode = context.equals(SharingStarted.Companion.getEagerly()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED;
        ReminderFlowLauncher launcher = new ReminderFlowLauncher(context, (Flow) slot.stateFlow, flow, dispatcher, null);
        BuildersKt.launch(scope, (CoroutineContext) slot.coroutineContext, startMode, launcher);
        this.reminderFlow = new StateFlowHolder(flow);
        Boolean falseValue = Boolean.FALSE;
        StateFlowKt.MutableStateFlow(falseValue);
        StateFlowKt.MutableStateFlow(falseValue);
    }
}
