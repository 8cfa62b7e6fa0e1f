/*
 * Builds main_viewModel_sms instances from eighteen providers of interactors, repositories,
 * preferences, a permission manager, a contact listener, a preference migrator and a navigator.
 * create keeps the providers. get() asks each one for a value and passes all eighteen, in one
 * fixed order, to newInstance, which calls the view model constructor with them positionally. The
 * same order runs through the fields, the constructor, create, get() and newInstance, so adding or
 * removing a dependency means editing every one of these lists in step. newInstance is static and
 * can also be used directly by code that already holds all eighteen values.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.interactor_sms.DeleteConversationsSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkAllSeenSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkArchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkPinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnarchivedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnpinnedSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkUnreadSms;
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncContactsSms;
import com.dalrira.textmessages.domain.interactor_sms.SyncMessages;
import com.dalrira.textmessages.domain.listener_sms.ContactAddedListenerSms;
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import calbetec.MigratePreferences;
import calbetec.Navigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class main_viewModel_sms_Factory implements Provider<main_viewModel_sms> {
  // Fields are declared in the same order as the constructor parameters, which is also the order
  // newInstance expects.
  private final Provider<MarkAllSeenSms> mark_allSeenMainProvider;

  private final Provider<MarkPinnedSms> mark_pinnedMainProvider;

  private final Provider<Preferences> prefsMainProvider;

  private final Provider<MarkUnreadSms> mark_unreadMainProvider;

  // Supplies the PermissionManagerSms that newInstance receives as permissionManager, its fifth
  // argument.
  private final Provider<PermissionManagerSms> permission_managerMainProvider;

  private final Provider<ConversationRepositorySms> conversation_repoMainProvider;

  private final Provider<SpeakThreadsSms> speak_threadsMainProvider;

  private final Provider<DeleteConversationsSms> delete_conversationsMainProvider;

  // Supplies SyncMessages, which comes from the same interactor package but, unlike the other
  // interactors here, has no Sms suffix on its type.
  private final Provider<SyncMessages> sync_messagesMainProvider;

  private final Provider<MarkUnpinnedSms> mark_unpinnedMainProvider;

  // Typed as MigratePreferences. newInstance receives its value as the parameter named migrator, the
  // eleventh argument.
  private final Provider<MigratePreferences> migrate_preferencesMainProvider;

  // Supplies the SyncRepositorySms that newInstance receives as syncRepository, its twelfth
  // argument.
  private final Provider<SyncRepositorySms> sync_repositoryMainProvider;

  // Supplies the ContactAddedListenerSms from the domain listener package, passed on as
  // contactAddedListener.
  private final Provider<ContactAddedListenerSms> contact_addedListenerMainProvider;

  private final Provider<Navigator> navigatorMainProvider;

  private final Provider<MarkUnarchivedSms> mark_unarchivedMainProvider;

  private final Provider<MarkReadSms> mark_readMainProvider;

  private final Provider<SyncContactsSms> sync_contactsMainProvider;

  private final Provider<MarkArchivedSms> mark_archivedMainProvider;

  // Private; the only way in is create, which forwards its arguments unchanged.
  private main_viewModel_sms_Factory(Provider<MarkAllSeenSms> mark_allSeenMainProvider,
      Provider<MarkPinnedSms> mark_pinnedMainProvider, Provider<Preferences> prefsMainProvider,
      Provider<MarkUnreadSms> mark_unreadMainProvider,
      Provider<PermissionManagerSms> permission_managerMainProvider,
      Provider<ConversationRepositorySms> conversation_repoMainProvider,
      Provider<SpeakThreadsSms> speak_threadsMainProvider,
      Provider<DeleteConversationsSms> delete_conversationsMainProvider,
      Provider<SyncMessages> sync_messagesMainProvider,
      Provider<MarkUnpinnedSms> mark_unpinnedMainProvider,
      Provider<MigratePreferences> migrate_preferencesMainProvider,
      Provider<SyncRepositorySms> sync_repositoryMainProvider,
      Provider<ContactAddedListenerSms> contact_addedListenerMainProvider,
      Provider<Navigator> navigatorMainProvider,
      Provider<MarkUnarchivedSms> mark_unarchivedMainProvider,
      Provider<MarkReadSms> mark_readMainProvider,
      Provider<SyncContactsSms> sync_contactsMainProvider,
      Provider<MarkArchivedSms> mark_archivedMainProvider) {
    // Each assignment only keeps the reference; no provider is called during construction.
    this.mark_allSeenMainProvider = mark_allSeenMainProvider;
    this.mark_pinnedMainProvider = mark_pinnedMainProvider;
    this.prefsMainProvider = prefsMainProvider;
    this.mark_unreadMainProvider = mark_unreadMainProvider;
    this.permission_managerMainProvider = permission_managerMainProvider;
    this.conversation_repoMainProvider = conversation_repoMainProvider;
    this.speak_threadsMainProvider = speak_threadsMainProvider;
    this.delete_conversationsMainProvider = delete_conversationsMainProvider;
    this.sync_messagesMainProvider = sync_messagesMainProvider;
    this.mark_unpinnedMainProvider = mark_unpinnedMainProvider;
    this.migrate_preferencesMainProvider = migrate_preferencesMainProvider;
    this.sync_repositoryMainProvider = sync_repositoryMainProvider;
    this.contact_addedListenerMainProvider = contact_addedListenerMainProvider;
    this.navigatorMainProvider = navigatorMainProvider;
    this.mark_unarchivedMainProvider = mark_unarchivedMainProvider;
    this.mark_readMainProvider = mark_readMainProvider;
    this.sync_contactsMainProvider = sync_contactsMainProvider;
    this.mark_archivedMainProvider = mark_archivedMainProvider;
  }

  @Override
  public main_viewModel_sms get() {
    // A new main_viewModel_sms is built on every call, and all eighteen providers are asked again,
    // left to right in field order. If one provider throws, the later ones are not queried and no
    // view model is produced. Arguments are positional: for example, navigatorMainProvider is
    // fourteenth and fills the navigator parameter.
    return newInstance(mark_allSeenMainProvider.get(), mark_pinnedMainProvider.get(), prefsMainProvider.get(), mark_unreadMainProvider.get(), permission_managerMainProvider.get(), conversation_repoMainProvider.get(), speak_threadsMainProvider.get(), delete_conversationsMainProvider.get(), sync_messagesMainProvider.get(), mark_unpinnedMainProvider.get(), migrate_preferencesMainProvider.get(), sync_repositoryMainProvider.get(), contact_addedListenerMainProvider.get(), navigatorMainProvider.get(), mark_unarchivedMainProvider.get(), mark_readMainProvider.get(), sync_contactsMainProvider.get(), mark_archivedMainProvider.get());
  }

  // Providers are stored without null checks. A null one fails with a NullPointerException only
  // when get() is first called, not here.
  public static main_viewModel_sms_Factory create(Provider<MarkAllSeenSms> mark_allSeenMainProvider,
      Provider<MarkPinnedSms> mark_pinnedMainProvider,
      Provider<Preferences> prefsMainProvider,
      Provider<MarkUnreadSms> mark_unreadMainProvider,
      Provider<PermissionManagerSms> permission_managerMainProvider,
      Provider<ConversationRepositorySms> conversation_repoMainProvider,
      Provider<SpeakThreadsSms> speak_threadsMainProvider,
      Provider<DeleteConversationsSms> delete_conversationsMainProvider,
      Provider<SyncMessages> sync_messagesMainProvider,
      Provider<MarkUnpinnedSms> mark_unpinnedMainProvider,
      Provider<MigratePreferences> migrate_preferencesMainProvider,
      Provider<SyncRepositorySms> sync_repositoryMainProvider,
      Provider<ContactAddedListenerSms> contact_addedListenerMainProvider,
      Provider<Navigator> navigatorMainProvider,
      Provider<MarkUnarchivedSms> mark_unarchivedMainProvider,
      Provider<MarkReadSms> mark_readMainProvider,
      Provider<SyncContactsSms> sync_contactsMainProvider,
      Provider<MarkArchivedSms> mark_archivedMainProvider) {
    return new main_viewModel_sms_Factory(mark_allSeenMainProvider, mark_pinnedMainProvider, prefsMainProvider, mark_unreadMainProvider, permission_managerMainProvider, conversation_repoMainProvider, speak_threadsMainProvider, delete_conversationsMainProvider, sync_messagesMainProvider, mark_unpinnedMainProvider, migrate_preferencesMainProvider, sync_repositoryMainProvider, contact_addedListenerMainProvider, navigatorMainProvider, mark_unarchivedMainProvider, mark_readMainProvider, sync_contactsMainProvider, mark_archivedMainProvider);
  }

  // The paired action types, such as MarkPinnedSms and MarkUnpinnedSms or MarkReadSms and
  // MarkUnreadSms, are distinct classes. Passing one in the other's slot therefore fails to
  // compile instead of silently swapping behaviour.
  public static main_viewModel_sms newInstance(MarkAllSeenSms markAllSeen,
      MarkPinnedSms markPinned, Preferences prefs, MarkUnreadSms markUnread,
      PermissionManagerSms permissionManager, ConversationRepositorySms conversationRepo,
      SpeakThreadsSms speakThreads, DeleteConversationsSms deleteConversations,
      SyncMessages syncMessages, MarkUnpinnedSms markUnpinned, MigratePreferences migrator,
      SyncRepositorySms syncRepository, ContactAddedListenerSms contactAddedListener,
      Navigator navigator, MarkUnarchivedSms markUnarchived, MarkReadSms markRead,
      SyncContactsSms syncContacts, MarkArchivedSms markArchived) {
    // Forwards the arguments in the order received, so the view model constructor's parameter list
    // must keep this same order.
    return new main_viewModel_sms(markAllSeen, markPinned, prefs, markUnread, permissionManager, conversationRepo, speakThreads, deleteConversations, syncMessages, markUnpinned, migrator, syncRepository, contactAddedListener, navigator, markUnarchived, markRead, syncContacts, markArchived);
  }
}
