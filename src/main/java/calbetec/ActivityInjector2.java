/*
 * Fills the injected fields of one of eleven activity screens, picking the screen from the index
 * fixed at construction. inject() switches on that index, casts this object to the matching
 * activity subclass, and casts the generated component to that screen's entry-point type and then
 * to ActivityInjector. From ActivityInjector it takes the shared AppComponent through appModule.
 * Every branch sets the same five base fields: colour scheme, conversation and message sources,
 * phone number helper and preferences. Some branches then add screen-specific collaborators. The
 * injected flag limits the work to one run per instance, and an index that doesn't match the real
 * subclass fails with a ClassCastException.
 */
package calbetec;

import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;

import android.app.Application;
import android.content.Context;

import com.dalrira.textmessages.data.di_sms.DataModuleSms_ProvideContentResolverFactory;
import com.dalrira.textmessages.data.filter_sms.ContactFilterSms;
import com.dalrira.textmessages.data.filter_sms.ContactGroupFilterSms;
import com.dalrira.textmessages.data.filter_sms.PhoneNumberFilterSms;
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SetDefaultPhoneNumberSms;
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.Ui.Language.LanguageAct;
import com.dalrira.textmessages.smsapp.Ui.SplashAct;
import com.dalrira.textmessages.smsapp.Ui.ThemeAct.ThemeAct;
import com.dalrira.textmessages.smsapp.function.Blocking_Funaction.BlockingAct;
import com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct;
import com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct;
import com.dalrira.textmessages.smsapp.function.Conversation_info_Funation.ConversationInfoAct;
import com.dalrira.textmessages.smsapp.function.Notificationprefs_Funaction.NotificationPrefsAct;
import com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity;
import com.dalrira.textmessages.smsapp.function.Scheduled_Funaction.ScheduledAct;
import com.dalrira.textmessages.smsapp.function.Settings_Funaction.SettingsAct;

/**
 * Sits between BaseThemedActivity and the concrete screens; because inject() is final, a subclass
 * cannot add its own injection and relies entirely on the branch chosen by its index.
 */
public abstract class ActivityInjector2  extends BaseThemedActivity{

    /**
     * Set true at the start of the first inject() call, before any field is filled, so a second
     * call returns at once even if the first one threw partway through.
     */
    public boolean injected;
    /**
     * Picks the branch: 0 BlockingAct, 1 ChatAct, 2 ContactsAct, 3 ConversationInfoAct, 4
     * LanguageAct, 5 NotificationPrefsAct, 6 PurchaseActivity, 7 ScheduledAct, 8 SettingsAct, 9
     * SplashAct, any other value ThemeAct.
     */
    public final int screenIndex;

    /**
     * Each subclass passes its own fixed index; the field is final, so one instance always injects
     * through the same branch.
     */
    public ActivityInjector2(int screenIndex) {
        this.screenIndex =  screenIndex;
    }

    // Each screen index injects the fields of its own activity subclass.
    @Override
    public final void inject() {
        // Each branch repeats the once-only guard itself; for example index 4 casts this to
        // LanguageAct and sets only the five base fields, while index 1 sets twenty-five ChatAct
        // fields.
        switch (screenIndex) {
            case 0: {
                if (injected) return;
                injected = true;
                // The component must be both the screen's entry-point type and an
                // ActivityInjector, since the same object is cast to each before appModule is
                // read.
                TagInterface entryPoint =
                        (TagInterface) generatedComponent();
                // The cast to BlockingAct fails fast if the index doesn't match the real class;
                // the variable is typed as the base because only base fields are set here.
                BaseThemedActivity activity = (BlockingAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                // Three of the five base fields come from providers whose results are cast to the
                // field types; the conversation and message sources come from getters on
                // AppComponent.
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
            case 1: {
                if (injected) return;
                injected = true;
                // ChatAct keeps the ActivityInjector reference because, besides appModule, it
                // needs buildMessagesAdapter() and providerTwo from the activity-level injector.
                ChatComponent entryPoint =
                        (ChatComponent) generatedComponent();
                ChatAct activity = (ChatAct) this;
                ActivityInjector baseInjector =
                        (ActivityInjector) entryPoint;
                AppComponent module = baseInjector.appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                // Adapters here are built with new on every injection, so the activity holds its
                // own instances; the attachment adapter is built over the provided Context.
                activity.attachmentAdapter =
                        new AttachmentAdapter((Context) module.contextProvider.get());
                activity.chipsAdapter = new RecipientAdapter();
                activity.dateFormatter = (DateFormatter) module.dateFormatterProvider.get();
                // The message adapter is assembled by the activity injector, not by the app
                // component.
                activity.messageAdapter = baseInjector.buildMessagesAdapter();
                activity.mediaPermissionHelper = (Navigator) module.navigatorProvider.get();
                activity.notificationManager = (NotificationManagerSms) module.notificationManagerProvider.get();
                activity.chatBinding = (PlaceholderOne) baseInjector.providerTwo.get();
                activity.contactRepository = module.getContactRepository();
                // The content resolver comes from a static factory method applied to the provided
                // Context, not from a stored provider.
                activity.contentResolver =
                        DataModuleSms_ProvideContentResolverFactory.provideContentResolver((Context) module.contextProvider.get());
                // The Application is derived from the context module's application context;
                // checkNotNullFromProvides throws if that lookup yields null, so the field is not
                // left null.
                Application application =
                        Contexts.getApplication(module.contextModule.applicationContext);
                Preconditions.checkNotNullFromProvides(application);
                activity.application = application;
                activity.activeConversationManager =
                        new ActiveConversationManagerImplSms((Context) module.contextProvider.get());
                // A new ScheduledMessageRepositoryImpl is made per injection and paired with the
                // component's scheduled-message alarm updater.
                activity.addScheduledMessage =
                        new AddScheduledMessageSms(new ScheduledMessageRepositoryImpl(), module.getUpdateScheduledMessageAlarmsSms());
                // Both repositories are fetched through fresh getter calls on the module rather
                // than read back from the fields set at the top of this branch.
                activity.cancelDelayedMessage =
                        new CancelDelayedMessageSms(module.getConversationRepository(), module.getMessageRepository());
                activity.deleteMessages = module.getDeleteMessagesSms();
                activity.markRead = module.getMarkReadSms();
                // The message formatter is built from both the Context and DateFormatter
                // providers.
                activity.messageFormatter = new ContextDateProvider((Context) module.contextProvider.get(), (DateFormatter) module.dateFormatterProvider.get());
                activity.permissionManager = module.getPermissionManager();
                activity.retrySending = module.getRetrySendingSms();
                activity.sendMessage = module.getSendMessageSms();
                activity.subscriptionManager = module.getSubscriptionManagerSms();
                return;
            }
            case 2: {
                if (injected) return;
                injected = true;
                ContactsComponent entryPoint =
                        (ContactsComponent) generatedComponent();
                ContactsAct activity = (ContactsAct) this;
                ActivityInjector baseInjector =
                        (ActivityInjector) entryPoint;
                AppComponent module = baseInjector.appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                // The contacts adapter gets the colour scheme and conversation repository through
                // fresh provider and getter calls.
                activity.contactsAdapterSms = new ContactsAdapter((AppColorScheme) module.appColorSchemeProvider.get(), module.getConversationRepository());
                activity.phoneNumberAdapterSms = new PhoneNumberAdapter();
                activity.contactSearchHelper = (PlaceholderTwo) baseInjector.providerThree.get();
                // contactFilter and contactGroupFilter each build their own ContactFilterSms over
                // their own PhoneNumberFilterSms; the group filter does not wrap the instance
                // stored in contactFilter.
                activity.contactFilter = new ContactFilterSms(new PhoneNumberFilterSms((PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get()));
                activity.contactGroupFilter = new ContactGroupFilterSms(new ContactFilterSms(new PhoneNumberFilterSms((PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get())));
                activity.contactRepository = module.getContactRepository();
                // Setting a default phone number works through the contact repository.
                activity.setDefaultPhoneNumber = new SetDefaultPhoneNumberSms(module.getContactRepository());
                return;
            }
            case 3: {
                if (injected) return;
                injected = true;
                // Same base-only pattern as index 0, applied to ConversationInfoAct.
                Marker18 entryPoint =
                        (Marker18) generatedComponent();
                BaseThemedActivity activity = (ConversationInfoAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
            case 4: {
                if (injected) return;
                injected = true;
                Marker28 entryPoint =
                        (Marker28) generatedComponent();
                BaseThemedActivity activity = (LanguageAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
            case 5: {
                if (injected) return;
                injected = true;
                NotificationPrefsComponent entryPoint =
                        (NotificationPrefsComponent) generatedComponent();
                NotificationPrefsAct activity = (NotificationPrefsAct) this;
                ActivityInjector baseInjector =
                        (ActivityInjector) entryPoint;
                AppComponent module = baseInjector.appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                // dialogHolder() is called once for each field, so firstDialog and secondDialog
                // each hold the result of a separate call.
                activity.firstDialog = module.dialogHolder();
                activity.secondDialog = module.dialogHolder();
                activity.navigator = (Navigator) module.navigatorProvider.get();
                // providerFour on the activity injector supplies the preference helper; the
                // Application that follows is derived and null-checked the same way as for
                // ChatAct.
                activity.preferenceHelper = (PlaceholderThree) baseInjector.providerFour.get();
                Application application = Contexts.getApplication(module.contextModule.applicationContext);
                Preconditions.checkNotNullFromProvides(application);
                activity.application = application;
                return;
            }
            case 6: {
                if (injected) return;
                injected = true;
                PurchaseComponent entryPoint =
                        (PurchaseComponent) generatedComponent();
                BaseThemedActivity activity = (PurchaseActivity) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
            case 7: {
                if (injected) return;
                injected = true;
                Marker7 entryPoint =
                        (Marker7) generatedComponent();
                // ScheduledAct is typed as itself because three screen fields follow, but it needs
                // only appModule and not the activity injector.
                ScheduledAct activity = (ScheduledAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                activity.dialogScheduled = module.dialogHolder();
                activity.fontProviderScheduled = (FontProvider) module.fontProviderProvider.get();
                // The scheduled-message adapter is newly built from the contact repository, phone
                // number helper, Context and DateFormatter.
                activity.messageAdapterScheduled = new ScheduledMessageAdapter(module.getContactRepository(), (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get(), (Context) module.contextProvider.get(), (DateFormatter) module.dateFormatterProvider.get());
                return;
            }
            case 8: {
                if (injected) return;
                injected = true;
                SettingsComponent entryPoint =
                        (SettingsComponent) generatedComponent();
                BaseThemedActivity activity = (SettingsAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
            case 9: {
                if (injected) return;
                injected = true;
                EmptyTag entryPoint =
                        (EmptyTag) generatedComponent();
                // The base-only screens are indices 0, 3, 4, 6, 8, 9 and the default branch, and
                // each sets just the five shared fields.
                BaseThemedActivity activity = (SplashAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
            // Any index outside 0 to 9, negatives included, lands here and treats this as
            // ThemeAct, so a wrong index shows up as a ClassCastException rather than being
            // skipped.
            default: {
                if (injected) return;
                injected = true;
                Marker2 entryPoint =
                        (Marker2) generatedComponent();
                BaseThemedActivity activity = (ThemeAct) this;
                AppComponent module = ((ActivityInjector) entryPoint).appModule;
                activity.appColors = (AppColorScheme) module.appColorSchemeProvider.get();
                activity.conversationSource = module.getConversationRepository();
                activity.messageSource = module.getMessageRepository();
                activity.phoneNumberHelper = (PhoneNumberUtilsSms) module.phoneNumberUtilsProvider.get();
                activity.userPreferences = (Preferences) module.preferencesProvider.get();
                return;
            }
        }
    }
}
