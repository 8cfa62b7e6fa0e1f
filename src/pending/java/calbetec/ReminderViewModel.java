package calbetec;

import com.syledor.callerid.repository.ReminderRepository;

public final class ReminderViewModel extends AppViewModel {
    public final ReminderRepository reminderRepository;
    public final StateFlowHolder reminderFlow;

    public ReminderViewModel(ReminderRepository reminderRepository) {
        // Checked before super, so a null repository fails before any flow is created.
        ParameterChecks.checkNotNull(reminderRepository, "reminderRepository");
        super();
        this.reminderRepository = reminderRepository;
        FlowSource reminder = reminderRepository.getReminder();
        ReminderSource remindersLong = new ReminderSource(reminder, 5);
        ViewScope scope = CoroutineHelper.viewModelScope(this);
        ContinuationWrapper2 context = new ContinuationWrapper2();
        DispatcherHolder dispatcher = DispatcherHolder.INSTANCE;
        SlotHandle slot = SlotFactory.boxSlot(remindersLong, 1);
        MutableStateFlowImpl flow = FlowFactory.createFlow(dispatcher);
        // DEFAULT only when context equals LEVEL_SMALL, otherwise UNDISPATCHED.
        StartMode startMode = context.equals(CacheLevels.LEVEL_SMALL) ? StartMode.DEFAULT : StartMode.UNDISPATCHED;
        // The launcher copies from the boxed reminder source into flow.
        ReminderFlowLauncher launcher = new ReminderFlowLauncher(context, (FlowSource) slot.stateFlow, flow, dispatcher, null);
        AdRequestHelper.launch(scope, (ExecutionContext) slot.coroutineContext, startMode, launcher);
        // Exposes the flow that the launched coroutine fills.
        this.reminderFlow = new StateFlowHolder(flow);
        Boolean falseValue = Boolean.FALSE;
        // Both flows are created and discarded; nothing keeps a reference.
        FlowFactory.createFlow(falseValue);
        FlowFactory.createFlow(falseValue);
    }
}
