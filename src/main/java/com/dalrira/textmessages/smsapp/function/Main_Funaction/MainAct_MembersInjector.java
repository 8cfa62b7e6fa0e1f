/*
 * Fills the dependency fields of a MainAct from twelve providers, implementing Dagger's
 * MembersInjector. create stores the providers in a fixed order, and injectMembers then reads each
 * provider once and writes the result into the activity. The first five values are assigned to
 * fields directly, while the last seven go through public static inject methods, which let other
 * code set one field of a MainAct without a full injector. Every write is a plain field
 * assignment, so the target fields must be reachable from this package, and a later injectMembers
 * call overwrites whatever an earlier one set.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction;

import javax.inject.Provider;

import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms;
import com.dalrira.textmessages.domain.manager_sms.PermissionManagerSms;
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms;
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms;
import com.dalrira.textmessages.domain.util_sms.Preferences;

import io.reactivex.disposables.CompositeDisposable;

import calbetec.AppColorScheme;
import calbetec.BlockingDialog;
import calbetec.ConversationAdapter;
import dagger.MembersInjector;
import calbetec.Navigator;
import calbetec.SwipeActionCallback;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainAct_MembersInjector implements MembersInjector<MainAct> {
  // Providers are kept for the injector's lifetime and queried on each injectMembers call, not
  // once at creation.
  private final Provider<AppColorScheme> appColorsProvider;

  private final Provider<ConversationRepositorySms> conversationSourceProvider;

  private final Provider<MessageRepositorySms> messageSourceProvider;

  private final Provider<PhoneNumberUtilsSms> phoneNumberHelperProvider;

  private final Provider<Preferences> userPreferencesProvider;

  private final Provider<BlockingDialog> blockingDialogMainProvider;

  // Yields the CompositeDisposable that injectDisposablesMain stores in the activity's
  // disposablesMain field.
  private final Provider<CompositeDisposable> disposablesMainProvider;

  private final Provider<Navigator> navigatorMainProvider;

  private final Provider<ConversationAdapter> conversationsAdapterMainProvider;

  private final Provider<search_adapter_sms> searchAdapterMainProvider;

  private final Provider<SwipeActionCallback> itemTouchCallbackMainProvider;

  private final Provider<PermissionManagerSms> permissionManagerMainProvider;

  // Private, so instances are made only through create, which passes its twelve arguments through
  // in the same order.
  private MainAct_MembersInjector(Provider<AppColorScheme> appColorsProvider,
      Provider<ConversationRepositorySms> conversationSourceProvider,
      Provider<MessageRepositorySms> messageSourceProvider,
      Provider<PhoneNumberUtilsSms> phoneNumberHelperProvider,
      Provider<Preferences> userPreferencesProvider,
      Provider<BlockingDialog> blockingDialogMainProvider,
      Provider<CompositeDisposable> disposablesMainProvider,
      Provider<Navigator> navigatorMainProvider,
      Provider<ConversationAdapter> conversationsAdapterMainProvider,
      Provider<search_adapter_sms> searchAdapterMainProvider,
      Provider<SwipeActionCallback> itemTouchCallbackMainProvider,
      Provider<PermissionManagerSms> permissionManagerMainProvider) {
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

  // Returns the MembersInjector interface type. Each argument is stored as given with no null
  // check, so a null provider fails only later, when injectMembers calls get() on it.
  public static MembersInjector<MainAct> create(Provider<AppColorScheme> appColorsProvider,
      Provider<ConversationRepositorySms> conversationSourceProvider,
      Provider<MessageRepositorySms> messageSourceProvider,
      Provider<PhoneNumberUtilsSms> phoneNumberHelperProvider,
      Provider<Preferences> userPreferencesProvider,
      Provider<BlockingDialog> blockingDialogMainProvider,
      Provider<CompositeDisposable> disposablesMainProvider,
      Provider<Navigator> navigatorMainProvider,
      Provider<ConversationAdapter> conversationsAdapterMainProvider,
      Provider<search_adapter_sms> searchAdapterMainProvider,
      Provider<SwipeActionCallback> itemTouchCallbackMainProvider,
      Provider<PermissionManagerSms> permissionManagerMainProvider) {
    return new MainAct_MembersInjector(appColorsProvider, conversationSourceProvider, messageSourceProvider, phoneNumberHelperProvider, userPreferencesProvider, blockingDialogMainProvider, disposablesMainProvider, navigatorMainProvider, conversationsAdapterMainProvider, searchAdapterMainProvider, itemTouchCallbackMainProvider, permissionManagerMainProvider);
  }

  // Calls get() on each provider once per call, in the order listed, so a provider that builds new
  // objects yields fresh instances for every activity injected. A provider that throws stops the
  // sequence and leaves the later fields unset.
  public void injectMembers(MainAct instance) {
    instance.appColors = appColorsProvider.get();
    instance.conversationSource = conversationSourceProvider.get();
    instance.messageSource = messageSourceProvider.get();
    instance.phoneNumberHelper = phoneNumberHelperProvider.get();
    instance.userPreferences = userPreferencesProvider.get();
    // From here on, each value goes through its static helper, which performs the same plain
    // assignment.
    injectBlockingDialogMain(instance, blockingDialogMainProvider.get());
    injectDisposablesMain(instance, disposablesMainProvider.get());
    injectNavigatorMain(instance, navigatorMainProvider.get());
    injectConversationsAdapterMain(instance, conversationsAdapterMainProvider.get());
    injectSearchAdapterMain(instance, searchAdapterMainProvider.get());
    injectItemTouchCallbackMain(instance, itemTouchCallbackMainProvider.get());
    injectPermissionManagerMain(instance, permissionManagerMainProvider.get());
  }

  // Sets just this one field and can be called on its own, without running the whole injector.
  public static void injectBlockingDialogMain(MainAct instance, BlockingDialog blockingDialogMain) {
    instance.blockingDialogMain = blockingDialogMain;
  }

  // Stores the CompositeDisposable it is given; it neither disposes a previous one nor checks for
  // null.
  public static void injectDisposablesMain(MainAct instance, CompositeDisposable disposablesMain) {
    instance.disposablesMain = disposablesMain;
  }

  public static void injectNavigatorMain(MainAct instance, Navigator navigatorMain) {
    instance.navigatorMain = navigatorMain;
  }

  // Each remaining helper likewise assigns one field, returns nothing and does not validate its
  // argument.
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
