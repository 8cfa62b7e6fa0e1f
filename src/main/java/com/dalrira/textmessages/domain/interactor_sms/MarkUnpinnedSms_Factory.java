/*
 * Builds MarkUnpinnedSms from the conversation repository, the UpdateBadgeSms interactor and the
 * shortcut manager, the same three dependencies in the same order as MarkPinnedSms_Factory. create
 * keeps the providers unresolved, and get() calls each one per request and casts the raw results.
 * newInstance is where this factory calls the MarkUnpinnedSms constructor.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class MarkUnpinnedSms_Factory implements Provider {
  private final Provider conversationRepoSmsProvider;

  private final Provider updateBadgeSmsProvider;

  private final Provider shortcutManagerSmsProvider;

  private MarkUnpinnedSms_Factory(
      Provider conversationRepoSmsProvider,
      Provider updateBadgeSmsProvider,
      Provider shortcutManagerSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
    this.shortcutManagerSmsProvider = shortcutManagerSmsProvider;
  }

  /**
   * If the UpdateBadgeSms provider builds its value on demand, this call also constructs that
   * interactor before the shortcut manager is fetched.
   */
  @Override
  public MarkUnpinnedSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get(),
        (ShortcutManagerSms) shortcutManagerSmsProvider.get());
  }

  public static MarkUnpinnedSms_Factory create(
      Provider conversationRepoSmsProvider,
      Provider updateBadgeSmsProvider,
      Provider shortcutManagerSmsProvider) {
    return new MarkUnpinnedSms_Factory(
        conversationRepoSmsProvider, updateBadgeSmsProvider, shortcutManagerSmsProvider);
  }

  public static MarkUnpinnedSms newInstance(
      ConversationRepositorySms conversationRepoSms,
      UpdateBadgeSms updateBadgeSms,
      ShortcutManagerSms shortcutManagerSms) {
    return new MarkUnpinnedSms(conversationRepoSms, updateBadgeSms, shortcutManagerSms);
  }
}
