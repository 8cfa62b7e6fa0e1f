/*
 * Drives the blocking settings screen as a Conductor controller that renders SmsBlockingState. The
 * presenter is built from the Hilt entry point in onContextAvailable and built again in
 * onViewCreated, which also looks up the preference rows and wires the blocking manager row to
 * push its own screen. onAttach binds the presenter and subscribes the three lazily created click
 * streams for the lifetime of the view. render then writes each state into the rows. The presenter
 * must exist before onAttach or getMvpPresenter run, and the drop and blocked-messages rows must
 * be found before render, or an uninitialized-property exception is thrown.
 */
package calbetec;

import dagger.hilt.android.EntryPointAccessors;
import kotlin.LazyKt;
import timber.log.Timber;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.RouterTransaction;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.preference_view;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_Switch;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;

public final class BlockingController extends BaseController implements Renderer {



    /**
     * ClickObservableFactory builds each stream with index 0, 1 or 2. Lazy holds it, so it is
     * created once on the first getValue in onAttach and the same stream is reused on later
     * attaches.
     */
    public final Lazy blockedNumbersClicks = LazyKt.lazy(new ClickObservableFactory(this, 0));
    public final Lazy blockedMessagesClicks = LazyKt.lazy(new ClickObservableFactory(this, 1));
    public final Lazy dropClicks = LazyKt.lazy(new ClickObservableFactory(this, 2));

    /**
     * Stays null until onContextAvailable or onViewCreated runs; reading it earlier through
     * getMvpPresenter or onAttach throws.
     */
    public ConversationBlockViewModel presenter;

    /**
     * Assigned in onViewCreated; render reads the drop and blocked-messages rows and throws if
     * they were never assigned.
     */
    public preference_view blockingManagerPreference;
    public preference_view dropPreference;
    public preference_view blockedMessagesPreference;
    public LinearLayout parentLayout;

    public BlockingController() {
        // RETAIN_DETACH keeps the inflated view when the controller detaches, so the rows found in
        // onViewCreated stay valid across attaches.
        this.setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        this.setLayoutRes(R.layout.blocking_controller);
    }

    @Override
    public final MvpPresenter getMvpPresenter() {
        ConversationBlockViewModel currentPresenter = this.presenter;
        if (currentPresenter != null) {
            return currentPresenter;
        }

        // Kotlin's uninitialized-property error is thrown instead of returning null; the following
        // throw null only satisfies the compiler's flow analysis.
        Intrinsics.throwUninitializedPropertyAccessException("mvpPresenter");
        throw null;
    }

    @Override
    public final void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        ConversationBlockViewModel p = this.presenter;
        if (p == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mvpPresenter");
            throw null;
        }

        // Binds the presenter's intents to this controller as its renderer before the click
        // handlers are connected.
        p.bindIntents(this);
        // Each stream is scoped with AutoDispose to this controller's lifecycle, so the
        // subscription is disposed at the matching end event. Each handler is wrapped in a
        // SwitchConsumer with its own id: 6, 7 or 8.
        Object numbersClicks = ((Observable) this.blockedNumbersClicks.getValue())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkExpressionValueIsNotNull(numbersClicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy proxy = (ObservableSubscribeProxy)numbersClicks;
        DispatchFunction2 numbersAction = new DispatchFunction2(15, p, this);
        proxy.subscribe((SwitchConsumer) new SwitchConsumer(6, numbersAction));
        Object clicks = ((Observable) this.blockedMessagesClicks.getValue())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkExpressionValueIsNotNull(clicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        ObservableSubscribeProxy clicksProxy = (ObservableSubscribeProxy)clicks;
        ActionDispatcher messagesAction = new ActionDispatcher(this, 2);
        clicksProxy.subscribe((SwitchConsumer) new SwitchConsumer(7, messagesAction));
        clicks = ((Observable) this.dropClicks.getValue())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
        Intrinsics.checkExpressionValueIsNotNull(clicks, "this.`as`(AutoDispose.autoDisposable(provider))");
        clicksProxy = (ObservableSubscribeProxy)clicks;
        PresenterAction dropAction = new PresenterAction(p, 1);
        clicksProxy.subscribe((SwitchConsumer) new SwitchConsumer(8, dropAction));
        this.setTitle(R.string.blocking_title);
        this.showBackButton(true);
    }

    @Override
    public final void onContextAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onContextAvailable(context);
        // The application-level component is reached through the context passed in, then cast to
        // AppComponent to get the context, blocking client and preferences providers.
        Object entryPoint = EntryPointAccessors.fromApplication(context, ApplicationComponent.class);
        AppComponent component = (AppComponent)((ApplicationComponent)entryPoint);
        this.presenter = new ConversationBlockViewModel((Context) component.contextProvider.get(), component.blockingClient(), (Preferences) component.preferencesProvider.get());
    }

    @Override
    public final void onViewCreated() {
        View containerView = this.getContainerView();
        if (containerView != null) {
            Context context = containerView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Built again from the container view's context, replacing any presenter made in
            // onContextAvailable.
            AppComponent component = (AppComponent)((ApplicationComponent)EntryPointAccessors.fromApplication(context, ApplicationComponent.class));
            this.presenter = new ConversationBlockViewModel((Context) component.contextProvider.get(), component.blockingClient(), (Preferences) component.preferencesProvider.get());
            View view = containerView.findViewById(R.id.blockedNumbers);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            preference_view preference = (preference_view)view;
            preference = (preference_view)containerView.findViewById(R.id.blockedMessages);
            Intrinsics.checkNotNullExpressionValue(preference, "findViewById(...)");
            this.blockedMessagesPreference = preference;
            preference = (preference_view)containerView.findViewById(R.id.drop);
            Intrinsics.checkNotNullExpressionValue(preference, "findViewById(...)");
            this.dropPreference = preference;
            view = containerView.findViewById(R.id.parent);
            Intrinsics.checkNotNullExpressionValue(view, "findViewById(...)");
            LinearLayout parent = (LinearLayout)view;
            this.parentLayout = parent;
            // The blocking manager row opens the manager screen; its summary is the chosen manager (render).
            this.blockingManagerPreference = (preference_view)containerView.findViewById(R.id.blockingManager);
            this.blockingManagerPreference.setOnClickListener(v -> this.getRouter().pushController(RouterTransaction.with(new BlockingManagerController())
                    .pushChangeHandler(new SlideHorizontalChangeHandler()).popChangeHandler(new SlideHorizontalChangeHandler())));
            // Posts ActionRunnable with id 5 on the parent layout's queue, so it runs on the main
            // thread at least 100 ms later.
            parent.postDelayed(new ActionRunnable(this, 5), 100L);
        }
    }

    @Override
    public final void render(Object state) {
        // The state must be an SmsBlockingState; any other type throws ClassCastException.
        SmsBlockingState blockingState = (SmsBlockingState)state;
        Timber.Forest logger = Timber.Forest;
        logger.tag("Blocking");

        boolean dropEnabled = blockingState.dropEnabled;
        logger.d("render: " + dropEnabled);

        View preferenceView;
        preferenceView = this.dropPreference;
        if (preferenceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("drop_sms");
            throw null;
        }
        ((sms_Switch)preferenceView.findViewById(R.id.checkbox)).setChecked(dropEnabled);

        preferenceView = this.blockedMessagesPreference;
        if (preferenceView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("blocked_messages_sms");
            throw null;
        }
        // The blocked-messages row is disabled while drop is on. For example, dropEnabled true
        // gives a checked switch and a disabled row.
        preferenceView.setEnabled(!dropEnabled);
        this.blockingManagerPreference.setSummarySM(blockingState.blockingManager);
    }



}
