/*
 * Adapts one function object to three presenter reactions chosen by kind, and always returns Unit.
 * Kinds 0 and 2 copy the presenter's state with one field replaced. Kind 1 writes the dropSms
 * preference instead of the state.
 */
package calbetec;

import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.Preference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The blocking screen presenter's handlers (ConversationBlockViewModel built with the context, the blocking manager
 * and the settings), chosen by kind:
 * 0: the "drop blocked messages" setting changed (Boolean): the state takes it;
 * 1: the drop row was clicked: the setting flips;
 * 2: the blocking manager's label changed (String): the state takes it.
 */
public final class PresenterAction implements Function1 {

    public final ConversationBlockViewModel presenter;
    public final int kind;

    public PresenterAction(ConversationBlockViewModel presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                // In copy$default each set mask bit keeps the current value, so the null label
                // passed here is ignored.
                boolean drop = (Boolean) value;
                // mask 1 keeps the manager label
                presenter.newState(state -> SmsBlockingState.copy$default((SmsBlockingState) state, null, drop, 1));
                break;
            }
            case 1: {
                Preference<Boolean> dropSms = ((Preferences) presenter.preferences).getDropSms();
                Boolean current = dropSms.get();
                // An unset value counts as off, so null becomes true and true becomes false.
                dropSms.set(current == null || !current);
                break;
            }
            default: {
                // Any kind other than 0 or 1 lands here and expects a String.
                String label = (String) value;
                // mask 2 keeps the drop flag
                presenter.newState(state -> SmsBlockingState.copy$default((SmsBlockingState) state, label, false, 2));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
