/*
 * Sets up the scheduled-messages view model. Its starting state holds the repository's scheduled
 * messages with a true flag, and it stores the navigator, repository and send interactor in
 * fields. It also subscribes once to a BehaviorSubject that starts as TRUE.
 */
package calbetec;

import kotlin.jvm.internal.Intrinsics;

import android.app.Application;

import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.subjects.BehaviorSubject;

public final class ScheduledMessagesViewModel extends BaseViewModel {
    public final Application application;
    public final Navigator navigator;
    public final ScheduledMessageRepositoryImpl repository;
    public final SendScheduledMessageSms sendScheduledMessage;

    public ScheduledMessagesViewModel(Application application, Navigator navigator, ScheduledMessageRepositoryImpl repository, SendScheduledMessageSms sendScheduledMessage) {
        // The super call runs first, so the repository's messages are read before the null check
        // on the navigator.
        super(new ScheduledState(repository.getScheduledMessagesSms(), true));
        Intrinsics.checkNotNullParameter(navigator, "navigatorScheduled");
        this.application = application;
        this.navigator = navigator;
        this.repository = repository;
        this.sendScheduledMessage = sendScheduledMessage;
        CompositeDisposable disposables = getDisposables();
        // A BehaviorSubject gives its latest value to each new subscriber, so StateSetter in mode
        // 2 receives TRUE as soon as the subscription below is made.
        Observable<Boolean> deleteSubject = BehaviorSubject.createDefault(Boolean.TRUE);
        StateSetter function = new StateSetter(this, 2);
        Disposable subscribe = deleteSubject.subscribe(new ConsumerDispatch(3, function));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // Adding the disposable to the inherited CompositeDisposable lets it be disposed together
        // with the others.
        DisposableKt.plusAssign(disposables, subscribe);
    }
}
