/*
 * Builds objects on demand for a dependency graph, where each instance is fixed to one product by
 * its kind and index pair. Every get() call runs the product's constructors again. Its
 * dependencies come from the app-wide component and a scoped hub. Kind 0 yields adapter-side
 * objects and any other kind yields view models. The hub is cast to a concrete type only inside
 * the branches that need it, so the caller must pair each index with a matching hub object. An
 * index outside a branch's range ends in an AssertionError that carries that index.
 */
package calbetec;

import com.dalrira.textmessages.data.manager_sms.ShortcutManagerImplSms;
import dagger.hilt.android.internal.Contexts;
import dagger.internal.Preconditions;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.SavedStateHandle;
import com.f2prateek.rx.preferences2.RxSharedPreferences;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import com.dalrira.textmessages.data.listener_sms.ContactAddedListenerImplSms;
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ConversationRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms;
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl;
import com.dalrira.textmessages.data.repository_sms.SyncRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkAllSeenSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkPinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnpinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnreadSms;
import com.dalrira.textmessages.domain.interactor_sms.SaveImageSms;
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;
import com.dalrira.textmessages.domain.interactor_sms.UpdateBadgeSms;
import com.dalrira.textmessages.domain.util_sms.Preferences;
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms;

/**
 * One class serves many bindings: the kind and index chosen at construction decide which object
 * get() creates, and the fields never change afterwards.
 */
public final class ProviderFactory implements Provider {
    /**
     * Selects the family in get(): 0 for adapter-side objects, and any other value for view
     * models.
     */
    public final int kind;
    /**
     * Main source of shared dependencies such as repositories, navigator, preferences and the
     * application context module.
     */
    public final AppComponent appComponent;
    /**
     * Typed only by its interface here; get() casts it to ActivityInjector or ActivityHub
     * depending on the product, so a mismatched hub throws ClassCastException.
     */
    public final ScopedComponent hub;
    /**
     * Selects the product within the family: 0 to 4 are valid for kind 0, and 0 to 3 for any other
     * kind.
     */
    public final int index;

    public ProviderFactory(final AppComponent appComponent, final ScopedComponent hub, final int index, final int kind) {
        this.kind = kind;
        this.appComponent = appComponent;
        this.hub = hub;
        this.index = index;
    }

    @Override // Dependency
    public final Object get() {
        // Nothing is cached here, so two calls on the same instance construct two separate
        // products.
        switch (this.kind) {
            case 0: {
                int i = index;
                Object instance;
                switch (i) {
                    case 0: {
                        // The adapter's own colors come from appComponent, while the binders below
                        // fetch theirs from the injector's appModule.
                        AppColorScheme appColors = (AppColorScheme) appComponent.appColorSchemeProvider.get();
                        // Requires the hub to be an ActivityInjector; any other hub type throws
                        // ClassCastException before anything is built.
                        ActivityInjector injector = (ActivityInjector) hub;
                        AppComponent component = injector.appModule;
                        AppColorScheme binderColors = (AppColorScheme) component.appColorSchemeProvider.get();
                        Context binderContext = (Context) component.contextProvider.get();
                        // The last constructor argument tells the two part binders apart: 0 here
                        // and 1 for otherPartBinder below. Each binder gets its own separately
                        // fetched colors and context.
                        PartItemBinder partBinder = new PartItemBinder(binderColors, binderContext, 0);
                        AppComponent mediaComponent = injector.appModule;
                        AppColorScheme mediaColors = (AppColorScheme) mediaComponent.appColorSchemeProvider.get();
                        Context mediaContext = (Context) mediaComponent.contextProvider.get();
                        MmsPreviewItemBinder mediaBinder = new MmsPreviewItemBinder(mediaContext, mediaColors);
                        AppColorScheme otherColors = (AppColorScheme) mediaComponent.appColorSchemeProvider.get();
                        Context otherContext = (Context) mediaComponent.contextProvider.get();
                        PartItemBinder otherPartBinder = new PartItemBinder(otherColors, otherContext, 1);
                        // Argument order matters: colors first, then the first part binder, the
                        // preview binder and the second part binder.
                        instance = new MessagePartAdapter(appColors, partBinder, mediaBinder, otherPartBinder);
                        break;
                    }
                    case 1:
                        instance = new PlaceholderOne();
                        break;
                    case 2:
                        instance = new PlaceholderTwo();
                        break;
                    case 3:
                        instance = new PlaceholderThree();
                        break;
                    case 4:
                        instance = new PlaceholderFour();
                        break;
                    default:
                        // Reached for any index outside 0 to 4; for example, index 5 fails with
                        // AssertionError(5).
                        throw new AssertionError(i);
                }
                return instance;
            }

            default: {
                int i = index;
                ViewModel h;
                // Index 0 needs no dependencies and is handled before the hub cast, so it works
                // with any hub object.
                if (i == 0) {
                    h = new ConsentViewModel();
                } else {
                    // The cast runs for every non-zero index before the switch, so a wrong hub
                    // type fails with ClassCastException even for an index that would otherwise
                    // reach the AssertionError below.
                    ActivityHub activityHub = (ActivityHub) hub;
                    AppComponent component = appComponent;
                    switch (i) {
                        case 1: {
                            ConversationRepositoryImplSms conversationRepository = component.getConversationRepository();
                            // The Application is unwrapped from the context module's application
                            // context. checkNotNullFromProvides turns a null result into an
                            // exception instead of handing null to the view model.
                            Application application = Contexts.getApplication(component.contextModule.applicationContext);
                            Preconditions.checkNotNullFromProvides(application);
                            MessageRepositoryImplSms messageRepository = component.getMessageRepository();
                            Navigator navigator = (Navigator) component.navigatorProvider.get();
                            // SaveImageSms is built over the hub component's message repository,
                            // fetched separately from messageRepository, which comes from
                            // component above.
                            MessageRepositoryImplSms imageRepository = activityHub.appComponent.getMessageRepository();
                            SaveImageSms saveImage = new SaveImageSms(imageRepository);
                            PermissionManagerImplSms permissionManager = component.getPermissionManager();
                            // The SavedStateHandle is taken from the hub, not from either
                            // component.
                            SavedStateHandle viewModelState = activityHub.viewModelState;
                            h = new MessagePartViewModel(conversationRepository, application, messageRepository, navigator,
                                    saveImage, permissionManager, viewModelState);
                            break;
                        }
                        case 2: {
                            // Interactors constructed with new in this branch draw their
                            // repositories, badge updaters and pin updaters from the hub's
                            // component. The pre-built interactors obtained through getters come
                            // from component.
                            MessageRepositoryImplSms seenRepository = activityHub.appComponent.getMessageRepository();
                            MarkAllSeenSms markAllSeen = new MarkAllSeenSms(seenRepository);
                            AppComponent hubComponent = activityHub.appComponent;
                            ConversationRepositoryImplSms pinRepository = hubComponent.getConversationRepository();
                            UpdateBadgeSms pinBadge = hubComponent.getUpdateBadge();
                            ShortcutManagerImplSms pinUpdater = hubComponent.getPinStateUpdater();
                            // Pinning and unpinning are each assembled from their own repository,
                            // badge updater and shortcut manager, fetched separately from the hub
                            // component.
                            MarkPinnedSms markPinned = new MarkPinnedSms(pinRepository, pinBadge, pinUpdater);
                            Preferences preferences = (Preferences) component.preferencesProvider.get();
                            MessageRepositoryImplSms unreadRepository = hubComponent.getMessageRepository();
                            UpdateBadgeSms unreadBadge = hubComponent.getUpdateBadge();
                            MarkUnreadSms markUnread = new MarkUnreadSms(unreadRepository, unreadBadge);
                            PermissionManagerImplSms permissionManager = component.getPermissionManager();
                            ConversationRepositoryImplSms conversationRepository = component.getConversationRepository();
                            SpeakThreadsSms speakThreadSms = component.getSpeakThreadsSms();
                            DeleteConversationsSms deleteConversations = component.getDeleteConversations();
                            SyncMessages syncMessagesSms = component.getSyncMessagesSms();
                            ConversationRepositoryImplSms unpinRepository = hubComponent.getConversationRepository();
                            UpdateBadgeSms unpinBadge = hubComponent.getUpdateBadge();
                            ShortcutManagerImplSms unpinUpdater = hubComponent.getPinStateUpdater();
                            MarkUnpinnedSms markUnpinned = new MarkUnpinnedSms(unpinRepository, unpinBadge, unpinUpdater);
                            NightModeManagerSms nightModeManager = (NightModeManagerSms) hubComponent.nightModeManagerProvider.get();
                            Preferences appearancePreferences = (Preferences) hubComponent.preferencesProvider.get();
                            RxSharedPreferences appearanceStore = (RxSharedPreferences) hubComponent.optionsProvider.get();
                            // MigratePreferences takes the night mode manager, preferences and
                            // store from the hub's component, not from component.
                            MigratePreferences appearanceController = new MigratePreferences(nightModeManager,
                                    appearancePreferences);
                            SyncRepositoryImplSms syncRepository = component.getSyncRepository();
                            // The contact listener is constructed fresh around component's context
                            // rather than fetched from a provider.
                            ContactAddedListenerImplSms contactAddedListener = new ContactAddedListenerImplSms(
                                    (Context) component.contextProvider.get());
                            Navigator navigator = (Navigator) component.navigatorProvider.get();
                            ConversationRepositoryImplSms archiveRepository = component.getConversationRepository();
                            MarkUnarchivedSms markUnarchived = new MarkUnarchivedSms(archiveRepository);
                            MarkReadSms markReadSms = component.getMarkReadSms();
                            SyncRepositoryImplSms contactsSyncRepository = hubComponent.getSyncRepository();
                            SyncContactsSms syncContacts = new SyncContactsSms(contactsSyncRepository);
                            MarkArchivedSms markArchivedSms = component.getMarkArchivedSms();
                            // Eighteen positional arguments; their order must match the
                            // main_viewModel_sms constructor exactly.
                            h = new main_viewModel_sms(markAllSeen, markPinned, preferences, markUnread, permissionManager,
                                    conversationRepository, speakThreadSms, deleteConversations, syncMessagesSms,
                                    markUnpinned, appearanceController, syncRepository, contactAddedListener, navigator,
                                    markUnarchived, markReadSms, syncContacts, markArchivedSms);
                            break;
                        }
                        case 3: {
                            Application application = Contexts.getApplication(component.contextModule.applicationContext);
                            Preconditions.checkNotNullFromProvides(application);
                            Navigator navigator = (Navigator) component.navigatorProvider.get();
                            // The scheduled message repository is created directly with no
                            // arguments, not obtained from either component.
                            ScheduledMessageRepositoryImpl scheduledRepository = new ScheduledMessageRepositoryImpl();
                            SendScheduledMessageSms sendScheduledMessageSms = component.getSendScheduledMessageSms();
                            h = new ScheduledMessagesViewModel(application, navigator, scheduledRepository, sendScheduledMessageSms);
                            break;
                        }
                        default:
                            // Reached for indices above 3 or below 0, only after the hub cast
                            // above has succeeded; for example, index 4 ends with
                            // AssertionError(4).
                            throw new AssertionError(i);
                    }
                }
                return h;
            }
        }
    }
}
