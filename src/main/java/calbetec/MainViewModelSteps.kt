/*
 * Gives Java dispatchers plain static entry points into the main screen's state. Each with* helper
 * takes one new value and the current main_state_sms and returns a copy with that one field
 * replaced. The Boolean helpers unwrap with !!, so a null flag throws NullPointerException instead
 * of reaching the state. The generic steps cast their step to a Kotlin function of one or two
 * arguments and call it; a step of another arity throws ClassCastException. pairIndexWithList and
 * combineTextWithList take the first selected id, so an empty selection throws
 * NoSuchElementException. combineWithPair accepts either pair type and returns its first element.
 */
package calbetec

import com.dalrira.textmessages.smsapp.function.Main_Funaction.Archived
import com.dalrira.textmessages.smsapp.function.Main_Funaction.Inbox
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MessageCategoryMain
import com.dalrira.textmessages.smsapp.function.Main_Funaction.Searching
import com.dalrira.textmessages.domain.model_sms.SearchResult
import com.dalrira.textmessages.domain.repository_sms.SyncRepositorySms
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms

import io.reactivex.Completable
import io.reactivex.CompletableSource

import kotlin.system.exitProcess

/**
 * The steps of the main view model that the tree's merged dispatchers (ActionDispatcher,
 * ReduxFunction, TaskRunnable5, ConsumerDispatcher, DispatchingFunction,
 * FunctionDispatcher2, StateReducer, StateUpdater5, SyncProgressTransformer, ViewModelBiFunction,
 * BiActionFunction) call as static helpers of main_viewModel_sms: the same steps as the
 * lambdas in main_viewModel_sms.kt (state copies, the identity steps of filter/flatMap, the exit),
 * which Kotlin can't add to that class from outside. Only the
 * steps those dispatchers call that need nothing private of the view model are here.
 */
object MainViewModelSteps {

    /** A category click: the category becomes the selected one. */
    @JvmStatic
    fun withSelectedCategory(category: MessageCategoryMain, state: main_state_sms): main_state_sms =
        state.copy(selected_categoryMain = category)

    /** The Inbox page (with its data and selection) becomes the shown page. */
    @JvmStatic
    fun withInbox(inbox: Inbox, state: main_state_sms): main_state_sms = state.copy(pageMain = inbox)

    /** The Archived page becomes the shown page. */
    @JvmStatic
    fun withArchived(archived: Archived, state: main_state_sms): main_state_sms = state.copy(pageMain = archived)

    /** The rename step of flatMapCompletable: each rename is the Completable itself. */
    @JvmStatic
    fun handleCompletable(completable: Completable): CompletableSource = completable

    /** An identity step of the view's event streams. */
    @JvmStatic
    fun handleMainViewEvent(event: Any?): Any? = event

    /** The filter step of the resume stream: a resume passes. */
    @JvmStatic
    fun onBooleanResult(resumed: Boolean): Boolean = resumed

    /** The end of the exit path: the process ends after the task's activities finished. */
    @JvmStatic
    fun exitProcess() {
        // Kotlin's exitProcess calls System.exit with status 0, a normal exit. It never returns,
        // so the chain emits nothing after this step, and no later lifecycle callback of the app
        // is sure to run.
        exitProcess(0)
    }

    /**
     * Behaves exactly as exitProcess. Nothing is saved or finished first, so that work must be
     * done earlier in the chain.
     */
    @JvmStatic
    fun exitProcessThird() {
        // Status 0 reports a normal end, as in the other two exit steps.
        exitProcess(0)
    }

    /**
     * A third copy of the same exit. The three differ only in name, so any of them ends the
     * process the same way.
     */
    @JvmStatic
    fun exitProcessAgain() {
        // Never returns, because Kotlin types exitProcess as Nothing.
        exitProcess(0)
    }

    /** A consumer step: the step's function receives the item. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun acceptStepNinetyTwo(step: Any?, item: Any?) {
        (step as Function1<Any?, Any?>).invoke(item)
    }

    /** A mapping step whose result is a list. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun castToList(step: Any?, item: Any?): List<Any?> = (step as Function1<Any?, Any?>).invoke(item) as List<Any?>

    /** The function-applying steps FunctionDispatcher2 runs: the step's function maps the item. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyStep(step: Any?, item: Any?): Any? = (step as Function1<Any?, Any?>).invoke(item)

    /** The sync progress of the state. */
    @JvmStatic
    fun withSyncProgress(progress: SyncRepositorySms.SyncProgress, state: main_state_sms): main_state_sms =
        state.copy(syncingMain = progress)

    /** The search results arrived: a Searching page that has stopped loading. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyListToState(results: List<*>?, state: main_state_sms): main_state_sms =
        state.copy(pageMain = Searching(false, results as List<SearchResult>?))

    /** The screen is ready. */
    @JvmStatic
    fun withResumedFlag(ready: Boolean?, state: main_state_sms): main_state_sms = state.copy(readyMain = ready!!)

    /** This app is the default SMS app (or holds the SMS and contacts permissions). */
    @JvmStatic
    fun withSomeFlagSix(defaultSms: Boolean?, state: main_state_sms): main_state_sms = state.copy(defaultSmsMain = defaultSms!!)

    /** The SMS permission is held. */
    @JvmStatic
    fun withSomeFlagTen(smsPermission: Boolean?, state: main_state_sms): main_state_sms =
        state.copy(sms_permissionMain = smsPermission!!)

    /** The contacts permission is held. */
    @JvmStatic
    fun withPermissionFlagFourteen(contactPermission: Boolean?, state: main_state_sms): main_state_sms =
        state.copy(contact_permissionMain = contactPermission!!)

    /** The notification permission is held. */
    @JvmStatic
    fun withNotificationPermission(notifications: Boolean?, state: main_state_sms): main_state_sms =
        state.copy(notification_permission_sms = notifications!!)

    /** The notification permission is missing (the second chain only passes a missing one on). */
    @JvmStatic
    fun withNotificationPermissionSecond(notifications: Boolean?, state: main_state_sms): main_state_sms =
        state.copy(notification_permission_sms = notifications!!)

    /** The drawer opened or closed. */
    @JvmStatic
    fun withDrawerState(open: Boolean?, state: main_state_sms): main_state_sms = state.copy(drawer_OpenMain = open!!)

    /** The two-argument steps (withLatestFrom, combineLatest) ViewModelBiFunction runs: the step combines the pair. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyPair(step: Any?, first: Any?, second: Any?): Any? =
        (step as Function2<Any?, Any?, Any?>).invoke(first, second)

    /** Undo after a swipe: the thread id of the latest swipe (the pair is thread id, direction; kotlin.Pair or its calbetec copy). */
    @JvmStatic
    fun combineWithPair(undo: Unit?, swipe: Any?): Any? =
        if (swipe is kotlin.Pair<*, *>) swipe.first else (swipe as Pair).first

    /** "Add to contacts" with the selection: the selected conversations go on. */
    @JvmStatic
    fun combineIndexWithList(itemId: Int?, conversations: List<*>): List<*> = conversations

    /** "Rename" with the selection: the first selected conversation goes on. */
    @JvmStatic
    fun pairIndexWithList(itemId: Int?, conversationIds: List<*>): Any? = conversationIds.first()

    /** The new name with the selection: (name, first selected conversation). */
    @JvmStatic
    fun combineTextWithList(name: String, conversationIds: List<*>): kotlin.Pair<String, Any?> =
        name to conversationIds.first()
}
