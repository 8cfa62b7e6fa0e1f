/*
 * Injects the activity screens and builds their adapters from the app-level providers held in
 * AppComponent. The constructor creates five providers over that component: the first is left
 * unwrapped and the other four are wrapped in SingleCheck. The two inject methods copy the same
 * five shared services into each screen. injectMainAct then adds adapters and helpers that are
 * built fresh on every call. Views built by hand get their own component through
 * viewComponentBuilder.
 */
package calbetec;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

import android.content.Context;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.function.Backup_Funaction.BackupAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct_MembersInjector;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.search_adapter_sms;

import io.reactivex.disposables.CompositeDisposable;

public final class ActivityInjector extends InjectorHub implements ViewComponentManager.ViewComponentBuilderEntryPoint {
    /**
     * App-wide component; every service handed to a screen is read from its providers or getters.
     */
    public final AppComponent appModule;
    public final ModuleHolder activityModule;

    /**
     * Declared as the concrete ProviderFactory rather than Provider, since it is the one provider
     * not wrapped in SingleCheck.
     */
    public final ProviderFactory providerOne;
    public final Provider providerTwo;
    public final Provider providerThree;
    public final Provider providerFour;
    public final Provider providerFive;

    /**
     * Same object as this; it is passed to the four wrapped factories, while providerOne receives
     * this directly.
     */
    public final ActivityInjector selfRef;


    public ActivityInjector(final AppComponent appComponent, final ModuleHolder activityModule) {

        // Assigned before any factory is built, so the factories on the lines below never see a
        // null selfRef.
        selfRef = this;
        this.appModule = appComponent;
        this.activityModule = activityModule;


        // Left unwrapped, so each get() builds a new PartsAdapter. buildMessagesAdapter hands this
        // provider to MessageAdapter.
        this.providerOne = new ProviderFactory(appComponent, this, 0, 0);
        // SingleCheck keeps the first value its factory returns and gives that instance back on
        // every later get(). The four wrapped factories differ only in the index argument, 1 to 4.
        this.providerTwo = SingleCheck.provider(new ProviderFactory(appComponent, selfRef, 1, 0));
        this.providerThree = SingleCheck.provider(new ProviderFactory(appComponent, selfRef, 2, 0));
        this.providerFour = SingleCheck.provider(new ProviderFactory(appComponent, selfRef, 3, 0));
        this.providerFive = SingleCheck.provider(new ProviderFactory(appComponent, selfRef, 4, 0));
    }


    /** The component of the views that the screens build by hand (ViewComponentManager asks for it). */
    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // Each call returns a new ViewComponentImpl, so no view component is shared between calls.
        return new ViewComponentImpl();
    }

    @Override
    public final void injectBackupAct(final BackupAct backupAct) {
        // Whether each screen gets its own object or a shared one depends on how each provider is
        // scoped in AppComponent.
        backupAct.appColors = (AppColorScheme) appModule.appColorSchemeProvider.get();
        backupAct.conversationSource = appModule.getConversationRepository();
        backupAct.messageSource = appModule.getMessageRepository();
        backupAct.phoneNumberHelper = (PhoneNumberUtilsSms) appModule.phoneNumberUtilsProvider.get();
        backupAct.userPreferences = (Preferences) appModule.preferencesProvider.get();
    }

    /**
     * Builds a new MessageAdapter on every call, so callers that need one shared adapter must keep
     * the result themselves.
     */
    public final MessageAdapter buildMessagesAdapter() {
        final AppComponent appModule = this.appModule;
        return new MessageAdapter(appModule.getSubscriptionManagerSms(), (Context) appModule.contextProvider.get(),
                (AppColorScheme) appModule.appColorSchemeProvider.get(), (DateFormatter) appModule.dateFormatterProvider.get(),
                this.providerOne, (PhoneNumberUtilsSms) appModule.phoneNumberUtilsProvider.get(),
                (Preferences) appModule.preferencesProvider.get(), (TextStyler) appModule.textStylerProvider.get());
    }

    @Override
    public final void injectMainAct(final MainAct mainAct) {
        // These five assignments match injectBackupAct, so a new shared field must be added in
        // both methods.
        final AppComponent appModule = this.appModule;
        mainAct.appColors = (AppColorScheme) appModule.appColorSchemeProvider.get();
        mainAct.conversationSource = appModule.getConversationRepository();
        mainAct.messageSource = appModule.getMessageRepository();
        mainAct.phoneNumberHelper = (PhoneNumberUtilsSms) appModule.phoneNumberUtilsProvider.get();
        mainAct.userPreferences = (Preferences) appModule.preferencesProvider.get();
        // The remaining members are set through MainAct_MembersInjector's static setters rather
        // than direct field writes.
        MainAct_MembersInjector.injectBlockingDialogMain(mainAct, appModule.getBlockingDialog());
        MainAct_MembersInjector.injectDisposablesMain(mainAct, (CompositeDisposable)appModule.disposablesProvider.get());
        MainAct_MembersInjector.injectNavigatorMain(mainAct, (Navigator)appModule.navigatorProvider.get());
        // The conversation adapter is constructed here on each injection, so it is never shared
        // with another MainAct. Each argument calls its provider's get() separately.
        MainAct_MembersInjector.injectConversationsAdapterMain(mainAct, new ConversationAdapter((AppColorScheme) appModule.appColorSchemeProvider.get(), (Context) appModule.contextProvider.get(), (DateFormatter) appModule.dateFormatterProvider.get(), (Navigator)appModule.navigatorProvider.get(), (PhoneNumberUtilsSms) appModule.phoneNumberUtilsProvider.get()));
        MainAct_MembersInjector.injectSearchAdapterMain(mainAct, new search_adapter_sms((AppColorScheme) appModule.appColorSchemeProvider.get(), (Context) appModule.contextProvider.get(), (DateFormatter) appModule.dateFormatterProvider.get(), (Navigator)appModule.navigatorProvider.get()));
        // The swipe callback reads colors and preferences, so it only reflects whatever those
        // providers return at injection time.
        MainAct_MembersInjector.injectItemTouchCallbackMain(mainAct,new SwipeActionCallback((AppColorScheme) appModule.appColorSchemeProvider.get(), (Preferences) appModule.preferencesProvider.get(), (Context) appModule.contextProvider.get()));

        MainAct_MembersInjector.injectPermissionManagerMain(mainAct, appModule.getPermissionManager());
    }

}
