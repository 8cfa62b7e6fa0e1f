/*
 * Drives the screen that shows and edits one conversation thread as a three-column grid. The
 * constructor pulls its collaborators from the Hilt entry point and builds a ConversationViewModel
 * for the given thread id. onViewCreated then wires the RecyclerView, its spacing and its span
 * lookup, and follows the activity theme. onAttach binds the presenter and subscribes to each
 * adapter click stream; most streams are paired with the latest conversation from the presenter's
 * conversationSubject before they reach a presenter or controller action. render either closes the
 * activity on error or hands the new data to the adapter, and AutoDispose ends every subscription
 * according to this controller's lifecycle.
 */
package calbetec;

import androidx.lifecycle.Lifecycle;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;
import com.dalrira.textmessages.domain.extensions_sms.RxExtensionsSmsKt;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.CompletableSubscribeProxy;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

public final class ConversationInfoController extends BaseController implements ConversationInfoView {
    /**
     * Serves as both the source of the click streams subscribed in onAttach and the sink for the
     * data pushed in render.
     */
    public final ConversationItemAdapter adapter;
    public final BlockingDialog recipientSource;
    public final Navigator navigator;
    public final ConversationViewModel presenter;
    /**
     * Built only on first access, through SwitchedSupplier, not during construction.
     */
    public final Lazy pickerLazy = LazyKt.lazy(new SwitchedSupplier(this, 19));
    /**
     * Each emission is paired in onAttach with the current conversation and turned into a
     * Completable that runs once per emission.
     */
    public final PublishSubject dismissSubject;
    /**
     * Emissions are paired with the current conversation and passed to presenter action 3.
     */
    public final PublishSubject themeSubject;
    /**
     * Stays null until onViewCreated finds the view; any earlier access would fail.
     */
    public RecyclerView recyclerView;

    /**
     * The no-argument form opens thread id 0.
     */
    public ConversationInfoController() {
        this(0L);
    }

    public ConversationInfoController(long threadId) {
        // A PublishSubject delivers only to observers present when a value arrives, so anything
        // pushed before onAttach subscribes is lost.
        PublishSubject create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.dismissSubject = create;
        PublishSubject create3 = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create3, "create(...)");
        this.themeSubject = create3;
        setLayoutRes(R.layout.conversation_info_controller);
        MyApplication application = MyApplication.Companion.getInstance();
        // Dependencies are fetched through the Hilt entry point on the application instance, not
        // injected into this controller.
        AppComponent appComponent = (AppComponent) (AppComponent) EntryPointAccessors.fromApplication(MyApplication.Companion.getInstance(), AppComponent.class);
        this.adapter = new ConversationItemAdapter((Context) appComponent.contextProvider.get(), (AppColorScheme) appComponent.appColorSchemeProvider.get());
        this.recipientSource = appComponent.blockingDialog();
        this.navigator = (Navigator) appComponent.navigatorProvider.get();
        AssistedPresenterFactory assistedFactory = (AssistedPresenterFactory) appComponent.assistedFactoryProvider.get();
        MessageRepositoryImplSms messageRepository = appComponent.getMessageRepository();
        Context context = (Context) appComponent.contextProvider.get();
        ConversationRepositoryImplSms conversationRepository = appComponent.getConversationRepository();
        DeleteConversationsSms deleteConversations = appComponent.getDeleteConversations();
        MarkArchivedSms markArchivedSms = appComponent.getMarkArchivedSms();
        // This interactor is built directly over the conversation repository rather than taken
        // from the component.
        MarkUnarchivedSms markUnarchivedSms = new MarkUnarchivedSms(appComponent.getConversationRepository());
        // This navigator comes from a second call on the provider, separate from the one stored in
        // the field above; whether both are the same object depends on the provider's scope.
        Navigator navigator = (Navigator) appComponent.navigatorProvider.get();
        PermissionManagerImplSms permissions = appComponent.getPermissionManager();
        Intrinsics.checkNotNullParameter(assistedFactory, "assistedFactory");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(navigator, "navigator");
        // The presenter is bound to threadId here, and every conversationSubject pairing in
        // onAttach relies on this thread's conversation.
        this.presenter = new ConversationViewModel(threadId, messageRepository, context, conversationRepository, deleteConversations, markArchivedSms, markUnarchivedSms, navigator, permissions);
    }

    @Override
    public final MvpPresenter getMvpPresenter() {
        return this.presenter;
    }

    /**
     * The presenter's intents are bound before any adapter stream is subscribed. Every
     * subscription is ended by AutoDispose at the lifecycle event matching the state current
     * when it subscribes.
     */
    @Override
    public final void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        ConversationViewModel conversationViewModel = this.presenter;
        conversationViewModel.getClass();
        conversationViewModel.bindIntents(this);
        ConversationItemAdapter conversationItemAdapter = this.adapter;
        ConversationViewModel conversationViewModel2 = this.presenter;
        // Recipient clicks carry an id, which the repository turns into a Recipient. mapNotNull
        // drops ids that find no recipient, and each found recipient goes to presenter action 5.
        Observable doOnNext = RxExtensionsSmsKt.mapNotNull(conversationItemAdapter.recipientClicks, new CallbackDispatcher(1, conversationViewModel2.conversationRepository, ConversationRepositorySms.class, "getRecipientSms", "getRecipientSms(J)Lcom/dalrira/textmessages/domain/model_sms/Recipient;", 0, 18)).doOnNext(new ConsumerLambda(9, new ViewModelAction(conversationViewModel, 5)));
        Intrinsics.checkNotNullExpressionValue(doOnNext, "doOnNext(...)");
        Object as = doOnNext.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as).subscribe();
        ConversationItemAdapter conversationItemAdapter2 = this.adapter;
        ConversationViewModel conversationViewModel3 = this.presenter;
        // Long clicks use the same lookup, then map through ReduxFunction 16 and switch to the
        // main thread before presenter action 4 runs.
        Observable observeOn = RxExtensionsSmsKt.mapNotNull(conversationItemAdapter2.recipientLongClicks, new CallbackDispatcher(1, conversationViewModel3.conversationRepository, ConversationRepositorySms.class, "getRecipientSms", "getRecipientSms(J)Lcom/dalrira/textmessages/domain/model_sms/Recipient;", 0, 20)).map(new FunctionDispatcher2(9, new ReduxFunction(16))).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(observeOn, "observeOn(...)");
        Object as3 = observeOn.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as3, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as3).subscribe(new ConsumerLambda(16, new ViewModelAction(conversationViewModel3, 4)));
        Observable observable = this.adapter.themeClicks;
        Object as4 = observable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as4, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as4).subscribe(new ConsumerLambda(17, new CallbackDispatcher(1, this, ConversationInfoView.class, "showTheme_picker", "showTheme_picker(J)V", 0, 21)));
        // withLatestFrom drops any group-name click made before conversationSubject has emitted;
        // later clicks are paired with the newest conversation and then mapped for
        // showName_dialog.
        Observable withLatestFrom = this.adapter.groupNameClicks.withLatestFrom(this.presenter.conversationSubject, new SmsBackupBiFunction(new OperationDispatcher(27), 28));
        ReduxFunction reduxFunction = new ReduxFunction(17);
        Observable map2 = withLatestFrom.map(new FunctionDispatcher2(7, reduxFunction));
        Intrinsics.checkNotNullExpressionValue(map2, "map(...)");
        Object as5 = map2.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as5, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as5).subscribe(new ConsumerLambda(7, new CallbackDispatcher(1, this, ConversationInfoView.class, "showName_dialog", "showName_dialog(Ljava/lang/String;)V", 0, 22)));
        // Each dismiss emission is paired with the current conversation, and flatMapCompletable
        // runs the resulting Completables concurrently; the stream only drives side effects, so
        // subscribe takes no consumer.
        Observable withLatestFrom2 = this.dismissSubject.withLatestFrom(this.presenter.conversationSubject, new SmsBackupBiFunction(new SmsActionHandler(this.presenter, 3), 23));
        ReduxFunction reduxFunction2 = new ReduxFunction(15);
        Completable flatMapCompletable = withLatestFrom2.flatMapCompletable(new FunctionDispatcher2(8, reduxFunction2));
        Intrinsics.checkNotNullExpressionValue(flatMapCompletable, "flatMapCompletable(...)");
        Object as6 = flatMapCompletable.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as6, "this.`as`(AutoDispose.au\u2026isposable<Any>(provider))");
        ((CompletableSubscribeProxy) as6).subscribe();
        // Notification and archive clicks are paired the same way, and their pairs go to presenter
        // actions 0 and 1.
        Observable withLatestFrom3 = this.adapter.notificationsClicks.withLatestFrom(this.presenter.conversationSubject, new SmsBackupBiFunction(new OperationDispatcher(23), 24));
        Intrinsics.checkNotNullExpressionValue(withLatestFrom3, "withLatestFrom(...)");
        Object as7 = withLatestFrom3.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as7, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as7).subscribe(new ConsumerLambda(8, new ViewModelAction(this.presenter, 0)));
        Observable withLatestFrom4 = this.adapter.archiveClicks.withLatestFrom(this.presenter.conversationSubject, new SmsBackupBiFunction(new OperationDispatcher(24), 25));
        Intrinsics.checkNotNullExpressionValue(withLatestFrom4, "withLatestFrom(...)");
        Object as8 = withLatestFrom4.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as8, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as8).subscribe(new ConsumerLambda(10, new ViewModelAction(this.presenter, 1)));
        // Block clicks must first pass the DefaultSmsChecker predicate; a click that fails it is
        // dropped before the conversation pairing and ControllerAction 1.
        Observable filter = this.adapter.blockClicks.filter(new FunctionAdapter(new DefaultSmsChecker(this.presenter, this, 0), 25));
        Observable withLatestFrom5 = filter.withLatestFrom(this.presenter.conversationSubject, new SmsBackupBiFunction(new OperationDispatcher(25), 26));
        Intrinsics.checkNotNullExpressionValue(withLatestFrom5, "withLatestFrom(...)");
        Object as9 = withLatestFrom5.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as9, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as9).subscribe(new ConsumerLambda(11, new ControllerAction(this, 1)));
        // Delete clicks use a filter of the same kind but are not paired with the conversation;
        // they go straight to ControllerAction 2.
        Observable filter2 = this.adapter.deleteClicks.filter(new FunctionAdapter(new DefaultSmsChecker(this.presenter, this, 1), 26));
        Intrinsics.checkNotNullExpressionValue(filter2, "filter(...)");
        Object as10 = filter2.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as10, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as10).subscribe(new ConsumerLambda(12, new ControllerAction(this, 2)));
        Observable withLatestFrom6 = this.themeSubject.withLatestFrom(this.presenter.conversationSubject, new SmsBackupBiFunction(new OperationDispatcher(26), 27));
        Intrinsics.checkNotNullExpressionValue(withLatestFrom6, "withLatestFrom(...)");
        Object as11 = withLatestFrom6.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as11, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as11).subscribe(new ConsumerLambda(13, new ViewModelAction(this.presenter, 3)));
        // Media clicks pass the item id to the presenter's navigator to open the media viewer.
        Object as12 = this.adapter.mediaClicks.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkNotNull(as12, "this.`as`(AutoDispose.autoDisposable(provider))");
        ((ObservableSubscribeProxy) as12).subscribe(new ConsumerLambda(15, new CallbackDispatcher(1, this.presenter.navigator, Navigator.class, "show_media", "show_media(J)V", 0, 19)));
        // The title and back button are set again on every attach, after the subscriptions are in
        // place.
        setTitle(R.string.info_title);
        showBackButton(true);
    }

    @Override
    public final void onViewCreated() {
        // When there is no container view, the method returns without setting up the list.
        View containerView = getContainerView();
        if (containerView != null) {
            View findViewById = containerView.findViewById(R.id.recyclerView_smsqks);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            // The field is assigned before the adapter is set, so the null checks that follow
            // always pass.
            RecyclerView recyclerView2 = this.recyclerView = (RecyclerView) findViewById;
            recyclerView2.setAdapter(this.adapter);
            RecyclerView recyclerView3 = this.recyclerView;
            if (recyclerView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            // The spacing decoration needs a live activity; checkNotNull throws if the controller
            // has none at this point.
            recyclerView3.addItemDecoration(new SpacingDecoration(this.adapter, activity));
            RecyclerView recyclerView4 = this.recyclerView;
            if (recyclerView4 != null) {
                getActivity();
                // The grid has three spans, and ColumnSpanLookup decides how many of them each
                // adapter item takes.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
                gridLayoutManager.setSpanSizeLookup(new ColumnSpanLookup(this));
                recyclerView4.setLayoutManager(gridLayoutManager);
                // The theme is followed only when the activity is themed and exposes a theme
                // stream; each emitted theme goes to ControllerAction 0.
                BaseThemedActivity themedActivity = getThemedActivity();
                if (themedActivity != null) {
                    Observable activeTheme = themedActivity.getActiveTheme();
                    if (activeTheme != null) {
                        Object as = activeTheme.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
                        Intrinsics.checkNotNull(as, "this.`as`(AutoDispose.autoDisposable(provider))");
                        ((ObservableSubscribeProxy) as).subscribe(new ConsumerLambda(6, new ControllerAction(this, 0)));
                        return;
                    }
                    return;
                }
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
            throw null;
        }
    }

    @Override
    public final void render(Object obj) {
        ConversationInfoStateSms conversationInfoStateSms = (ConversationInfoStateSms) obj;
        if (conversationInfoStateSms.hasErrorSms) {
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
                return;
            }
            return;
        }
        this.adapter.setDataset(conversationInfoStateSms.dataSms);
    }
}
