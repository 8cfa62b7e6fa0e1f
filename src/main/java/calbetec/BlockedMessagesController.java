/*
 * Conductor screen that lists blocked SMS conversations and lets the user select, block or delete
 * them. Menu creation, menu item taps, list item clicks, back presses, UI events and state changes
 * each go through their own Rx subject. While the screen is attached these streams are tied to the
 * presenter, and each subscription is disposed by the lifecycle through AutoDispose. The presenter
 * pushes state back through render, which refreshes the list, the toolbar action visibility and
 * the title. The presenter, adapter and context must be set in onContextAvailable or onViewCreated
 * before onAttach and render run, because both use them without null checks.
 */
package calbetec;

import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import kotlin.Lazy;
import dagger.hilt.android.EntryPointAccessors;
import kotlin.LazyKt;
import kotlin.Unit;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public final class BlockedMessagesController extends BaseController implements Renderer{
    /**
     * Created on first getValue through LazySubjectFactory, and cast to PublishSubject when
     * onAttach subscribes to it.
     */
    public final Lazy uiEventSubject;
    public final PublishSubject menuCreatedSubject;

    public ConversationBlockViewModel mvpPresenter;

    public ConversationListAdapter blockedMessagesAdapter;
    public BlockingDialog component;
    public final PublishSubject backPressSubject;
    /**
     * Also lazy, and read as a Subject both to pair menu taps with the latest state and to forward
     * states to the presenter.
     */
    public final Lazy stateSubject;
    public final PublishSubject itemClickSubject;
    public RecyclerView conversationsView;
    public sms_TextView emptyView;public final PublishSubject menuItemSubject;

    public Context context;

    public BlockedMessagesController() {
        // Create subjects
        PublishSubject create = PublishSubject.create();
        this.menuCreatedSubject = create;

        PublishSubject create2 = PublishSubject.create();
        this.menuItemSubject = create2;

        // The second argument picks which subject the factory builds, so 0 and 1 must stay in step
        // with how each field is cast later.
        this.uiEventSubject = LazyKt.lazy(new LazySubjectFactory(this, 0));
        this.stateSubject = LazyKt.lazy(new LazySubjectFactory(this, 1));

        PublishSubject create3 = PublishSubject.create();
        this.itemClickSubject = create3;

        PublishSubject create4 = PublishSubject.create();
        this.backPressSubject = create4;

        // RETAIN_DETACH keeps the view while the controller is detached, so the references found
        // in onViewCreated stay valid across detach and reattach.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        setLayoutRes(R.layout.blocked_messages_controller);
    }

    public final ConversationListAdapter getBlockedMessagesAdapter() {
        return this.blockedMessagesAdapter;
    }

    @Override
    public final MvpPresenter getMvpPresenter() {
        return this.mvpPresenter;
    }

    @Override // com.bluelinelabs.conductor.Controller
    public final boolean handleBack() {
        Unit unit = Unit.INSTANCE;
        PublishSubject publishSubject = this.backPressSubject;
        publishSubject.onNext(unit);
        return true;
    }

    @Override // com.bluelinelabs.conductor.Controller
    public final void onAttach(View view) {
        super.onAttach(view);

        // 1. Retrieve presenter and bind
        ConversationBlockViewModel presenter = this.mvpPresenter;
        // Binding first lets the presenter connect to this view's intents before the controller
        // adds its own subscriptions to the same subjects.
        presenter.bindIntents(this);

        // 2. Menu Created Stream

        AutoDisposeConverter converter = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        Object objAs = this.menuCreatedSubject.as(converter);
        ((ObservableSubscribeProxy) objAs).subscribe(new ActionConsumer4(26, new StateCallback(presenter, 0)));

        // 3. Menu Item Stream with State
        Lazy lazyView = this.stateSubject;
        Subject subject = (Subject) lazyView.getValue();
        ConversationMenuAction conversationMenuAction = new ConversationMenuAction(this, 1);
        SmsBackupBiFunction smsBackupBiFunction = new SmsBackupBiFunction(conversationMenuAction, 3);
        // withLatestFrom only emits once the state subject has produced a value, so a menu tap
        // made before any state arrives is dropped.
        Observable observableWithLatestFrom = this.menuItemSubject.withLatestFrom(subject, smsBackupBiFunction);
        AutoDisposeConverter converter2 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        Object objAs2 = observableWithLatestFrom.as(converter2);
        ((ObservableSubscribeProxy) objAs2).subscribe();

        // 4. Item Click Stream

        AutoDisposeConverter converter3 = AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this));
        Object objAs3 = this.itemClickSubject.as(converter3);
        ObservableSubscribeProxy observableSubscribeProxy = (ObservableSubscribeProxy) objAs3;

        // Item clicks are handed to the presenter together with this controller through the
        // dispatch function.
        DispatchFunction2 anonymousFunction2 = new DispatchFunction2( 14, presenter, this);
        observableSubscribeProxy.subscribe(new ActionConsumer4(27, anonymousFunction2));

        // 5. UI Event Stream
        Object saf1 = ((PublishSubject) this.uiEventSubject.getValue())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        ((ObservableSubscribeProxy) saf1).subscribe(new ActionConsumer4(28, new StateCallback(presenter, 2)

        ));

        // 6. State Stream
        Object s7 = ((Subject) this.stateSubject.getValue()).as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        ((ObservableSubscribeProxy) s7).subscribe(new ActionConsumer4(25, new StateCallback(presenter, 1)

        ));

        // 7. Back Press Stream (with State)

        Subject subject2 = presenter.getUiState();
        ConversationMenuAction conversationMenuAction2 = new ConversationMenuAction(this,0);
        SmsBackupBiFunction SmsBackupBiFunctionBackActionUi = new SmsBackupBiFunction(conversationMenuAction2, 2);
        Observable withLatestFromUI = this.backPressSubject.withLatestFrom(subject2, SmsBackupBiFunctionBackActionUi);
        Object s9 = withLatestFromUI.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        ((ObservableSubscribeProxy) s9).subscribe();

        // 8. UI Setup
        setTitle(R.string.blocked_messages_title);
        showBackButton(true);
        setHasOptionsMenu(true);
    }

    @Override // com.bluelinelabs.conductor.Controller
    public final void onContextAvailable(Context context) {
        super.onContextAvailable(context);

        // Look up the application component for this context
        Object extractedObject = EntryPointAccessors.fromApplication(context, AppComponentEntryPoint.class);
        AppComponent appComponent = (AppComponent) (AppComponentEntryPoint) extractedObject;

        // Initialize properties

        this.mvpPresenter = new ConversationBlockViewModel(
                (ConversationRepositoryImplSms) appComponent.getConversationRepositorySms(),
                appComponent.getBlockingManagerSms(),
                appComponent.getDeleteConversations(),
                (Navigator) appComponent.navigatorProvider.get());

        this.blockedMessagesAdapter = new ConversationListAdapter(
                (Context) appComponent.contextProvider.get(),
                (DateFormatter) appComponent.dateFormatterProvider.get());

        this.component = appComponent.getBlockingDialog();

        // The context provider is read again here, and its result is stored as the context that
        // render uses to build titles.
        appComponent.contextProvider.get();
        this.context = (Context) appComponent.contextProvider.get();
    }

    @Override // com.bluelinelabs.conductor.Controller
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        // Call super
        super.onCreateOptionsMenu(menu, menuInflater);
        // Inflate menu resource
        menuInflater.inflate(R.menu.blocked_messages, menu);

        // Emit Unit
        Unit unit = Unit.INSTANCE;
        // Emitted only after inflation, so the presenter's menu-created handler always runs
        // against a menu that already holds the block and delete items.
        this.menuCreatedSubject.onNext(unit);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // RxJava2 does not allow primitive Int, so we use Integer.
        Integer itemId = item.getItemId();

        // The id is boxed because the subject carries objects. Returning true marks every item as
        // consumed here, and its meaning is decided downstream.
        this.menuItemSubject.onNext(itemId);
        return true;
    }

    @Override
    public final void onViewCreated() {
        // When there is no container view nothing is built, so the presenter, adapter and view
        // fields keep any values from onContextAvailable.
        View containerView = this.getContainerView();
        if (containerView != null) {
            // Get Context
            Context context = containerView.getContext();

            // Extract Component

            Object extractedObject = EntryPointAccessors.fromApplication(context, AppComponentEntryPoint.class);
            AppComponent component = (AppComponent) (AppComponentEntryPoint) extractedObject;

            // Initialize presenters and adapters
            this.mvpPresenter = new ConversationBlockViewModel(
                    (ConversationRepositoryImplSms) component.getConversationRepositorySms(),
                    component.getBlockingManagerSms(),
                    component.getDeleteConversations(),
                    (Navigator) component.navigatorProvider.get());

            this.blockedMessagesAdapter = new ConversationListAdapter(
                    (Context) component.contextProvider.get(),
                    (DateFormatter) component.dateFormatterProvider.get());

            this.component = component.getBlockingDialog();

            component.contextProvider.get();
            this.context = (Context) component.contextProvider.get();

            // Find Views
            View viewFindView = containerView.findViewById(R.id.empty);
            this.emptyView = (sms_TextView) viewFindView;

            View viewFindView2 = containerView.findViewById(R.id.conversations);
            this.conversationsView = (RecyclerView) viewFindView2;

            // Configure RecyclerView
            ConversationListAdapter adapter = this.getBlockedMessagesAdapter();
            sms_TextView emptyState = this.emptyView;
            // The empty-state view is given to the adapter before the adapter is attached, so it
            // is in place when the first results arrive.
            adapter.setEmptyStateView(emptyState);

            RecyclerView recyclerView = this.conversationsView;
            recyclerView.setAdapter(this.getBlockedMessagesAdapter());
            // A default LinearLayoutManager lays the conversations out in one vertical list.
            recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
        }
    }

    @Override
    public final void render(Object obj) {
        // The cast assumes the presenter only ever renders BlockedMessagesState, and any other
        // type throws ClassCastException.
        BlockedMessagesState blockedMessagesState = (BlockedMessagesState) obj;

        // Update adapter
        getBlockedMessagesAdapter().setResults(blockedMessagesState.dataSms);

        // Update 'BLOCK' button visibility
        ThemedActivityBase themedActivity = this.getThemedActivity();
        // The selected count controls both action visibilities and the title. Zero means no
        // selection.
        int selectedSms = blockedMessagesState.selectedSms;

        // Each nested null check returns silently, because the activity, toolbar, menu or item may
        // not exist yet, for example before the options menu is inflated.
        if (themedActivity != null) {
            Toolbar appBar = themedActivity.getAppBar();
            if (appBar != null) {
                Menu appBarMenu = appBar.getMenu();
                if (appBarMenu != null) {
                    MenuItem item = appBarMenu.findItem(R.id.block);
                    if (item != null) {
                        // Block is shown only while at least one conversation is selected.
                        item.setVisible(selectedSms != 0);
                    }
                }
            }
        }

        // Update 'DELETE' button visibility
        ThemedActivityBase themedActivity2 = this.getThemedActivity();
        if (themedActivity2 != null) {
            Toolbar appBar2 = themedActivity2.getAppBar();
            if (appBar2 != null) {
                Menu appBarMenu2 = appBar2.getMenu();
                if (appBarMenu2 != null) {
                    MenuItem deleteItem = appBarMenu2.findItem(R.id.delete);
                    if (deleteItem != null) {
                        // Delete follows the same rule as block, so the two actions always appear
                        // and hide together.
                        deleteItem.setVisible(selectedSms != 0);
                    }
                }
            }
        }

        // Title Logic
        String string;
        // With 0 selected the plain blocked-messages title is used. With 3 selected, the
        // selected-title string is formatted with 3.
        if (selectedSms == 0) {
            Context context = this.context;
            string = context.getString(R.string.blocked_messages_title);
        } else {
            Context context2 = this.context;
            Object[] objArr = new Object[]{Integer.valueOf(selectedSms)};
            string = context2.getString(R.string.main_title_selected, objArr);
        }
        setTitle(string);
    }
}
