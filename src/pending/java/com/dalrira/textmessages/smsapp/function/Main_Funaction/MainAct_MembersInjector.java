package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import io.reactivex.disposables.CompositeDisposable;

import calbetec.AppColorScheme;
import calbetec.BlockingDialog;
import calbetec.ConversationAdapter;
import calbetec.Dependency;
import calbetec.EmptyMarker;
import calbetec.Navigator;
import calbetec.SwipeActionCallback;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainAct_MembersInjector implements EmptyMarker<MainAct> {
  private final Dependency<AppColorScheme> appColorsProvider;

  private final Dependency<ConversationRepositorySms> conversationSourceProvider;

  private final Dependency<MessageRepositorySms> messageSourceProvider;

  private final Dependency<PhoneNumberUtilsSms> phoneNumberHelperProvider;

  private final Dependency<Preferences> userPreferencesProvider;

  private final Dependency<BlockingDialog> blockingDialogMainProvider;

  // The CompositeDisposable stored in disposablesMain comes from this provider. Whether two
  // activities share one depends on the provider, not on this class.
  private final Dependency<CompositeDisposable> disposablesMainProvider;

  private final Dependency<Navigator> navigatorMainProvider;

  private final Dependency<ConversationAdapter> conversationsAdapterMainProvider;

  private final Dependency<search_adapter_sms> searchAdapterMainProvider;

  private final Dependency<SwipeActionCallback> itemTouchCallbackMainProvider;

  private final Dependency<PermissionManagerSms> permissionManagerMainProvider;

  private MainAct_MembersInjector(Dependency<AppColorScheme> appColorsProvider,
      Dependency<ConversationRepositorySms> conversationSourceProvider,
      Dependency<MessageRepositorySms> messageSourceProvider,
      Dependency<PhoneNumberUtilsSms> phoneNumberHelperProvider,
      Dependency<Preferences> userPreferencesProvider,
      Dependency<BlockingDialog> blockingDialogMainProvider,
      Dependency<CompositeDisposable> disposablesMainProvider,
      Dependency<Navigator> navigatorMainProvider,
      Dependency<ConversationAdapter> conversationsAdapterMainProvider,
      Dependency<search_adapter_sms> searchAdapterMainProvider,
      Dependency<SwipeActionCallback> itemTouchCallbackMainProvider,
      Dependency<PermissionManagerSms> permissionManagerMainProvider) {
    this.appColorsProvider = appColorsProvider;
    this.conversationSourceProvider = conversationSourceProvider;
    this.messageSourceProvider = messageSourceProvider;
    this.phoneNumberHelperProvider = phoneNumberHelperProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.blockingDialogMainProvider = blockingDialogMainProvider;
    this.disposablesMainProvider = disposablesMainProvider;
    this.navigatorMainProvider = navigatorMainProvider;
    this.conversationsAdapterMainProvider = conversationsAdapterMainProvider;
    this.searchAdapterMainProvider = searchAdapterMainProvider;
    this.itemTouchCallbackMainProvider = itemTouchCallbackMainProvider;
    this.permissionManagerMainProvider = permissionManagerMainProvider;
  }

  // The declared return type is EmptyMarker, so callers see only that interface.
  public static EmptyMarker<MainAct> create(Dependency<AppColorScheme> appColorsProvider,
      Dependency<ConversationRepositorySms> conversationSourceProvider,
      Dependency<MessageRepositorySms> messageSourceProvider,
      Dependency<PhoneNumberUtilsSms> phoneNumberHelperProvider,
      Dependency<Preferences> userPreferencesProvider,
      Dependency<BlockingDialog> blockingDialogMainProvider,
      Dependency<CompositeDisposable> disposablesMainProvider,
      Dependency<Navigator> navigatorMainProvider,
      Dependency<ConversationAdapter> conversationsAdapterMainProvider,
      Dependency<search_adapter_sms> searchAdapterMainProvider,
      Dependency<SwipeActionCallback> itemTouchCallbackMainProvider,
      Dependency<PermissionManagerSms> permissionManagerMainProvider) {
    return new MainAct_MembersInjector(appColorsProvider, conversationSourceProvider, messageSourceProvider, phoneNumberHelperProvider, userPreferencesProvider, blockingDialogMainProvider, disposablesMainProvider, navigatorMainProvider, conversationsAdapterMainProvider, searchAdapterMainProvider, itemTouchCallbackMainProvider, permissionManagerMainProvider);
  }

  // The first five fields are set directly, and the other seven through the static inject helpers.
  // Both paths write fields on the instance, so those fields must be visible from this package.
  public void injectMembers(MainAct instance) {
    instance.appColors = appColorsProvider.get();
    instance.conversationSource = conversationSourceProvider.get();
    instance.messageSource = messageSourceProvider.get();
    instance.phoneNumberHelper = phoneNumberHelperProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    // The assignments do not depend on each other. Their order matters only if some provider's
    // get() has side effects.
    injectBlockingDialogMain(instance, blockingDialogMainProvider.get());
    injectDisposablesMain(instance, disposablesMainProvider.get());
    injectNavigatorMain(instance, navigatorMainProvider.get());
    injectConversationsAdapterMain(instance, conversationsAdapterMainProvider.get());
    injectSearchAdapterMain(instance, searchAdapterMainProvider.get());
    injectItemTouchCallbackMain(instance, itemTouchCallbackMainProvider.get());
    injectPermissionManagerMain(instance, permissionManagerMainProvider.get());
  }

  // These static setters set one field from a value the caller already has, without building the
  // whole injector.
  public static void injectBlockingDialogMain(MainAct instance, BlockingDialog blockingDialogMain) {
    instance.blockingDialogMain = blockingDialogMain;
  }

  public static void injectDisposablesMain(MainAct instance, CompositeDisposable disposablesMain) {
    instance.disposablesMain = disposablesMain;
  }

  public static void injectNavigatorMain(MainAct instance, Navigator navigatorMain) {
    instance.navigatorMain = navigatorMain;
  }

  public static void injectConversationsAdapterMain(MainAct instance,
      ConversationAdapter conversationsAdapterMain) {
    instance.conversationsAdapterMain = conversationsAdapterMain;
  }

  public static void injectSearchAdapterMain(MainAct instance,
      search_adapter_sms searchAdapterMain) {
    instance.searchAdapterMain = searchAdapterMain;
  }

  public static void injectItemTouchCallbackMain(MainAct instance,
      SwipeActionCallback itemTouchCallbackMain) {
    instance.itemTouchCallbackMain = itemTouchCallbackMain;
  }

  public static void injectPermissionManagerMain(MainAct instance,
      PermissionManagerSms permissionManagerMain) {
    instance.permissionManagerMain = permissionManagerMain;
  }
}
