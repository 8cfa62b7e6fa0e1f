/*
 * Builds MarkPinnedSms with three collaborators: the conversation repository, the UpdateBadgeSms
 * interactor and the shortcut manager. MarkUnpinnedSms_Factory uses the same providers in the same
 * order, so the two interactors receive the same kinds of dependencies. create holds the
 * providers, get() resolves them on each call, and newInstance constructs the result.
 */
package com.dalrira.textmessages.domain.interactor_sms;

import javax.inject.Provider;

import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;


public final class MarkPinnedSms_Factory implements Provider {
  private final Provider conversationRepoSmsProvider;

  private final Provider updateBadgeSmsProvider;

  private final Provider shortcutManagerSmsProvider;

  private MarkPinnedSms_Factory(
      Provider conversationRepoSmsProvider,
      Provider updateBadgeSmsProvider,
      Provider shortcutManagerSmsProvider) {
    this.conversationRepoSmsProvider = conversationRepoSmsProvider;
    this.updateBadgeSmsProvider = updateBadgeSmsProvider;
    this.shortcutManagerSmsProvider = shortcutManagerSmsProvider;
  }

  /**
   * The providers are queried in the order repository, badge, shortcut manager. A failure in an
   * earlier one means the later ones are never called.
   */
  @Override
  public MarkPinnedSms get() {
    return newInstance(
        (ConversationRepositorySms) conversationRepoSmsProvider.get(),
        (UpdateBadgeSms) updateBadgeSmsProvider.get(),
        (ShortcutManagerSms) shortcutManagerSmsProvider.get());
  }

  public static MarkPinnedSms_Factory create(
      Provider conversationRepoSmsProvider,
      Provider updateBadgeSmsProvider,
      Provider shortcutManagerSmsProvider) {
    return new MarkPinnedSms_Factory(
        conversationRepoSmsProvider, updateBadgeSmsProvider, shortcutManagerSmsProvider);
  }

  public static MarkPinnedSms newInstance(
      ConversationRepositorySms conversationRepoSms,
      UpdateBadgeSms updateBadgeSms,
      ShortcutManagerSms shortcutManagerSms) {
    return new MarkPinnedSms(conversationRepoSms, updateBadgeSms, shortcutManagerSms);
  }
}
