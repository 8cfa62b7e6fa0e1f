/*
 * Presenter with two constructors that seed it with different initial states and reuse its two
 * Object fields for different collaborators. The Context constructor starts from a
 * SmsBlockingState with an empty label and a false flag. It then subscribes to two preference
 * observables and adds both subscriptions to the presenter's CompositeDisposable so they can be
 * disposed together. The repository constructor starts from a BlockedMessagesState built from the
 * blocked conversations query and the current time.
 */
package calbetec;

import com.f2prateek.rx.preferences2.Preference;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.dalrira.textmessages.data.blocking_sms.BlockingManagerSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

public final class ConversationBlockViewModel extends MvpPresenter {
    public final Object blockingManager;
    public final Object preferences;

    public ConversationBlockViewModel(Context context, BlockingManagerSms blockingManagerSms, Preferences appPreferences) {
        super(new SmsBlockingState("", false));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPreferences, "appPreferences");
        this.blockingManager = blockingManagerSms;
        this.preferences = appPreferences;
        CompositeDisposable compositeDisposable = this.getCompositeDisposable();
        // The first map must yield an int, because the second map calls Context.getString(int)
        // through the CallbackDispatcher reference, turning each blocking-manager preference
        // change into text for PresenterAction 2.
        Observable blockingChanges = ((Preference) appPreferences.getBlockingManagerSms()).asObservable();
        DispatchFunction dispatchFunction = new DispatchFunction(29);
        Observable mapped = blockingChanges.map(new FunctionDispatcher(6, dispatchFunction));
        CallbackDispatcher getString = new CallbackDispatcher(1, context, Context.class, "getString", "getString(I)Ljava/lang/String;", 0, 3);
        Observable labels = mapped.map(new FunctionDispatcher(7, getString));
        PresenterAction action = new PresenterAction(this, 2);
        Disposable disposable = labels.subscribe(new SwitchConsumer(4, action));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable, disposable);
        CompositeDisposable dropCompositeDisposable = this.getCompositeDisposable();
        Observable dropSmsChanges = ((Preference) appPreferences
                .getDropSms())
                .asObservable();
        // The drop-SMS preference has no mapping step: its raw values go straight to
        // PresenterAction 0 through SwitchConsumer.
        action = new PresenterAction(this, 0);
        disposable = dropSmsChanges.subscribe(new SwitchConsumer(5, action));
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableKt.plusAssign(dropCompositeDisposable, disposable);
    }

    public ConversationBlockViewModel(ConversationRepositoryImplSms conversationRepository,
                                      BlockingManagerSms blockingManagerSms,
                                      DeleteConversationsSms deleteConversations,
                                      Navigator navigatorSms) {
        super(
                new BlockedMessagesState(
                        conversationRepository.getBlockedConversationsAsyncSms(),
                        0,
                        System.currentTimeMillis()
        ));
        Intrinsics.checkNotNullParameter(navigatorSms, "navigatorSms");
        // In this constructor the blockingManager field holds the delete interactor and the
        // preferences field holds the navigator, so code reading these fields must know which
        // constructor ran.
        this.blockingManager = deleteConversations;
        this.preferences = navigatorSms;
    }
}
