/*
 * Wires the application's object graph. Singleton bindings are provider fields wrapped in
 * DoubleCheck: each builds its object on the first get() and returns that same object afterwards.
 * The public methods build repositories, managers and use cases anew on every call and take their
 * shared dependencies from those providers. Use cases are built by calling one another's factory
 * methods, so one call such as getReceiveSms() builds several fresh repositories. The entry-point
 * methods expose the same bindings under interface names, the nested provider builds the bindings
 * with ids 20 to 23, and the context module holds the context that every binding starts from.
 */
package calbetec;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;

import com.dalrira.textmessages.data.blocking_sms.BlockingManagerSms;
import com.dalrira.textmessages.data.blocking_sms.CallControlBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.CalllockerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.ShouldIAnswerBlockingClientSms;
import com.dalrira.textmessages.data.blocking_sms.smsBlockingClientSms;
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms;
import com.dalrira.textmessages.data.di_sms.DataEntryPointSms;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideContentResolverFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideContextFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideMoshiFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideRxPreferencesFactory;
import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideSharedPreferencesFactory;
import com.dalrira.textmessages.data.di_sms.MessagingEntryPointSms;
import com.dalrira.textmessages.data.filter_sms.ContactFilterSms;
import com.dalrira.textmessages.data.filter_sms.ConversationFilterSms;
import com.dalrira.textmessages.data.filter_sms.PhoneNumberFilterSms;
import com.dalrira.textmessages.data.filter_sms.RecipientFilterSms;
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.KeyManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.NotificationManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.ShortcutManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.SpeakManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupMemberImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToContactImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToConversationImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToMessageImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToPartImplSms;
import com.dalrira.textmessages.data.mapper_sms.CursorToRecipientImplSms;
import com.dalrira.textmessages.data.repository_sms.BackupRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.data.repository_sms.SyncRepositoryImplSms;
import com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms;
import com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms_GeneratedInjector;
import com.dalrira.textmessages.data.service_sms.AutoDeleteServiceSms_MembersInjector;
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.di_sms.DomainEntryPointSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteOldMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveredSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveryFailedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkSeenSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnblockedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkSentSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms;
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms;
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;
import com.dalrira.textmessages.domain.interactor_sms.UpdateBadgeSms;
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms;
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.f2prateek.rx.preferences2.RxSharedPreferences;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.squareup.moshi.Moshi;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * The application's singleton component, written by hand in the style of the tree's generated DI code (no annotation
 * processing). One instance per process: HiltApplication's component manager builds it from the application context.
 *
 * Scoped bindings are DoubleCheck providers over the first commit's IndexedDependencyProvider (its ids 0-19) and, for
 * the bindings it doesn't build, {@link SwitchingProvider}; unscoped bindings (repositories, managers, use cases) are
 * methods that build a new instance on every call, as ProviderFactory and ActivityInjector expect.
 *
 * Callers reach it through the entry points it implements (the receivers: DomainEntryPointSms, DataEntryPointSms,
 * MessagingEntryPointSms; AutoDeleteServiceSms; the controllers' and widget's calbetec entry points), then cast it to
 * AppComponent. Its other names in the tree (ControllerInjector, AppComponentImpl, SingletonComponentImpl, and
 * ApplicationComponent where members are read on it) and the other spellings of its members are mended to these
 * (tools/mend/component.tsv).
 *
 * Bindings whose class is still missing or pending are not here yet (the conversation-info presenter factory...).
 */
public final class AppComponent implements GeneratedComponent, ApplicationComponent, DomainEntryPointSms,
        DataEntryPointSms, MessagingEntryPointSms, AutoDeleteServiceSms_GeneratedInjector, BackupEntryPoint,
        WidgetEntryPoint, AppEntryPoint, AppComponentEntryPoint, Marker23, Marker14, RetainedComponentBuilderEntryPoint {

    /** The application context the component was built with (Hilt's ApplicationContextModule). */
    public final ApplicationContextModule contextModule;

    /**
     * Field initializers run before the constructor body, so this already points at the component
     * when the constructor hands it to the providers.
     */
    public final AppComponent selfRef = this;

    public final Provider<NightModeManagerSms> nightModeManagerProvider;
    public final Provider<Context> contextProvider;
    public final Provider<Preferences> preferencesProvider;
    /** The RxSharedPreferences (the tree names that type Options). */
    public final Provider<RxSharedPreferences> optionsProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<PhoneNumberUtilsSms> phoneNumberUtilsProvider;
    public final Provider<KeyManagerImplSms> keyManagerProvider;
    /** One per process: the chat screen sets the open thread on it, the repositories and notifications read it. */
    public final Provider<ActiveConversationManagerImplSms> activeConversationManagerProvider;
    public final Provider<NotificationManagerSms> notificationManagerProvider;
    /**
     * Held by DoubleCheck, so appColorScheme() and every theme observer share one scheme.
     */
    public final Provider<AppColorScheme> appColorSchemeProvider;
    public final Provider<NightModeSupport> nightModeSupportProvider;
    public final Provider<DateFormatter> dateFormatterProvider;
    public final Provider<FontProvider> fontProviderProvider;
    /** The text styler (IndexedDependencyProvider id 11): fonts and sizes of the message views. */
    public final Provider<TextStyler> textStylerProvider;
    /** The screens' navigator (the activities' and view models' navigatorProvider). */
    public final Provider<Navigator> navigatorProvider;
    /** The conversation info presenter factory (ConversationInfoController). */
    public final Provider<AssistedPresenterFactory> assistedFactoryProvider =
            DoubleCheck.provider((Provider<AssistedPresenterFactory>) () -> new AssistedPresenterFactory(this));
    /**
     * One Moshi instance; the backup repository (case 22) reads it through this provider.
     */
    public final Provider<Moshi> moshiProvider;
    /** Unscoped: every get() is a new, empty container. */
    public final Provider<CompositeDisposable> disposablesProvider;
    /** MyApplication's log-file tree (HiltApplication reads it as the startup manager). */
    public final Provider<LogWriterTree> startupManagerProvider;
    /** The backup repository, one per process: the backup screen shows the progress of the backup it started (its
     *  presenter is built by the backupPresenter extension beside backup_presenter_sms). */
    public final Provider<BackupRepositoryImplSms> backupRepositoryProvider;
    /** The premium store that the settings screen is given as its billing manager. */
    public final Provider<PremiumManager> billingManagerProvider;
    /** Unscoped: a new blocked-numbers presenter (BlockedNumbersController) on every get(). */
    public final Provider<BlockedNumberSource> mvpPresenterProvider;

    /**
     * DoubleCheck.provider only wraps and builds nothing, so no scoped binding is created here and
     * the order of these assignments does not matter. What matters is that every provider field is
     * assigned before anything calls get() on it.
     */
    public AppComponent(ApplicationContextModule contextModule) {
        this.contextModule = contextModule;
        // The first commit's switching provider builds each binding of its ids; SwitchingProvider the others.
        this.contextProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 1));
        this.sharedPreferencesProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 4));
        this.optionsProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 3));
        this.preferencesProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 2));
        this.nightModeManagerProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 0));
        this.phoneNumberUtilsProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 5));
        this.keyManagerProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 6));
        this.activeConversationManagerProvider =
                DoubleCheck.provider(new SwitchingProvider<ActiveConversationManagerImplSms>(selfRef, 21));
        this.navigatorProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 13));
        this.appColorSchemeProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 8));
        this.notificationManagerProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 7));
        this.nightModeSupportProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 9));
        this.dateFormatterProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 10));
        this.fontProviderProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 12));
        this.textStylerProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 11));
        this.moshiProvider = DoubleCheck.provider(new IndexedDependencyProvider(selfRef, 18));
        // Not wrapped, so each get() reaches the indexed provider directly and callers never share
        // a container.
        this.disposablesProvider = new IndexedDependencyProvider(selfRef, 19);
        this.startupManagerProvider = DoubleCheck.provider(new SwitchingProvider<LogWriterTree>(selfRef, 20));
        this.backupRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BackupRepositoryImplSms>(selfRef, 22));
        // Not wrapped in DoubleCheck: each get() goes to PremiumManager.getInstance(), so the
        // sharing comes from that accessor and not from this component.
        this.billingManagerProvider = new SwitchingProvider<PremiumManager>(selfRef, 23);
        this.mvpPresenterProvider = new IndexedDependencyProvider(selfRef, 15);
    }

    /** The colour provider, typed (the controllers and the recipient view read it so). */
    public final AppColorScheme appColorScheme() {
        // Returns the one instance held by the DoubleCheck provider, so every caller shares it.
        return (AppColorScheme) appColorSchemeProvider.get();
    }

    // ---- unscoped bindings: a new instance per call

    public final Application application() {
        // checkNotNullFromProvides fails with a NullPointerException if no application is found,
        // so callers never receive null.
        Application application = Contexts.getApplication(contextModule.applicationContext);
        return Preconditions.checkNotNullFromProvides(application);
    }

    public final ContentResolver contentResolver() {
        return DataModuleSms_ProvideContentResolverFactory.provideContentResolver((Context) contextProvider.get());
    }

    public final PermissionManagerImplSms getPermissionManager() {
        return new PermissionManagerImplSms((Context) contextProvider.get());
    }

    /**
     * Called from getUpdateBadge, so each badge updater holds its own widget manager.
     */
    public final WidgetManagerImplSms widgetManager() {
        return new WidgetManagerImplSms((Context) contextProvider.get());
    }

    /**
     * Unlike the methods around it, this returns the one shared instance.
     */
    public final ActiveConversationManagerImplSms activeConversationManager() {
        return (ActiveConversationManagerImplSms) activeConversationManagerProvider.get();
    }

    /** A new options dialog (the screens' dialogHolder / dialog factory): title, items, shown on an activity. */
    public final DialogHolder dialogHolder() {
        return new DialogHolder((Context) contextProvider.get());
    }

    /** A new block / unblock confirmation dialog (MainAct, the blocking controllers). */
    public final BlockingDialog getBlockingDialog() {
        // One dialog builds three separate conversation repositories: one passed directly, one
        // inside MarkBlockedSms through getMarkBlockedSms, and one inside MarkUnblockedSms.
        // MarkUnblockedSms is built inline because the component has no factory method for it.
        return new BlockingDialog((Context) contextProvider.get(), (Preferences) preferencesProvider.get(),
                getConversationRepository(), getBlockingManagerSms(), getMarkBlockedSms(),
                new MarkUnblockedSms(getConversationRepository()));
    }

    /** The same dialog under the name ConversationInfoController calls. */
    public final BlockingDialog blockingDialog() {
        return getBlockingDialog();
    }

    /** The screens' navigator (SettingsController2). */
    public final Navigator navigator() {
        // The shared navigator instance, not a new one per call.
        return (Navigator) navigatorProvider.get();
    }

    /** The blocking manager that the blocking screen's presenter is given (BlockingController). */
    public final BlockingManagerSms blockingClient() {
        // The same as getBlockingManagerSms: a new manager with new blocking clients on each call.
        return getBlockingManagerSms();
    }

    public final ShortcutManagerImplSms getPinStateUpdater() {
        return new ShortcutManagerImplSms((Context) contextProvider.get(), getConversationRepository());
    }

    public final SpeakManagerImplSms speakManager() {
        return new SpeakManagerImplSms((Context) contextProvider.get());
    }

    public final SubscriptionManagerCompatSms getSubscriptionManagerSms() {
        // Each subscription manager is built with its own new permission manager.
        return new SubscriptionManagerCompatSms((Context) contextProvider.get(), getPermissionManager());
    }

    /** A phone-number filter inside a contact filter: ConversationFilterSms's and RecipientFilterSms's chain. */
    private PhoneNumberFilterSms phoneNumberFilter() {
        // Called twice for each conversation repository, so the recipient filter and the contact
        // filter each hold their own phone-number filter over the shared phone-number utilities.
        return new PhoneNumberFilterSms((PhoneNumberUtilsSms) phoneNumberUtilsProvider.get());
    }

    public final ConversationRepositoryImplSms getConversationRepository() {
        // The conversation filter delegates to a recipient filter, which holds a contact filter
        // and its own phone-number filter; the contact filter holds another phone-number filter.
        ConversationFilterSms conversationFilter = new ConversationFilterSms(
                new RecipientFilterSms(new ContactFilterSms(phoneNumberFilter()), phoneNumberFilter()));
        return new ConversationRepositoryImplSms((Context) contextProvider.get(), conversationFilter,
                new CursorToConversationImplSms(), new CursorToRecipientImplSms(),
                (PhoneNumberUtilsSms) phoneNumberUtilsProvider.get());
    }

    public final SyncRepositoryImplSms getSyncRepository() {
        // The context is read once and passed to both cursor mappers that need it. Every mapper is
        // new on each call, while the key manager, phone utilities and RxSharedPreferences are the
        // shared singletons.
        Context context = (Context) contextProvider.get();
        return new SyncRepositoryImplSms(contentResolver(), getConversationRepository(),
                new CursorToConversationImplSms(), new CursorToMessageImplSms(context), new CursorToPartImplSms(),
                new CursorToRecipientImplSms(), new CursorToContactImplSms(context), new CursorToContactGroupImplSms(),
                new CursorToContactGroupMemberImplSms(), (KeyManagerImplSms) keyManagerProvider.get(),
                (PhoneNumberUtilsSms) phoneNumberUtilsProvider.get(), (RxSharedPreferences) optionsProvider.get());
    }

    public final MessageRepositoryImplSms getMessageRepository() {
        // activeConversationManager() gives the shared instance, so the message repository sees
        // the thread the chat screen marked as open. A new sync repository, with its own
        // conversation repository, is built underneath it.
        return new MessageRepositoryImplSms(activeConversationManager(), (Context) contextProvider.get(),
                (KeyManagerImplSms) keyManagerProvider.get(), (PhoneNumberUtilsSms) phoneNumberUtilsProvider.get(),
                (Preferences) preferencesProvider.get(), getSyncRepository());
    }

    public final ContactRepositoryImplSms getContactRepository() {
        return new ContactRepositoryImplSms((Context) contextProvider.get(), (Preferences) preferencesProvider.get());
    }

    public final BlockingRepositoryImplSms blockingRepository() {
        // Each call builds a new blocking repository over the shared phone-number utilities, so
        // getReceiveSms, getReceiveMmsSms and getBlockingManagerSms each get their own.
        return new BlockingRepositoryImplSms((PhoneNumberUtilsSms) phoneNumberUtilsProvider.get());
    }

    public final ScheduledMessageRepositoryImpl scheduledMessageRepository() {
        return new ScheduledMessageRepositoryImpl();
    }

    public final UpdateBadgeSms getUpdateBadge() {
        // Most use cases below call this, so each of them builds its own message repository and
        // widget manager here. The message repository in a use case is never the one inside its
        // badge updater.
        return new UpdateBadgeSms((Context) contextProvider.get(), getMessageRepository(), widgetManager());
    }

    public final MarkReadSms getMarkReadSms() {
        return new MarkReadSms(getMessageRepository(), (NotificationManagerSms) notificationManagerProvider.get(),
                getUpdateBadge());
    }

    public final MarkArchivedSms getMarkArchivedSms() {
        // One call builds a whole chain: MarkArchivedSms, MarkReadSms, UpdateBadgeSms, two message
        // repositories, their sync repositories and several conversation repositories, all new.
        return new MarkArchivedSms(getConversationRepository(), getMarkReadSms());
    }

    public final MarkBlockedSms getMarkBlockedSms() {
        return new MarkBlockedSms(getConversationRepository(), getMarkReadSms());
    }

    public final MarkSeenSms getMarkSeenSms() {
        return new MarkSeenSms(getMessageRepository());
    }

    public final MarkSentSms getMarkSentSms() {
        return new MarkSentSms(getMessageRepository());
    }

    public final MarkFailedSms getMarkFailedSms() {
        return new MarkFailedSms(getMessageRepository(), (NotificationManagerSms) notificationManagerProvider.get());
    }

    public final MarkDeliveredSms getMarkDeliveredSms() {
        return new MarkDeliveredSms(getMessageRepository());
    }

    public final MarkDeliveryFailedSms getMarkDeliveryFailedSms() {
        return new MarkDeliveryFailedSms(getMessageRepository());
    }

    public final DeleteConversationsSms getDeleteConversations() {
        return new DeleteConversationsSms(getConversationRepository(),
                (NotificationManagerSms) notificationManagerProvider.get(), getUpdateBadge());
    }

    public final DeleteMessagesSms getDeleteMessagesSms() {
        // Deleting messages needs both repositories and refreshes the notifications and the badge;
        // every dependency is new except the shared notification manager.
        return new DeleteMessagesSms(getConversationRepository(), getMessageRepository(),
                (NotificationManagerSms) notificationManagerProvider.get(), getUpdateBadge());
    }

    public final DeleteOldMessagesSms getDeleteOldMessagesSms() {
        return new DeleteOldMessagesSms(getConversationRepository(), getMessageRepository(),
                (Preferences) preferencesProvider.get());
    }

    public final SendMessageSms getSendMessageSms() {
        return new SendMessageSms(getConversationRepository(), getMessageRepository(), getUpdateBadge());
    }

    public final RetrySendingSms getRetrySendingSms() {
        return new RetrySendingSms(getMessageRepository());
    }

    public final SendScheduledMessageSms getSendScheduledMessageSms() {
        return new SendScheduledMessageSms(scheduledMessageRepository(), getSendMessageSms());
    }

    public final UpdateScheduledMessageAlarmsSms getUpdateScheduledMessageAlarmsSms() {
        // The scheduled-message repository passed here and the one inside
        // getSendScheduledMessageSms are two separate instances.
        return new UpdateScheduledMessageAlarmsSms((Context) contextProvider.get(), scheduledMessageRepository(),
                getSendScheduledMessageSms());
    }

    public final SyncMessages getSyncMessagesSms() {
        return new SyncMessages(getSyncRepository());
    }

    public final SyncMessageSms getSyncMessageSms() {
        return new SyncMessageSms(getSyncRepository());
    }

    public final SpeakThreadsSms getSpeakThreadsSms() {
        return new SpeakThreadsSms(getConversationRepository(), getMessageRepository(), speakManager());
    }

    public final ReceiveSms getReceiveSms() {
        // Builds the incoming-SMS use case from fresh repositories, the shared preferences and
        // notification manager, a badge updater and the shortcut manager from getPinStateUpdater.
        return new ReceiveSms(getConversationRepository(), blockingRepository(), (Preferences) preferencesProvider.get(),
                getMessageRepository(), (NotificationManagerSms) notificationManagerProvider.get(), getUpdateBadge(),
                getPinStateUpdater());
    }

    public final ReceiveMmsSms getReceiveMmsSms() {
        // The MMS version also takes a sync repository, which has its own conversation repository.
        return new ReceiveMmsSms(getConversationRepository(), blockingRepository(),
                (Preferences) preferencesProvider.get(), getSyncRepository(), getMessageRepository(),
                (NotificationManagerSms) notificationManagerProvider.get(), getUpdateBadge());
    }

    public final BlockingManagerSms getBlockingManagerSms() {
        Context context = (Context) contextProvider.get();
        // Four blocking clients are built around the shared context; only smsBlockingClientSms
        // gets a blocking repository, and it is a new one.
        return new BlockingManagerSms((Preferences) preferencesProvider.get(), new CalllockerBlockingClientSms(context),
                new CallControlBlockingClientSms(context), new smsBlockingClientSms(blockingRepository()),
                new ShouldIAnswerBlockingClientSms(context));
    }

    // ---- entry points: the same bindings under the names the entry-point interfaces declare

    @Override
    public final NotificationManagerSms getNotificationManagerSms() {
        // Entry points for scoped bindings return the provider's instance, so code that reaches
        // the component through an entry point shares objects with code injected directly.
        return (NotificationManagerSms) notificationManagerProvider.get();
    }

    @Override
    public final NightModeManagerSms getNightModeManagerSms() {
        return (NightModeManagerSms) nightModeManagerProvider.get();
    }

    @Override
    public final Preferences getPreferencesSms() {
        return (Preferences) preferencesProvider.get();
    }

    @Override
    public final ConversationRepositorySms getConversationRepositorySms() {
        // Repository entry points, by contrast, return a new instance on every call.
        return getConversationRepository();
    }

    @Override
    public final MessageRepositorySms getMessageRepositorySms() {
        return getMessageRepository();
    }

    @Override
    public final MessageRepositoryImplSms getMessageRepositoryImplSms() {
        // Builds the same object as getMessageRepositorySms, typed as the implementation.
        return getMessageRepository();
    }

    @Override
    public final void injectAutoDeleteServiceSms(AutoDeleteServiceSms autoDeleteServiceSms) {
        // The service receives only this one member, a freshly built DeleteOldMessagesSms.
        AutoDeleteServiceSms_MembersInjector.injectDeleteOldMessagesSms(autoDeleteServiceSms, getDeleteOldMessagesSms());
    }

    /** Hilt's ApplicationContextModule, whose context field the generated code reads directly. */
    public static final class ApplicationContextModule {
        /**
         * Stored exactly as given; application() relies on this context resolving to the
         * Application.
         */
        public final Context applicationContext;

        public ApplicationContextModule(Context applicationContext) {
            this.applicationContext = applicationContext;
        }
    }

    /**
     * Builds the bindings that IndexedDependencyProvider (the first commit's switching provider, ids 0-19) doesn't
     * build; get() keeps nothing (the component wraps it in DoubleCheck where the binding is a singleton).
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
        private final AppComponent component;
        private final int id;

        SwitchingProvider(AppComponent component, int id) {
            this.component = component;
            this.id = id;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // The cast is unchecked: each id's case must return the type that the field holding
            // that provider expects, or a ClassCastException appears where the value is used.
            return (T) build();
        }

        private Object build() {
            AppComponent c = component;
            // Each case builds a new object; ids 20 to 22 are shared only because the constructor
            // wraps them in DoubleCheck.
            switch (id) {
                case 21:
                    // Not an IndexedDependencyProvider binding: the tree builds this manager where it is used; one
                    // instance is kept so that every reader sees the thread the chat screen marked as open.
                    return new ActiveConversationManagerImplSms((Context) c.contextProvider.get());
                case 20:
                    return new LogWriterTree((Context) c.contextProvider.get());
                // Moshi and preferences come from the scoped providers, while the sync repository
                // is new, built by getSyncRepository.
                case 22:
                    // Not an IndexedDependencyProvider binding (ids 22-23): the backup and billing bindings of the
                    // settings and backup screens.
                    return new BackupRepositoryImplSms((Context) c.contextProvider.get(), (Moshi) c.moshiProvider.get(),
                            (Preferences) c.preferencesProvider.get(), c.getSyncRepository());
                case 23:
                    // Every get() of billingManagerProvider lands here, and no caching is added by
                    // the component.
                    return PremiumManager.getInstance();
                default:
                    // An id missing from this switch fails at the first get() of its provider, not
                    // when the component is built.
                    throw new AssertionError(id);
            }
        }
    }
}
