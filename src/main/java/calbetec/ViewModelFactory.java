/*
 * A ViewModel factory that holds the constructor arguments for a ConversationDetailsViewModel and
 * hands them over on each create call.
 */
package calbetec;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

import android.app.Application;

import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final Navigator dependency;
    public final Application application;
    public final Preferences preferences;
    public final PlaceholderThree owner;
    public final long sessionId;
    public final ConversationRepositorySms conversationRepository;

    public ViewModelFactory(PlaceholderThree owner, long sessionId, Application application, ConversationRepositorySms conversationRepository, Navigator dependency, Preferences preferences) {
        this.owner = owner;
        this.sessionId = sessionId;
        this.application = application;
        this.conversationRepository = conversationRepository;
        this.dependency = dependency;
        this.preferences = preferences;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        // modelClass is ignored: every call builds a new ConversationDetailsViewModel from the
        // stored values, so this factory only fits requests for that class.
        ViewModel result = new ConversationDetailsViewModel(sessionId, application, conversationRepository, dependency, preferences);
        return result;
    }
}
