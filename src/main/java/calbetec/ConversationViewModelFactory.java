/*
 * Builds the ViewModel for one conversation screen. The constructor captures the conversation
 * inputs and every repository, interactor and platform service the state needs. Each create call
 * then turns them into a new ConversationState. create never looks at modelClass, so callers must
 * only request the type it builds.
 */
package calbetec;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.content.ContentResolver;

import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms;
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms;
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms;
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms;
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms;
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms;
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms;
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms;
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms;
import com.dalrira.textmessages.domain.model_sms.Attachments;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import java.util.List;

public final class ConversationViewModelFactory implements ViewModelProvider.Factory {
   public final PlaceholderOne context;
   /**
    * This field and the next four hold the conversation inputs: address, threadId, recipients,
    * body and attachments. They are kept exactly as given, null included, and every create call
    * passes the same references.
    */
   public final String address;
   public final long threadId;
   public final List recipients;
   public final String body;
   public final Attachments attachments;
   /**
    * The fields from here on are shared collaborators. Each ConversationState built by this
    * factory receives the same instances rather than its own.
    */
   public final ContactRepositoryImplSms contactRepository;
   public final ContentResolver contentResolver;
   public final Application application;
   public final ActiveConversationManagerImplSms activeConversationManager;
   public final AddScheduledMessageSms addScheduledMessage;
   public final CancelDelayedMessageSms cancelDelayedMessage;
   public final ConversationRepositorySms conversationRepository;
   public final DeleteMessagesSms deleteMessages;
   public final MarkReadSms markRead;
   /**
    * The declared types are ContextDateProvider here and Navigator for timeSource; create passes
    * them into the matching constructor positions.
    */
   public final ContextDateProvider sendOptions;
   public final MessageRepositorySms messageRepository;
   public final Navigator timeSource;
   public final PermissionManagerImplSms permissionManager;
   public final PhoneNumberUtilsSms phoneNumberUtils;
   public final Preferences preferences;
   public final RetrySendingSms retrySending;
   public final SendMessageSms sendMessage;
   public final SubscriptionManagerCompatSms subscriptionManager;

   public ConversationViewModelFactory(
      PlaceholderOne context,
      String address,
      long threadId,
      List recipients,
      String body,
      Attachments attachments,
      ContactRepositoryImplSms contactRepository,
      ContentResolver contentResolver,
      Application application,
      ActiveConversationManagerImplSms activeConversationManager,
      AddScheduledMessageSms addScheduledMessage,
      CancelDelayedMessageSms cancelDelayedMessage,
      ConversationRepositorySms conversationRepository,
      DeleteMessagesSms deleteMessages,
      MarkReadSms markRead,
      ContextDateProvider sendOptions,
      MessageRepositorySms messageRepository,
      Navigator timeSource,
      PermissionManagerImplSms permissionManager,
      PhoneNumberUtilsSms phoneNumberUtils,
      Preferences preferences,
      RetrySendingSms retrySending,
      SendMessageSms sendMessage,
      SubscriptionManagerCompatSms subscriptionManager
   ) {
      // Plain assignments with no null checks or copying. The recipients list is held by
      // reference, so changes the caller makes later are seen by states created afterwards.
      this.context = context;
      this.address = address;
      this.threadId = threadId;
      this.recipients = recipients;
      this.body = body;
      this.attachments = attachments;
      this.contactRepository = contactRepository;
      this.contentResolver = contentResolver;
      this.application = application;
      this.activeConversationManager = activeConversationManager;
      this.addScheduledMessage = addScheduledMessage;
      this.cancelDelayedMessage = cancelDelayedMessage;
      this.conversationRepository = conversationRepository;
      this.deleteMessages = deleteMessages;
      this.markRead = markRead;
      this.sendOptions = sendOptions;
      this.messageRepository = messageRepository;
      this.timeSource = timeSource;
      this.permissionManager = permissionManager;
      this.phoneNumberUtils = phoneNumberUtils;
      this.preferences = preferences;
      this.retrySending = retrySending;
      this.sendMessage = sendMessage;
      this.subscriptionManager = subscriptionManager;
   }

   @Override
   public final ViewModel create(Class modelClass) {
      // Argument order must match the ConversationState constructor exactly. Neighbouring
      // parameters can share a type, as address and body are both String, so swapping them would
      // still compile but pass the wrong values. A new state is built on every call.
      // ViewModelProvider normally calls create only when its store has no instance for the key,
      // so the state survives configuration changes.
      return new ConversationState(
         this.address,
         this.threadId,
         this.recipients,
         this.body,
         this.attachments,
         this.contactRepository,
         this.contentResolver,
         this.application,
         this.activeConversationManager,
         this.addScheduledMessage,
         this.cancelDelayedMessage,
         this.conversationRepository,
         this.deleteMessages,
         this.markRead,
         this.sendOptions,
         this.messageRepository,
         this.timeSource,
         this.permissionManager,
         this.phoneNumberUtils,
         this.preferences,
         this.retrySending,
         this.sendMessage,
         this.subscriptionManager
      );
   }
}
