/*
 * Presents one conversation, identified by the id j, and builds all of its Rx wiring in the
 * constructor. The repository's conversation stream is filtered, passed to a ConversationAction as
 * a side effect, filtered twice more, and pushed into conversationSubject. That subject is then
 * combined with the conversation's message parts through StateCombiner2. Every subscription, plus
 * the three interactors, goes into the presenter's CompositeDisposable, so all are released
 * together. createLocalizedResources stands apart from this wiring.
 */
package calbetec;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalrira.textmessages.data.extensions_sms.RealmExtensionsSmsKt;
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import io.reactivex.rxkotlin.Observables;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.Locale;

public final class ConversationViewModel extends MvpPresenter {
    public final Context appContext;
    public final ConversationRepositoryImplSms conversationRepository;
    public final DeleteConversationsSms deleteConversations;
    public final MarkArchivedSms markArchived;
    public final MarkUnarchivedSms markUnarchived;
    public final Navigator navigator;
    public final PermissionManagerImplSms permissionManager;
    /**
     * Holds the latest conversation that passed all filters. Until the first one arrives, the
     * combineLatest below emits nothing.
     */
    public final BehaviorSubject conversationSubject;


    public ConversationViewModel(long j, MessageRepositoryImplSms messageRepositoryImplSms, Context context,
                                ConversationRepositoryImplSms conversationRepositoryImplSms,
                                DeleteConversationsSms deleteConversationsSms, MarkArchivedSms markArchivedSms,
                                MarkUnarchivedSms markUnarchivedSms, Navigator navigator,
                                PermissionManagerImplSms permissionManagerImplSms) {
        // The initial state is an empty list, false, and the conversation id.
        super(new ConversationInfoStateSms(EmptyList.INSTANCE, false, j));
        this.appContext = context;
        this.conversationRepository = conversationRepositoryImplSms;
        this.deleteConversations = deleteConversationsSms;
        this.markArchived = markArchivedSms;
        this.markUnarchived = markUnarchivedSms;
        this.navigator = navigator;
        this.permissionManager = permissionManagerImplSms;
        BehaviorSubject create = BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.conversationSubject = create;
        CompositeDisposable getCompositeDisposable = getCompositeDisposable();
        Observable asObservable = RealmExtensionsSmsKt.asObservable(conversationRepositoryImplSms.getConversationAsyncSms(j));
        ReduxFunction predicate = new ReduxFunction(14);
        // Only conversations that pass this first predicate reach the consumer and the later
        // filters.
        Observable filterCallerPage = asObservable.filter(new FunctionAdapter(predicate, 24));
        ConversationAction conversationAction = new ConversationAction(this, 2);
        final ConsumerLambda conversationConsumer = new ConsumerLambda(14, conversationAction);
        // The side effect runs before the next two filters, so ConversationAction also sees
        // conversations that those filters then drop.
        Observable doOnNext = filterCallerPage.doOnNext(conversationConsumer);
        ReduxFunction predicate2 = new ReduxFunction(19);
        Observable filter = doOnNext.filter(new FunctionAdapter(predicate2, 27));
        ReduxFunction predicate3 = new ReduxFunction(20);
        Observable filter2 = filter.filter(new FunctionAdapter(predicate3, 28));
        // Wraps conversationSubject.onNext as a callback, so each conversation that passes all
        // three filters becomes the subject's latest value.
        final CallbackDispatcher callback = new CallbackDispatcher(1, conversationSubject, Subject.class, "onNext", "onNext(Ljava/lang/Object;)V", 0, 17);
        final ConsumerLambda subjectConsumer = new ConsumerLambda(18, callback);
        Disposable subscribe = filter2.subscribe(subjectConsumer);
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableKt.plusAssign(getCompositeDisposable, subscribe);
        // The interactors are disposed together with the presenter's other subscriptions.
        DisposableKt.plusAssign(getCompositeDisposable(), markArchivedSms);
        DisposableKt.plusAssign(getCompositeDisposable(), markUnarchivedSms);
        DisposableKt.plusAssign(getCompositeDisposable(), deleteConversationsSms);
        CompositeDisposable getCompositeDisposable2 = getCompositeDisposable();
        Observables observables = Observables.INSTANCE;
        // StateCombiner2 runs again whenever either the conversation or its parts list changes,
        // once both sources have emitted at least once.
        Observable observableCombineLatest = Observable.combineLatest(conversationSubject, RealmExtensionsSmsKt.asObservable(messageRepositoryImplSms.getPartsForConversation(j)), new StateCombiner2(this, 2));
        Intrinsics.checkExpressionValueIsNotNull(observableCombineLatest, "Observable.combineLatest\u2026ombineFunction(t1, t2) })");
        // The subscription has no consumer, so combined values are produced only for the
        // combiner's side effects and then dropped.
        Disposable disposableSubscribe = observableCombineLatest.subscribe();
        Intrinsics.checkNotNullExpressionValue(disposableSubscribe, "subscribe(...)");
        DisposableKt.plusAssign(getCompositeDisposable2, disposableSubscribe);
    }

    /**
     * Returns Resources for the given locale while leaving the context's own configuration
     * untouched. The configuration is copied, the locale is set on the copy, and a new
     * configuration context is built from that copy.
     */
    public final Resources createLocalizedResources(Context context, Locale locale) {
        Intrinsics.checkNotNullParameter(context, "context");
        Configuration baseConfiguration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(baseConfiguration, "getConfiguration(...)");
        Configuration configuration = new Configuration(baseConfiguration);
        configuration.setLocale(locale);
        Resources resources = context.createConfigurationContext(configuration).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }
}
