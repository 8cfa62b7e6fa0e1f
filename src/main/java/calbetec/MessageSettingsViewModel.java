/*
 * Holds settings screen state for either blocking-manager selection or swipe actions, depending on
 * which constructor is used. Each constructor seeds the MvpPresenter base with an initial state.
 * It then subscribes to one or two Preference observables and adds each subscription to the
 * presenter's CompositeDisposable so they can be disposed together. The blocking constructor reads
 * each blocking client's availability and the stored manager value. The swipe constructor loads
 * swipe-action labels in the app's chosen language and feeds each side's preference to its own
 * observer.
 */
package calbetec;

import com.f2prateek.rx.preferences2.Preference;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.dalrira.textmessages.data.blocking_sms.CallControlBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.CalllockerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.smsBlockingClientSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.R;
import com.dalrira.textmessages.smsapp.Ui.MyApplication;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;

import java.util.Locale;

public final class MessageSettingsViewModel extends MvpPresenter {
    /**
     * Holds whatever the chosen constructor passes in: the Context in the blocking constructor,
     * the Preferences in the swipe constructor, which is why the type is Object.
     */
    public final Object prefs;

    public MessageSettingsViewModel(CalllockerBlockingClientSms callLockerClientSms, CallControlBlockingClientSms callControlBlocking, Context contextSms, ConversationRepositoryImplSms conversationRepositoryImplSms, Navigator navigatorSms, Preferences prefsSms, smsBlockingClientSms smsBlockingClientSms, ShouldIAnswerBlockingClientSms shouldIAnswerBlockingSms) {
        // The stored manager value is read synchronously with get and unboxed through Number to an
        // int for the initial state.
        super(new BlockingManagerState(callLockerClientSms.isAvailable(), callControlBlocking.isAvailable(), shouldIAnswerBlockingSms.isAvailable(), ((Number) ((Preference) prefsSms.getBlockingManagerSms()).get()).intValue()));
        Intrinsics.checkNotNullParameter(contextSms, "contextSms");
        Intrinsics.checkNotNullParameter(navigatorSms, "navigatorSms");
        Intrinsics.checkNotNullParameter(prefsSms, "prefsSms");
        this.prefs = contextSms;
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        // asObservable emits the current value on subscription and then each change, so the
        // handler also sees the starting value.
        Observable observable = ((Preference) prefsSms.getBlockingManagerSms()).asObservable();
        RemoteCallHandler remoteCallHandler = new RemoteCallHandler(this, 1);
        Disposable subscribe = observable.subscribe(new SwitchConsumer(3, remoteCallHandler));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        // plusAssign adds the subscription to the composite, so it is released along with the
        // presenter's other subscriptions.
        DisposableKt.plusAssign(compositeDisposable, subscribe);
    }

    public MessageSettingsViewModel(Context context, Preferences prefs) {
        // Both sides start with the same icon and empty labels; the preference subscriptions below
        // carry the real selections.
        super(new SwipeActionsState(R.drawable.ic_archived_3, "", R.drawable.ic_archived_3, ""));
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        this.prefs = prefs;
        MyApplication application = MyApplication.Companion.getInstance();
        // The labels follow the language in the app's primary store, not the device locale: the
        // current configuration is copied, given that locale, and used to build separate
        // resources, so the context's own configuration stays unchanged.
        String language = MyApplication.Companion.getPrimaryStore().getLanguage();
        Locale locale = new Locale(language);
        Configuration configuration = context.getResources().getConfiguration();
        Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
        Configuration configuration2 = new Configuration(configuration);
        configuration2.setLocale(locale);
        Resources resources = context.createConfigurationContext(configuration2).getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        // Both observers share one label array; each also gets a side index, 0 for the right-swipe
        // preference and 1 for the left.
        String[] stringArray = resources.getStringArray(R.array.settings_swipe_actions);
        Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
        CompositeDisposable compositeDisposable = getCompositeDisposable();
        Observable observable = ((Preference) prefs.getSwipeRightSms()).asObservable();
        SwipeActionObserver swipeActionObserver = new SwipeActionObserver(this, stringArray, 0);
        Disposable subscribe = observable.subscribe(new CallbackConsumer(4, swipeActionObserver));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable, subscribe);
        // The left side repeats the same wiring with its own preference and observer index 1, and
        // adds the subscription to the same composite.
        CompositeDisposable compositeDisposable2 = getCompositeDisposable();
        Observable observable2 = ((Preference) prefs.getSwipeLeftSms()).asObservable();
        SwipeActionObserver swipeActionObserver2 = new SwipeActionObserver(this, stringArray, 1);
        Disposable subscribe2 = observable2.subscribe(new CallbackConsumer(5, swipeActionObserver2));
        Intrinsics.checkNotNullExpressionValue(subscribe2, "subscribe(...)");
        DisposableKt.plusAssign(compositeDisposable2, subscribe2);
    }
}
