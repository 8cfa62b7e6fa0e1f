package calbetec

import android.os.Message

import com.dalrira.textmessages.smsapp.function.Main_Funaction.Archived
import com.dalrira.textmessages.smsapp.function.Main_Funaction.Inbox
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MainAct
import com.dalrira.textmessages.smsapp.function.Main_Funaction.MessageCategoryMain
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_state_sms
import com.dalrira.textmessages.smsapp.function.Main_Funaction.main_viewModel_sms

import io.reactivex.Completable
import io.reactivex.CompletableSource

import kotlin.system.exitProcess

/**
 * The steps of the main view model that the tree's merged dispatchers (ActionDispatcher,
 * ReduxFunction, MessageDispatcher, TaskRunnable5, ConsumerDispatcher, DispatchingFunction,
 * FunctionDispatcher2) call as static helpers of main_viewModel_sms: the same steps as the
 * lambdas in main_viewModel_sms.kt (state copies, the identity steps of filter/flatMap, the exit,
 * the "contacts granted" handler), which Kotlin can't add to that class from outside. Only the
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

    /** The contacts permission was granted while the composer waited: it opens now. */
    @JvmStatic
    fun handleContactMessage(viewModel: main_viewModel_sms, message: Message): Boolean {
        MainAct.mainact?.navigatorMain?.showCompose(null, null)
        return false
    }

    /** The end of the exit path: the process ends after the task's activities finished. */
    @JvmStatic
    fun exitProcess() {
        exitProcess(0)
    }

    @JvmStatic
    fun exitProcessThird() {
        exitProcess(0)
    }

    @JvmStatic
    fun exitProcessAgain() {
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
}
