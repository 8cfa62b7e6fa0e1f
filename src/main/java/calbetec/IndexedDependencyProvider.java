/*
 * Serves twenty different dependency bindings through one Provider class, chosen by an integer
 * index fixed at construction. Each get() call switches on that index and builds or fetches one
 * object, taking its inputs from provider fields and getter methods on the shared AppComponent.
 * The component's providers must therefore be set up before get() is called for any index that
 * reads them. Some cases also build helper objects inline, so each call yields new helpers.
 * Indexes outside 0 to 19 end in an AssertionError.
 */
package calbetec;

import dagger.hilt.android.internal.Contexts;
import javax.inject.Provider;
import dagger.internal.Preconditions;
import com.dalrira.textmessages.data.manager_sms.NotificationManagerImplSms;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalrira.textmessages.data.blocking_sms.CallControlBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.CalllockerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.smsBlockingClientSms;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideContextFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideMoshiFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideRxPreferencesFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideSharedPreferencesFactory;
import com.dalrira.textmessages.data.manager_sms.KeyManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnblockedSms;
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import io.reactivex.disposables.CompositeDisposable;

public final class IndexedDependencyProvider implements Provider {

    /**
     * Supplies every input that get() reads, through its provider fields, getter methods and
     * context module.
     */
    public final AppComponent component;
    /**
     * Valid values are 0 through 19; any other value makes each get() call throw.
     */
    public final int providerIndex;

    public IndexedDependencyProvider(AppComponent component, int providerIndex) {
        this.component = component;
        this.providerIndex = providerIndex;
    }

    // Builds the dependency selected by providerIndex.
    @Override
    public final Object get() {
        AppComponent appComponent = component;
        int index = providerIndex;

        switch (index) {
            // Gets context and preferences from component providers, so whether those instances
            // are shared depends on how those providers cache.
            case 0:
                return new NightModeManagerSms(
                        (Context) appComponent.contextProvider.get(), 
                        (Preferences) appComponent.preferencesProvider.get(), 
                        appComponent.widgetManager()
                );
                
            case 1:
                // Hilt's Contexts.getApplication looks up the Application behind the stored
                // application context. checkNotNull throws a NullPointerException if that lookup
                // yields null, so the factory never receives null.
                Application application = Contexts.getApplication(appComponent.contextModule.applicationContext);
                Preconditions.checkNotNull(application);
                return DataModuleSms_ProvideContextFactory.provideContext(application);

            case 2:
                // Cases 4 and 3 build the SharedPreferences and RxSharedPreferences types that
                // this constructor reads from component providers.
                return new Preferences(
                        (Context) appComponent.contextProvider.get(), 
                        (RxSharedPreferences) appComponent.optionsProvider.get(), 
                        (SharedPreferences) appComponent.sharedPreferencesProvider.get()
                );

            case 3:
                // Wraps the SharedPreferences obtained from the component provider rather than
                // creating a new one.
                return DataModuleSms_ProvideRxPreferencesFactory.provideRxPreferences((SharedPreferences) appComponent.sharedPreferencesProvider.get());

            case 4:
                return DataModuleSms_ProvideSharedPreferencesFactory.provideSharedPreferences(
                        (Context) appComponent.contextProvider.get()
                );

            case 5:
                return new PhoneNumberUtilsSms((Context) appComponent.contextProvider.get());

            case 6:
                // Uses the same Application lookup and null check as case 1, but hands the
                // Application itself to KeyManagerImplSms instead of the provided Context.
                Application application2 = Contexts.getApplication(appComponent.contextModule.applicationContext);
                Preconditions.checkNotNull(application2);
                return new KeyManagerImplSms(application2);

            case 7:
                // Combines provider lookups with component getter calls for the conversation
                // repository, message repository and permission manager.
                return new NotificationManagerImplSms(
                        (Context) appComponent.contextProvider.get(), 
                        (AppColorScheme) appComponent.appColorSchemeProvider.get(), 
                        appComponent.getConversationRepository(), 
                        (Preferences) appComponent.preferencesProvider.get(), 
                        appComponent.getMessageRepository(), 
                        appComponent.getPermissionManager(), 
                        (PhoneNumberUtilsSms) appComponent.phoneNumberUtilsProvider.get()
                );

            case 8:
                return new AppColorScheme(
                        (Context) appComponent.contextProvider.get(), 
                        (PhoneNumberUtilsSms) appComponent.phoneNumberUtilsProvider.get(), 
                        (Preferences) appComponent.preferencesProvider.get()
                );

            case 9:
                return new NightModeSupport((Preferences) appComponent.preferencesProvider.get());

            case 10:
                return new DateFormatter((Context) appComponent.contextProvider.get());

            case 11:
                return new TextStyler(
                        (Preferences) appComponent.preferencesProvider.get(), 
                        (AppColorScheme) appComponent.appColorSchemeProvider.get(), 
                        (FontProvider) appComponent.fontProviderProvider.get()
                );

            case 12:
                return new FontProvider((Context) appComponent.contextProvider.get());

            case 13:
                return new Navigator(
                        (Context) appComponent.contextProvider.get(), 
                        (NotificationManagerSms) appComponent.notificationManagerProvider.get(), 
                        appComponent.getPermissionManager()
                );

            case 14:
                // Builds the Calllocker, CallControl and ShouldIAnswer clients inline from the
                // context. It also builds an sms client around a new BlockingRepositoryImplSms.
                // Each get() for this index therefore creates four new client objects, and it
                // calls contextProvider.get() four times.
                return new MessageSettingsViewModel(
                        new CalllockerBlockingClientSms((Context) appComponent.contextProvider.get()), 
                        new CallControlBlockingClientSms((Context) appComponent.contextProvider.get()), 
                        (Context) appComponent.contextProvider.get(), 
                        appComponent.getConversationRepository(), 
                        (Navigator) appComponent.navigatorProvider.get(), 
                        (Preferences) appComponent.preferencesProvider.get(), 
                        new smsBlockingClientSms(new BlockingRepositoryImplSms((PhoneNumberUtilsSms) appComponent.phoneNumberUtilsProvider.get())), 
                        new ShouldIAnswerBlockingClientSms((Context) appComponent.contextProvider.get())
                );

            case 15:
                // Creates its own BlockingRepositoryImplSms rather than sharing the one built in
                // case 14. It calls getConversationRepository() twice: once for the source itself
                // and once for MarkUnblockedSms.
                return new BlockedNumberSource(
                        new BlockingRepositoryImplSms((PhoneNumberUtilsSms) appComponent.phoneNumberUtilsProvider.get()), 
                        appComponent.getConversationRepository(), 
                        new MarkUnblockedSms(appComponent.getConversationRepository())
                );

            case 16:
                return new EmptyModuleOne();

            case 17:
                return new EmptyModuleTwo();

            case 18:
                return DataModuleSms_ProvideMoshiFactory.provideMoshi();

            case 19:
                // Returns a new CompositeDisposable on every call, so no two callers share a
                // disposable container through this index.
                return new CompositeDisposable();

            default:
                // The AssertionError carries the unsupported index as its detail message.
                throw new AssertionError(index);
        }
    }
}
