/*
 * A Kotlin function object that takes a new preference value and asks the view model for a state
 * change. That change copies the current BlockingManagerState with only the manager field
 * replaced.
 */
package calbetec;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The blocking-manager presenter's preference observer (written from MessageSettingsViewModel, kind 1): each new value of
 * the blockingManagerSms preference replaces the chosen manager in the BlockingManagerState, keeping which blockers are
 * installed.
 */
public final class RemoteCallHandler extends Lambda<Unit> implements Function1<Object, Unit> {
    public final MessageSettingsViewModel viewModel;
    public final int kind;

    public RemoteCallHandler(MessageSettingsViewModel viewModel, int kind) {
        super(1);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        // The value must be a Number; any other type throws ClassCastException here, before the
        // state is touched.
        int manager = ((Number) value).intValue();
        // The reducer copies the three installed flags from the state it is given, so only the
        // manager changes.
        viewModel.newState((Function1<Object, Object>) state -> {
            BlockingManagerState current = (BlockingManagerState) state;
            return new BlockingManagerState(current.callBlockerInstalledSms, current.callControlInstalledSms,
                    current.siaInstalledSms, manager);
        });
        return Unit.INSTANCE;
    }
}
