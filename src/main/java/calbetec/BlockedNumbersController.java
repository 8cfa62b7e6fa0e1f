/*
 * Runs the blocked-numbers screen, a Conductor controller that shows blocked numbers in a
 * RecyclerView and sends user actions to its presenter. onContextAvailable fills the dependency
 * fields, onViewCreated finds and styles the views, and onAttach binds the presenter and starts
 * the click streams. Each step reads fields that the earlier step set, so this order is required.
 * A field that is still missing throws UninitializedPropertyAccessException. render takes
 * BlockedNumbersState objects and passes their numbers to the adapter, which lives as long as the
 * controller.
 */
package calbetec;

import dagger.hilt.android.EntryPointAccessors;
import com.jakewharton.rxbinding2.internal.AnyToUnit;
import kotlin.jvm.internal.Intrinsics;
import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bluelinelabs.conductor.Controller;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.ObservableSubscribeProxy;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public final class BlockedNumbersController extends BaseController implements Renderer {

    public PhoneNumberUtilsSms phoneNumberUtils;

    /**
     * Set in onContextAvailable and read in onViewCreated to colour the add button, so the context
     * step must come first.
     */
    public AppColorScheme colorsSms;

    /**
     * Looked up in onViewCreated; onAttach subscribes to its clicks, so the view must already
     * exist when the controller attaches.
     */
    public ImageView addBlockButton;

    public RecyclerView numbersView;

    public sms_TextView emptyStateView;

    /**
     * Created with the controller, so the same adapter and its unblock stream are reused each time
     * the view is set up.
     */
    public final BlockedNumbersAdapter adapter = new BlockedNumbersAdapter();

    /**
     * Observed in onAttach, where every emission is forwarded to the presenter's handler in mode
     * 1.
     */
    public final PublishSubject unblockSubject;

    /**
     * Supplied through the Hilt entry point in onContextAvailable; getMvpPresenter and onAttach
     * throw if it is still null.
     */
    public BlockedNumberSource mvpPresenter;

    public BlockedNumbersController() {
        PublishSubject subject = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.unblockSubject = subject;
        // RETAIN_DETACH keeps the view while the controller is detached, so onAttach can run again
        // on the same view objects.
        setRetainViewMode(Controller.RetainViewMode.RETAIN_DETACH);
        setLayoutRes(R.layout.blocked_numbers_controller);
    }

    @Override
    public final MvpPresenter getMvpPresenter() {
        BlockedNumberSource blockedNumberSource = mvpPresenter;
        if (blockedNumberSource != null) {
            return blockedNumberSource;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mvpPresenter");
        throw null;
    }

    @Override
    public final void onAttach(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onAttach(view);
        BlockedNumberSource blockedNumberSource = this.mvpPresenter;
        if (blockedNumberSource != null) {
            // The presenter binds its intents to this renderer before any of the local
            // subscriptions below start.
            blockedNumberSource.bindIntents(this);
            Observable unblockClicks = this.adapter.unblockSubject;
            BlockNumberHandler blockNumberHandler = new BlockNumberHandler(blockedNumberSource, 0);
            // Each unblock click from the adapter goes first to the presenter's handler in mode 0
            // and then to the repository's unblockNumberSms, which takes a single long.
            Observable doOnNext = unblockClicks.doOnNext(new ActionConsumer4(29, blockNumberHandler));
            CallbackDispatcher unblockNumber = new CallbackDispatcher(1, blockedNumberSource.repository, BlockingRepositorySms.class, "unblockNumberSms", "unblockNumberSms(J)V", 0, 2);
            Observable subscribeOn = doOnNext.doOnNext(new SwitchConsumer(0, unblockNumber)).subscribeOn(Schedulers.io());
            Intrinsics.checkNotNullExpressionValue(subscribeOn, "subscribeOn(...)");
            // AutoDispose ties this subscription to the controller's lifecycle, so it ends at the
            // matching lifecycle event and is made again on the next attach.
            Object unblockProxy = subscribeOn.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
            Intrinsics.checkExpressionValueIsNotNull(unblockProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
            ((ObservableSubscribeProxy) unblockProxy).subscribe();
            ImageView imageView = this.addBlockButton;
            if (imageView != null) {
                // Clicks on the add button are mapped to Unit and handed to an ActionDispatcher
                // built with this controller.
                Observable map = RxView.clicks(imageView).map(AnyToUnit.INSTANCE);
                Intrinsics.checkExpressionValueIsNotNull(map, "RxView.clicks(this).map(AnyToUnit)");
                Object clicksProxy = map.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
                Intrinsics.checkExpressionValueIsNotNull(clicksProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ObservableSubscribeProxy observableSubscribeProxy = (ObservableSubscribeProxy) clicksProxy;
                ActionDispatcher actionDispatcher = new ActionDispatcher(this, 0);
                observableSubscribeProxy.subscribe(new SwitchConsumer(1, actionDispatcher));
                Scheduler io2 = Schedulers.io();
                Observable subscribeOn2 = this.unblockSubject.subscribeOn(io2);
                Intrinsics.checkNotNullExpressionValue(subscribeOn2, "subscribeOn(...)");
                Object subjectProxy = subscribeOn2.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)));
                Intrinsics.checkExpressionValueIsNotNull(subjectProxy, "this.`as`(AutoDispose.autoDisposable(provider))");
                ObservableSubscribeProxy observableSubscribeProxy2 = (ObservableSubscribeProxy) subjectProxy;
                BlockNumberHandler blockNumberHandler2 = new BlockNumberHandler(blockedNumberSource, 1);
                observableSubscribeProxy2.subscribe(new SwitchConsumer(2, blockNumberHandler2));
                setTitle(R.string.blocked_numbers_title);
                showBackButton(true);
                return;
            }
            // Reached when onAttach runs before onViewCreated has found the add button.
            Intrinsics.throwUninitializedPropertyAccessException("add_block");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mvpPresenter");
        throw null;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onContextAvailable(context);
        AppComponent appComponent = (AppComponent) EntryPointAccessors.fromApplication(context, Marker23.class);
        BlockedNumberSource blockedNumberSource = (BlockedNumberSource) appComponent.mvpPresenterProvider.get();
        Intrinsics.checkNotNullParameter(blockedNumberSource, "<set-?>");
        this.mvpPresenter = blockedNumberSource;
        PhoneNumberUtilsSms phoneNumberUtilsSms = (PhoneNumberUtilsSms) appComponent.phoneNumberUtilsProvider.get();
        Intrinsics.checkNotNullParameter(phoneNumberUtilsSms, "<set-?>");
        this.phoneNumberUtils = phoneNumberUtilsSms;
        AppColorScheme colorScheme = appComponent.appColorScheme();
        Intrinsics.checkNotNullParameter(colorScheme, "<set-?>");
        this.colorsSms = colorScheme;
    }

    @Override
    public final void onViewCreated() {
        View containerView = getContainerView();
        if (containerView != null) {
            View findViewById = containerView.findViewById(R.id.add);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            this.addBlockButton = (ImageView) findViewById;
            View findViewById2 = containerView.findViewById(R.id.numbers);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            this.numbersView = (RecyclerView) findViewById2;
            View findViewById3 = containerView.findViewById(R.id.empty);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(...)");
            this.emptyStateView = (sms_TextView) findViewById3;
            ImageView imageView = this.addBlockButton;
            if (imageView != null) {
                AppColorScheme appColorScheme = colorsSms;
                if (appColorScheme != null) {
                    // The colour from themeFor(null) fills the button background, and the primary
                    // text colour of the same theme tints the icon below.
                    ViewUtils2.applyBackground(appColorScheme.themeFor(null).color, imageView);
                    ImageView imageView3 = this.addBlockButton;
                    if (imageView3 != null) {
                        AppColorScheme appColorScheme2 = colorsSms;
                        if (appColorScheme2 != null) {
                            ViewUtils2.applyTint(imageView3, appColorScheme2.themeFor(null).getPrimaryTextColor());
                            sms_TextView sms_textview = this.emptyStateView;
                            if (sms_textview != null) {
                                BlockedNumbersAdapter blockedNumbersAdapter = this.adapter;
                                // Gives the empty-state view to the shared adapter before the
                                // adapter is attached to the RecyclerView.
                                blockedNumbersAdapter.setEmptyStateView(sms_textview);
                                RecyclerView recyclerView = this.numbersView;
                                if (recyclerView != null) {
                                    recyclerView.setAdapter(blockedNumbersAdapter);
                                    // A LinearLayoutManager built with only a context lays the
                                    // rows out vertically.
                                    recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(recyclerView.getContext()));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("numbers_block");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("empty_block");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("colorsSms");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("add_block");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("colorsSms");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("add_block");
            throw null;
        }
    }

    @Override
    public final void render(Object obj) {
        BlockedNumbersState blockedNumbersState = (BlockedNumbersState) obj;
        this.adapter.setResults(blockedNumbersState.numbers);
    }
}
