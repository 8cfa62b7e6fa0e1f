/*
 * Defines the contract between the main screen and the code that drives it. User actions leave the
 * view as RxJava Observable streams. The plain methods let the driver tell the view to show
 * dialogs, request permissions or reset parts of the UI. The interface also extends
 * Renderer2<Any>.
 */
package com.dalrira.textmessages.smsapp.function.Main_Funaction

import android.content.Intent

import io.reactivex.Observable

import calbetec.Renderer2

interface MainView : Renderer2<Any> {

    val onNewIntentIntentMain: Observable<Intent>

    val activityResumedIntentMain: Observable<Boolean>

    val queryChangedIntentMain: Observable<CharSequence>

    val composeIntentMain: Observable<Unit>

    val drawerOpenIntentMain: Observable<Boolean>

    val navigationIntentMain: Observable<NavItemMain>

    val optionsItemIntentMain: Observable<Int>

    val homeIntentMain: Observable<*>

    val conversationsSelectedIntentMain: Observable<List<Long>>

    val confirmDeleteIntentMain: Observable<List<Long>>

    val snackbarButtonIntentMain: Observable<Unit>

    /**
     * A property and a function may share a name in Kotlin, so callers tell this stream from
     * scrollToTopMain() only by the parentheses.
     */
    val scrollToTopMain: Observable<Unit>

    val swipeConversationIntentMain: Observable<Pair<Long, Int>>

    val undoArchiveIntentMain: Observable<Unit>

    /**
     * This stream shares its name with openSettingIntentMain(); a reference without parentheses
     * resolves to the Observable.
     */
    val openSettingIntentMain: Observable<Unit>

    val messageCategoryIntentMain: Observable<MessageCategoryMain>

    val renameConversationIntentMain: Observable<String>

    val openSettingsDialogMain: Observable<Unit>

    val openPermissionNeededDialogMain: Observable<Unit>

    fun clearSelectionMain()

    fun showBlockingDialogMain(conversations: List<Long>, block: Boolean)

    fun requestDefaultSmsMain()

    fun requestPermissionsMain()

    fun requestContactPermissionsMain()

    fun showArchivedSnackbarMain()

    /**
     * The same List<Long> shape as confirmDeleteIntentMain, so confirmed ids can flow straight
     * back in.
     */
    fun showDeleteDialogMain(conversations: List<Long>)

    fun showPermissionNeededDialogMain()

    fun showOpenSettingDialogMain()

    /**
     * conversationName is nullable, so implementations must handle a call without a current name.
     */
    fun showRenameDialogMain(conversationName: String?)

    fun clearSearchMain()

    fun themeChangedMain()

    fun scrollToTopMain()

    fun openSettingIntentMain()
}
