/*
 * Holds the application, navigator, repository and send interactor handed to its constructor, each
 * as a final field. Its one lifecycle duty is disposing the send interactor when the view model is
 * cleared.
 */
package calbetec;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;

/**
 * The scheduled-messages view model (R8 kept its name only as the key string "calbetec.rR"; ProviderFactory's
 * view-model index 3 builds it, HiltComponentActivity / ViewModelFactory3 key it as calbetec.ScheduledViewModel).
 * It holds what that binding hands it: the application, the navigator, a repository of its own and the send-now
 * interactor, whose work it ends when the view model is cleared. No screen of the tree reads a member of it.
 */
public final class ScheduledViewModel extends ViewModel {
    public final Application application;
    public final Navigator navigator;
    public final ScheduledMessageRepositoryImpl scheduledMessageRepo;
    public final SendScheduledMessageSms sendScheduledMessage;

    public ScheduledViewModel(Application application, Navigator navigator,
            ScheduledMessageRepositoryImpl scheduledMessageRepo, SendScheduledMessageSms sendScheduledMessage) {
        this.application = application;
        this.navigator = navigator;
        this.scheduledMessageRepo = scheduledMessageRepo;
        this.sendScheduledMessage = sendScheduledMessage;
    }

    @Override
    protected void onCleared() {
        // The framework calls onCleared once, when the owning screen is finished for good rather
        // than on rotation, so disposal happens only then.
        sendScheduledMessage.dispose();
    }
}
