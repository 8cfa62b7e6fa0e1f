/*
 * Drives one conversation screen as a Renderer of ComposeStateSms. onCreate wires the injected
 * adapters to their lists, subscribes the click and adapter streams to the ConversationState view
 * model, and then binds itself as the view; from then on every state change comes back through
 * render. Views and values come lazily from index-based providers the first time each is read.
 * Much of the behaviour (pickers, dialogs, snackbars, sharing) is handed to calbetec helpers
 * chosen by a kind number, which call back into the public members and companion flags. The
 * lifecycle methods keep the view model's active flag, the draft and the static isActive in step
 * with the screen.
 */
package com.dalrira.textmessages.smsapp.function.Compose_Funaction

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.speech.RecognizerIntent
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import calbetec.ActivityInjector2
import calbetec.AttachmentAdapter
import calbetec.ChatActValues
import calbetec.ChatListProvider
import calbetec.ChatViewProvider
import calbetec.CheckFunction
import calbetec.MergedCallback
import calbetec.ComposeStateSms
import calbetec.ContextDateProvider
import calbetec.ContextInjector
import calbetec.ConversationState
import calbetec.DateFormatter
import calbetec.MessageAdapter
import calbetec.Navigator
import calbetec.PlaceholderOne
import calbetec.RecipientAdapter
import calbetec.RecipientFilter
import calbetec.Renderer
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.domain.interactor_sms.AddScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.CancelDelayedMessageSms
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.RetrySendingSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.model_sms.Attachment
import com.dalrira.textmessages.domain.model_sms.Attachments
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_Switch
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import com.facebook.shimmer.ShimmerFrameLayout
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.uber.autodispose.autoDisposable
import ezvcard.Ezvcard
import ezvcard.VCard
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.text.DateFormat
import java.util.Date

/**
 * The conversation and compose screen. Missing from the first commit; written from what the existing
 * code expects of it (ActivityInjector2 case 1 fills the injected fields, ContextInjector kind 2 injects
 * it, ChatViewProvider / ChatListProvider / ChatActValues supply its views and values by index, the
 * ChatAct* / DateSetDispatcher / TimeSetDispatcher / ActionListener helpers call back into it, and
 * the statics are read and written by the ad, dialog and link helpers).
 *
 * Started with the extras "threadId" (0 or missing: a new message) and "query", or with ACTION_SEND /
 * SENDTO / VIEW (sms:, smsto:, mms:, mmsto: data, EXTRA_TEXT / "sms_body", EXTRA_STREAM). It shows the
 * recipients (chips, editable for a new message), the messages, and the compose bar: attach (camera,
 * gallery, schedule, contact card), SIM, counter and send. Sending goes through the view model
 * (ConversationState) and the SendMessageSms / AddScheduledMessageSms interactors.
 */
class ChatAct : ActivityInjector2(1), Renderer<ComposeStateSms> {

    // --- injected (ActivityInjector2 case 1) ---
    lateinit var chipsAdapter: RecipientAdapter
    lateinit var attachmentAdapter: AttachmentAdapter
    lateinit var dateFormatter: DateFormatter
    lateinit var messageAdapter: MessageAdapter
    /**
     * Also stored in navigator during onCreate, so both names refer to one object.
     */
    lateinit var mediaPermissionHelper: Navigator
    lateinit var notificationManager: NotificationManagerSms
    lateinit var chatBinding: PlaceholderOne
    lateinit var contactRepository: ContactRepositoryImplSms
    /** Not a property with a getter: Activity already has getContentResolver(). */
    @JvmField var contentResolver: ContentResolver? = null
    /** Not a property with a getter: Activity.getApplication() is final. */
    @JvmField var application: Application? = null
    lateinit var activeConversationManager: ActiveConversationManagerImplSms
    lateinit var addScheduledMessage: AddScheduledMessageSms
    lateinit var cancelDelayedMessage: CancelDelayedMessageSms
    lateinit var deleteMessages: DeleteMessagesSms
    lateinit var markRead: MarkReadSms
    lateinit var messageFormatter: ContextDateProvider
    lateinit var permissionManager: PermissionManagerImplSms
    lateinit var retrySending: RetrySendingSms
    lateinit var sendMessage: SendMessageSms
    lateinit var subscriptionManager: SubscriptionManagerCompatSms

    /** The intent launcher (the same object as [mediaPermissionHelper]); set in onCreate. */
    lateinit var navigator: Navigator

    // --- views and values, supplied by index (ChatViewProvider, ChatActValues, ChatListProvider) ---
    private val messagesEmpty: Lazy<sms_TextView> = lazy { ChatViewProvider(this, 0).invoke() as sms_TextView }
    /**
     * Each Lazy resolves once, on its first .value, by asking its provider for the item at the
     * given index and casting it. A wrong type throws ClassCastException at that first read, not
     * when the activity is built.
     */
    @JvmField val loadingDelegate: Lazy<ProgressBar> = lazy { ChatViewProvider(this, 1).invoke() as ProgressBar }
    private val sendAsGroup: Lazy<Group> = lazy { ChatViewProvider(this, 2).invoke() as Group }
    @JvmField val sendAsGroupBackground: Lazy<View> = lazy { ChatViewProvider(this, 3).invoke() as View }
    private val sendAsGroupSwitch: Lazy<sms_Switch> = lazy { ChatViewProvider(this, 6).invoke() as sms_Switch }
    private val composeBar: Lazy<Group> = lazy { ChatViewProvider(this, 8).invoke() as Group }
    /**
     * Read through getThreadId; being lazy, it keeps the value of its first read for the life of
     * the activity.
     */
    private val threadIdValue: Lazy<Long> = lazy { ChatViewProvider(this, 9).invoke() as Long }
    private val scheduledGroup: Lazy<Group> = lazy { ChatViewProvider(this, 12).invoke() as Group }
    private val scheduledTime: Lazy<sms_TextView> = lazy { ChatViewProvider(this, 14).invoke() as sms_TextView }
    @JvmField val scheduledCancelCompose: Lazy<ImageView> = lazy { ChatViewProvider(this, 15).invoke() as ImageView }
    private val attachments: Lazy<RecyclerView> = lazy { ChatViewProvider(this, 17).invoke() as RecyclerView }
    private val attaching: Lazy<Group> = lazy { ChatViewProvider(this, 18).invoke() as Group }
    @JvmField val attachCompose: Lazy<ImageView> = lazy { ChatViewProvider(this, 19).invoke() as ImageView }
    /**
     * Unchecked cast: the provider's List becomes List<String> without its elements being checked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField val addresses: Lazy<List<String>> = lazy { ChatViewProvider(this, 20).invoke() as List<String> }
    @JvmField val attachingBackground: Lazy<View> = lazy { ChatViewProvider(this, 21).invoke() as View }
    private val messageCompose: Lazy<sms_EditText> = lazy { ChatViewProvider(this, 22).invoke() as sms_EditText }
    @JvmField val simCompose: Lazy<ImageView> = lazy { ChatViewProvider(this, 23).invoke() as ImageView }
    private val simIndex: Lazy<TextView> = lazy { ChatViewProvider(this, 24).invoke() as TextView }
    private val counter: Lazy<sms_TextView> = lazy { ChatViewProvider(this, 25).invoke() as sms_TextView }
    @JvmField val sendCompose: Lazy<ImageView> = lazy { ChatViewProvider(this, 26).invoke() as ImageView }
    @JvmField val cameraCompose: Lazy<ImageView> = lazy { ChatViewProvider(this, 27).invoke() as ImageView }
    @JvmField val cameraLabel: Lazy<sms_TextView> = lazy { ChatViewProvider(this, 28).invoke() as sms_TextView }
    @JvmField val galleryCompose: Lazy<ImageView> = lazy { ChatViewProvider(this, 29).invoke() as ImageView }

    @JvmField val galleryLabel: Lazy<sms_TextView> = lazy { ChatActValues(this, 0).invoke() as sms_TextView }
    /**
     * onCreate prefers it to the saved draft whenever it is not empty.
     */
    @JvmField val sharedText: Lazy<String> = lazy { ChatActValues(this, 1).invoke() as String }
    @JvmField val scheduleCompose: Lazy<ImageView> = lazy { ChatActValues(this, 2).invoke() as ImageView }
    @JvmField val scheduleLabel: Lazy<sms_TextView> = lazy { ChatActValues(this, 3).invoke() as sms_TextView }
    @JvmField val contactCompose: Lazy<ImageView> = lazy { ChatActValues(this, 4).invoke() as ImageView }
    @JvmField val contactLabel: Lazy<sms_TextView> = lazy { ChatActValues(this, 5).invoke() as sms_TextView }
    private val noValidRecipients: Lazy<sms_TextView> = lazy { ChatActValues(this, 6).invoke() as sms_TextView }
    /**
     * Added to the view model once, on a fresh start only.
     */
    @JvmField val sharedAttachments: Lazy<Attachments> = lazy { ChatActValues(this, 10).invoke() as Attachments }
    @JvmField val contentViewDelegate: Lazy<ConstraintLayout> = lazy { ChatActValues(this, 21).invoke() as ConstraintLayout }
    /**
     * Used once, in onCreate, to obtain the ConversationState.
     */
    private val viewModelFactory: Lazy<ViewModelProvider.Factory> = lazy { ChatActValues(this, 26).invoke() as ViewModelProvider.Factory }
    private val toolbarTitle: Lazy<sms_TextView> = lazy { ChatActValues(this, 28).invoke() as sms_TextView }
    private val toolbarSubtitle: Lazy<sms_TextView> = lazy { ChatActValues(this, 29).invoke() as sms_TextView }

    private val chips: Lazy<RecyclerView> = lazy { ChatListProvider(this, 0).invoke() as RecyclerView }
    /** The "query" extra (the search that opened the thread); ChatActValues reads it under this name. */
    @JvmField val attachmentsSubject: Lazy<String> = lazy { ChatListProvider(this, 1).invoke() as String }
    private val messageList: Lazy<RecyclerView> = lazy { ChatListProvider(this, 2).invoke() as RecyclerView }

    // --- streams read and fed by the helpers ---
    /** The time picked for a scheduled message (TimeSetDispatcher). */
    @JvmField val scheduledTimeSubject: Subject<Long> = PublishSubject.create()
    /** "More" on the scheduling upgrade snackbar (ActionListener kind 4). */
    @JvmField val actionSubject: Subject<Unit> = PublishSubject.create()
    /** Items confirmed for deletion (ClickListener3 kind 0). */
    @JvmField val deleteSubject: Subject<List<Any>> = PublishSubject.create()
    /**
     * Holds whether the chips can still be edited. It starts false and is updated each time chips
     * are pushed or set.
     */
    private val attachChips: Subject<Boolean> = BehaviorSubject.createDefault(false)

    // --- dialogs, launches and flags ---
    @JvmField var cameraUri: Uri? = null
    /**
     * Registered in a field initializer, before the activity reaches STARTED, as
     * registerForActivityResult requires.
     */
    @JvmField val speechLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val text = result.data?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)?.firstOrNull()
            // The first recognised phrase is inserted at the cursor. selectionStart is -1 when the
            // field has no selection, so it is clamped to 0 and the text goes at the start.
            if (result.resultCode == Activity.RESULT_OK && !text.isNullOrBlank()) {
                val compose = getMessageCompose()
                compose.text?.insert(compose.selectionStart.coerceAtLeast(0), text)
            }
        }
    /**
     * Kept in fields so that onDestroy can dismiss any that are still showing.
     */
    var deleteDialog: Dialog? = null
    @JvmField var permissionDialog: Dialog? = null
    @JvmField var mediaFirstDialog: Dialog? = null
    @JvmField var mediaSettingsDialog: Dialog? = null
    @JvmField var mediaSettingsRequestCode: Int = 104
    @JvmField var ignoreAdOnResume: Boolean = false

    private lateinit var viewModel: ConversationState

    /**
     * injected starts false. The listener runs when a context becomes available, which
     * ComponentActivity signals during super.onCreate, so injection happens before onCreate reads
     * the fields below.
     */
    init {
        this.injected = false
        this.addOnContextAvailableListener(ContextInjector(this, 2))
    }

    fun getMessageCompose(): sms_EditText = messageCompose.value

    fun getMessageList(): RecyclerView = messageList.value

    fun getThreadId(): Long = threadIdValue.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.compose_activity)
        showBackButton(true)
        // navigator is assigned only here, so nothing may read it before onCreate.
        navigator = mediaPermissionHelper
        Log.e("Message", "chat_act_oncreate")

        // ViewModelProvider keeps one ConversationState per activity across configuration changes,
        // so the state outlives a rotation.
        viewModel = ViewModelProvider(this, viewModelFactory.value)[ConversationState::class.java]

        chips.value.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        chips.value.adapter = chipsAdapter
        attachments.value.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        attachments.value.adapter = attachmentAdapter
        // stackFromEnd keeps a short thread at the bottom, next to the compose bar, and the list
        // grows upward from there.
        getMessageList().layoutManager = LinearLayoutManager(this).also { it.stackFromEnd = true }
        getMessageList().adapter = messageAdapter
        // The thread's colour (BaseThemedActivity.activeTheme, fed in render) tints the loading bar and the bubbles.
        activeTheme.autoDisposable(AndroidLifecycleScopeProvider.from(this)).subscribe { theme ->
            calbetec.ChatActAction(this, 0).invoke(theme)
            calbetec.ChatActAction(this, 1).invoke(theme)
            // A full rebind, so bubbles already on screen also take the new colour.
            messageAdapter.notifyDataSetChanged()
        }

        bindIntents()
        viewModel.bindView(this)

        // Only on a fresh start. After a recreation with saved state the view model, kept across
        // configuration changes, would otherwise receive the shared text and attachments a second
        // time.
        if (savedInstanceState == null) {
            val shared = sharedText.value
            // Shared text wins over the stored draft; an empty share falls back to
            // viewModel.draft.
            setDraft(if (shared.isNotEmpty()) shared else viewModel.draft)
            viewModel.addAttachments(sharedAttachments.value)
            // A new message with nobody to send to starts at the contacts picker.
            if (viewModel.current.editingMode_compose && ConversationState.chips(viewModel.current).isEmpty()) pickRecipients()
        }
        // Checked after setContentView, because canShowBanner also needs the banner container to
        // be present in the layout.
        if (AdsShowing.canShowBanner(this)) loadBanner()
    }

    private fun bindIntents() {
        val scope = AndroidLifecycleScopeProvider.from(this)
        clicks(sendCompose.value).autoDisposable(scope).subscribe {
            // The field is cleared only when send reports that it took the text, so a refused send
            // keeps what was typed.
            if (viewModel.send(getMessageCompose().text.toString())) getMessageCompose().setText("")
        }
        Observable.merge(clicks(attachCompose.value), clicks(attachingBackground.value)).autoDisposable(scope).subscribe {
            // The attach button and the background behind the panel both toggle it, so a tap
            // outside an open panel closes it.
            viewModel.setAttaching(!viewModel.current.attachingSms)
        }
        Observable.merge(clicks(cameraCompose.value), clicks(cameraLabel.value)).autoDisposable(scope).subscribe { launchCamera() }
        Observable.merge(clicks(galleryCompose.value), clicks(galleryLabel.value)).autoDisposable(scope).subscribe {
            calbetec.ChatActAction(this, 8).invoke(Unit)
        }
        // Scheduling is a premium feature: ChatActAction case 9 shows the upgrade snackbar and passes the flag on.
        Observable.merge(clicks(scheduleCompose.value), clicks(scheduleLabel.value)).autoDisposable(scope).subscribe {
            val upgraded = calbetec.PremiumManager.getInstance().isPremium()
            // Case 10 runs only when case 9 returns exactly true; any other return, including
            // null, ends the click.
            if (calbetec.ChatActAction(this, 9).invoke(upgraded) == true) calbetec.ChatActAction(this, 10).invoke(true)
        }
        // "More" on that snackbar (ActionListener kind 4) opens the purchase screen.
        actionSubject.autoDisposable(scope).subscribe {
            showingAdSkipped = true
            startActivity(Intent(this, com.dalrira.textmessages.smsapp.function.Purchase_Funaction.PurchaseActivity::class.java))
        }
        Observable.merge(clicks(contactCompose.value), clicks(contactLabel.value)).autoDisposable(scope).subscribe {
            calbetec.ChatActAction(this, 11).invoke(Unit)
        }
        clicks(simCompose.value).autoDisposable(scope).subscribe { viewModel.nextSubscription() }
        // 0 means not scheduled, the same value render tests to hide the scheduled row.
        clicks(scheduledCancelCompose.value).autoDisposable(scope).subscribe { viewModel.setScheduled(0L) }
        clicks(sendAsGroupBackground.value).autoDisposable(scope).subscribe { viewModel.toggleSendAsGroup() }
        scheduledTimeSubject.autoDisposable(scope).subscribe { time -> viewModel.setScheduled(time) }
        // An attachment tapped in the strip is removed from the message.
        attachmentAdapter.attachmentSubject.autoDisposable(scope).subscribe { viewModel.removeAttachment(it) }
        // blockingFirst returns at once because attachChips is a BehaviorSubject with a default,
        // so the filter receives the latest editable flag without waiting.
        @Suppress("UNCHECKED_CAST")
        (chipsAdapter.clickSubject as Observable<Any>).autoDisposable(scope).subscribe { recipient ->
            RecipientFilter(viewModel, this, attachChips.blockingFirst()).invoke(recipient)
        }
        // Content committed into the field arrives as inputContent and is attached as an image.
        getMessageCompose().inputContentSubject.autoDisposable(scope).subscribe { content ->
            viewModel.addAttachments(listOf(Attachment.Image(inputContent = content)))
        }
        // A tap on a message may retry it (onMessageClicked); ids from lastMessage cancel a
        // delayed send; a tapped part is opened by openPart.
        messageAdapter.messages.autoDisposable(scope).subscribe { id -> onMessageClicked(id) }
        messageAdapter.lastMessage.autoDisposable(scope).subscribe { id -> viewModel.cancelDelayed(id) }
        messageAdapter.clickEvents.autoDisposable(scope).subscribe { partId -> openPart(partId) }
        messageAdapter.selectedMessages.autoDisposable(scope).subscribe { selected ->
            viewModel.onSelectionChanged(selected)
            // The menu is rebuilt so it can switch between the compose items and the selection
            // actions, based on the new count.
            invalidateOptionsMenu()
        }
        getMessageCompose().addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: android.text.Editable?) {
                // A null Editable is passed on as empty text, so the view model always receives a
                // CharSequence.
                viewModel.onTextChanged(s ?: "")
            }
        })
        // A double tap on the compose field starts voice input (SpeechGestureListener → speechLauncher).
        getMessageCompose().setOnTouchListener(calbetec.GestureTouchListener(this))
    }

    override fun render(state: ComposeStateSms) {
        // A state that arrives while the activity is finishing is dropped, so no views are touched
        // on the way out.
        if (isFinishing) return
        // messagesSms pairs the conversation with its messages. A half that is missing, or of
        // another type, becomes null.
        val conversation = state.messagesSms?.first as? Conversation
        @Suppress("UNCHECKED_CAST")
        val messages = state.messagesSms?.second as? List<Message>
        // Reference comparison: the adapter is rebound, and the list scrolled to its last item,
        // only when the view model emits a new pair, not on every state change such as typing.
        if (messageAdapter.currentPair !== state.messagesSms) {
            messageAdapter.currentPair = state.messagesSms
            messageAdapter.bindConversation(conversation, messages)
            if (messageAdapter.itemCount > 0) getMessageList().scrollToPosition(messageAdapter.itemCount - 1)
        }
        // Both the companion field and the activeConversationId stream follow the current state's
        // thread on every render.
        ChatAct.activeThreadId = state.threadId_compose
        activeConversationId.onNext(state.threadId_compose)
        loadingDelegate.value.visibility = if (state.loading_compose) View.VISIBLE else View.GONE
        // The empty text shows only for an existing thread that has finished loading and has no
        // items.
        messagesEmpty.value.visibility =
            if (!state.loading_compose && !state.editingMode_compose && messageAdapter.itemCount == 0) View.VISIBLE else View.GONE

        // Order of choice: the selection count first (3 selected messages gives
        // compose_title_selected with 3), then the conversation's title, then the new-message
        // title when that title is empty.
        val title = when {
            state.selectedMessagesSms > 0 -> getString(R.string.compose_title_selected, state.selectedMessagesSms)
            state.conversationtitle_compose.isNotEmpty() -> state.conversationtitle_compose
            else -> getString(R.string.compose_title_new)
        }
        toolbarTitle.value.text = title
        // The subtitle is the SIM's display name. It is hidden when there is no subscription or
        // when its name is empty.
        val subtitle = state.subscriptionSms?.displayNameSms?.toString() ?: ""
        toolbarSubtitle.value.text = subtitle
        toolbarSubtitle.value.visibility = if (subtitle.isEmpty()) View.GONE else View.VISIBLE

        // Recipients: chips while writing a new message.
        @Suppress("UNCHECKED_CAST")
        mediaPermissionRequested(state.selectedChips_compose as List<Recipient>, state.editingMode_compose)
        chips.value.visibility = if (state.editingMode_compose) View.VISIBLE else View.GONE
        // The warning needs at least one chip and zero valid numbers, for example two chips that
        // are both invalid.
        noValidRecipients.value.visibility =
            if (state.editingMode_compose && state.selectedChips_compose.isNotEmpty() && state.validRecipientNumbersSms == 0) View.VISIBLE else View.GONE
        // The group switch appears only with two or more chips.
        sendAsGroup.value.visibility =
            if (state.editingMode_compose && state.selectedChips_compose.size > 1) View.VISIBLE else View.GONE
        sendAsGroupSwitch.value.isChecked = state.sendAsGroup_compose

        // The compose bar hides while messages are selected or the state reports an error.
        composeBar.value.visibility = if (state.hasError_compose || state.selectedMessagesSms > 0) View.GONE else View.VISIBLE
        attaching.value.visibility = if (state.attachingSms) View.VISIBLE else View.GONE
        @Suppress("UNCHECKED_CAST")
        attachmentAdapter.data = state.attachmentsSms as List<Attachment>
        attachments.value.visibility = if (state.attachmentsSms.isEmpty()) View.GONE else View.VISIBLE

        // scheduledSms is a time in milliseconds. 0 hides the row; any other value is shown as a
        // medium date with a short time in the device locale.
        scheduledGroup.value.visibility = if (state.scheduledSms != 0L) View.VISIBLE else View.GONE
        if (state.scheduledSms != 0L) {
            scheduledTime.value.text = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(state.scheduledSms))
        }

        simCompose.value.visibility = if (state.subscriptionSms != null) View.VISIBLE else View.GONE
        simIndex.value.visibility = simCompose.value.visibility
        // simSlotIndexSms counts from 0, so slot 0 is shown as 1 and slot 1 as 2.
        simIndex.value.text = state.subscriptionSms?.let { (it.simSlotIndexSms + 1).toString() } ?: ""

        counter.value.text = state.remainingSms
        counter.value.visibility = if (state.remainingSms.isEmpty()) View.GONE else View.VISIBLE
        sendCompose.value.isEnabled = state.canSendSms
        // A disabled send button is drawn at half opacity so its state is visible.
        sendCompose.value.alpha = if (state.canSendSms) 1f else 0.5f
    }

    override fun onCreateOptionsMenu(menu: android.view.Menu): Boolean {
        // Guarded with isInitialized: without a view model the count is taken as 0, and neither
        // the add-recipient item nor the info item is added.
        val selected = if (::viewModel.isInitialized) viewModel.current.selectedMessagesSms else 0
        // With nothing selected, a new message gets the add-recipient action and an existing
        // thread gets the info action; editingMode_compose makes the two exclusive.
        if (selected == 0 && ::viewModel.isInitialized && viewModel.current.editingMode_compose) {
            menu.add(0, MENU_ADD_RECIPIENT, 0, R.string.compose_menu_add_recipient).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        if (selected == 0 && ::viewModel.isInitialized && !viewModel.current.editingMode_compose) {
            menu.add(0, R.id.info, 0, R.string.info_title).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        if (selected > 0) {
            menu.add(0, MENU_COPY, 0, R.string.compose_menu_copy).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
            // Details and forward act on a single message, so they are added only when exactly one
            // is selected.
            if (selected == 1) {
                // Order 1 places these between copy (0) and delete (2).
                menu.add(0, MENU_DETAILS, 1, R.string.compose_menu_details).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_NEVER)
                menu.add(0, MENU_FORWARD, 1, R.string.compose_menu_forward).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_NEVER)
            }
            menu.add(0, MENU_DELETE, 2, R.string.compose_menu_delete).setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM)
        }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: android.view.MenuItem): Boolean {
        val selected = messageAdapter.selection
        when (item.itemId) {
            MENU_COPY -> {
                // The selected messages' texts, oldest first, onto the clipboard (MessageActions kind 1).
                calbetec.MessageActions(viewModel, 1).invoke(viewModel.conversationId.toInt(), selected)
                calbetec.ChatActAction(this, 2).invoke(Unit)
            }
            MENU_DETAILS -> selected.firstOrNull()?.let(viewModel::detailsOf)?.let { calbetec.ChatActAction(this, 4).invoke(it) }
            MENU_DELETE -> calbetec.MessageActionHandler(this, 2).invoke(null, selected, null)
            MENU_ADD_RECIPIENT -> pickRecipients()
            R.id.info -> {
                showingAdSkipped = true
                startActivity(Intent(this, com.dalrira.textmessages.smsapp.function.Conversation_info_Funation.ConversationInfoAct::class.java)
                    .putExtra("threadId", viewModel.current.threadId_compose))
            }
            MENU_FORWARD -> if (selected.isNotEmpty()) {
                // The text and the image parts go to a new message (MessageActions kind 2: the compose screen's share path).
                calbetec.MessageActions(viewModel, 2).invoke(viewModel.conversationId.toInt(), selected.toList())
                messageAdapter.clearSelection()
            }
            // Up first leaves selection mode; only when nothing is selected does it close the
            // screen.
            android.R.id.home -> if (selected.isNotEmpty()) messageAdapter.clearSelection() else finish()
            else -> return super.onOptionsItemSelected(item)
        }
        // Every handled id returns true; unknown ids are passed to the superclass.
        return true
    }

    /** The delete dialog's confirm (ChatActItemsClickListener) ends here too: delete and leave selection. */
    fun deleteSelected(messageIds: List<Long>) {
        viewModel.delete(messageIds)
        messageAdapter.clearSelection()
    }

    private fun onMessageClicked(id: Long) {
        // Only the user's own failed messages are retried on a tap. Other taps, and ids the
        // repository no longer has, do nothing.
        val message = viewModel.messageRepository.getMessage(id) ?: return
        if (message.isMe && message.isFailedMessage()) viewModel.retry(id)
    }

    /** A tapped MMS part: a picture or a video opens in the gallery (CheckFunction 17), any other part in an outside
     *  viewer (CheckFunction 19, ChatActionHandler 3). Each test is the chat's filter over its CheckFunction
     *  (MergedCallback; its kinds 19-23 and 25-28 all test a CheckFunction alike). */
    private fun openPart(partId: Long) {
        // The two tests are separate ifs, not else-if. A part that matches neither does nothing,
        // and so does an id the repository no longer has.
        val part = viewModel.messageRepository.getPart(partId) ?: return
        if (MergedCallback(CheckFunction(17), 19).test(part)) viewModel.navigator.show_media(part.id)
        if (MergedCallback(CheckFunction(19), 20).test(part)) calbetec.ChatActionHandler(viewModel, this, 3).invoke(part)
    }

    /** Copies [text] to the clipboard (message "copy" and the copy of selected messages). */
    fun onMessageTextSelected(text: String) {
        calbetec.copyText(this, text)
    }

    /** Puts [draft] in the compose field, the cursor at its end. */
    fun setDraft(draft: String) {
        val compose = getMessageCompose()
        // The cursor goes after the last character; a 12-character draft leaves it at 12.
        compose.setText(draft)
        compose.setSelection(draft.length)
    }

    /** Shows [chips] in the recipients bar; [attach] tells whether they can still be edited. */
    fun mediaPermissionRequested(chips: List<Recipient>, attach: Boolean) {
        // The editable flag is always pushed. The adapter's dataset is replaced only when the list
        // actually changed, which avoids a needless rebind.
        attachChips.onNext(attach)
        if (chipsAdapter.dataset != chips) chipsAdapter.dataset = chips
    }

    /** Sets the recipients of the message (after a chip was removed or the list was emptied). */
    fun updateRecipients(recipients: List<Recipient>, attach: Boolean) {
        // Unlike mediaPermissionRequested, this writes the chips to the view model rather than to
        // the adapter.
        attachChips.onNext(attach)
        viewModel.setChips(recipients)
    }

    private fun launchCamera() {
        cameraLaunched = true
        calbetec.ChatActionHandler(viewModel, this, 1).invoke(Unit)
    }

    /** Opens the contacts picker (ContactsAct) for more recipients; it hands back all chips in its "chips" extra. */
    private fun pickRecipients() {
        // Keyed by address, so an address that appears twice among the chips is sent once. An
        // address without a contact maps to null.
        val chips = HashMap<String, String?>()
        ConversationState.chips(viewModel.current).forEach { chips[it.address] = it.contact?.lookupKey }
        showingAdSkipped = true
        // The result comes back in onActivityResult under REQUEST_RECIPIENTS.
        startActivityForResult(Intent(this, com.dalrira.textmessages.smsapp.function.Contacts_Funation.ContactsAct::class.java)
            .putExtra("chips", chips), REQUEST_RECIPIENTS)
    }

    /** Asks for the media permission, or explains it in the settings dialog after a refusal. */
    fun requestMediaPermission() {
        // From API 33, reading images takes READ_MEDIA_IMAGES; older releases use
        // READ_EXTERNAL_STORAGE.
        val permission = if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_IMAGES else Manifest.permission.READ_EXTERNAL_STORAGE
        // The camera permission is asked for in the same request, and both results come back under
        // REQUEST_MEDIA.
        ActivityCompat.requestPermissions(this, arrayOf(permission, Manifest.permission.CAMERA), REQUEST_MEDIA)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is dropped for every request code.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            // Only the keys of the returned map are used: each address goes to addChip, whatever
            // lookup key came with it.
            REQUEST_RECIPIENTS -> {
                (data?.getSerializableExtra("chips") as? Map<*, *>)?.keys?.filterIsInstance<String>()?.forEach(viewModel::addChip)
                // The draft of their thread, if it has one, in place of the typed text (ChatActionHandler's last kind).
                calbetec.ChatActionHandler(viewModel, this, 4).invoke(getMessageCompose().text.toString())
            }
            // cameraUri is set before the camera starts; a null value attaches nothing.
            REQUEST_CAMERA -> cameraUri?.let { viewModel.addAttachments(listOf(Attachment.Image(uri = it))) }
            REQUEST_GALLERY -> {
                val clip = data?.clipData
                // Several picks arrive as ClipData and a single pick as data. Three chosen images
                // give three Image attachments, one gives one, and neither gives an empty list.
                val uris = if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
                viewModel.addAttachments(uris.map { Attachment.Image(uri = it) })
            }
            // A contact row that cannot be read gives no attachment.
            REQUEST_CONTACT -> data?.data?.let(::contactCard)?.let { viewModel.addAttachments(listOf(it)) }
        }
    }

    /** The picked phone entry as a vCard (name and number). */
    private fun contactCard(uri: Uri): Attachment? {
        // Only the display-name and number columns are read, in that order, so the cursor indexes
        // 0 and 1 below are fixed by this array.
        val projection = arrayOf(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER)
        return getContentResolver().query(uri, projection, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val card = VCard()
            // A contact without a display name is named by its number.
            card.setFormattedName(cursor.getString(0) ?: cursor.getString(1))
            card.addTelephoneNumber(cursor.getString(1))
            // The vCard is written out as text and carried as a Contact attachment.
            Attachment.Contact(Ezvcard.write(card).go())
        }
    }

    override fun onResume() {
        super.onResume()
        // isActive and the view model's active flag are raised on every resume, and refresh runs
        // on each return to the screen.
        isActive = true
        viewModel.setActive(true)
        viewModel.refresh()
    }

    override fun onPause() {
        super.onPause()
        // The draft is saved on every pause, so text typed before leaving the screen is kept.
        isActive = false
        viewModel.setActive(false)
        viewModel.saveDraft(getMessageCompose().text.toString())
    }

    override fun onDestroy() {
        // Dialogs still showing are dismissed so they do not outlive the activity's window.
        deleteDialog?.dismiss()
        permissionDialog?.dismiss()
        mediaFirstDialog?.dismiss()
        mediaSettingsDialog?.dismiss()
        // stop following the thread's live results
        if (::messageAdapter.isInitialized) messageAdapter.bindConversation(null, null)
        super.onDestroy()
    }

    // --- banner (BannerAdListener calls back into these) ---
    private fun loadBanner() {
        // If the layout lacks either the container or the shimmer, no banner is requested.
        val container = findViewById<FrameLayout?>(R.id.flNativeBanner) ?: return
        val shimmer = findViewById<ShimmerFrameLayout?>(R.id.shimmerLayoutAd) ?: return
        loadAdMobBanner(this, getString(R.string.chat_banner_ad_unit), container, shimmer)
    }

    /** Loads an AdMob banner into [container]; on failure BannerAdListener may fall back to a more-app banner. */
    fun loadAdMobBanner(activity: ChatAct, adUnitId: String, container: FrameLayout, shimmer: ShimmerFrameLayout) {
        val adView = com.google.android.gms.ads.AdView(activity)
        adView.adUnitId = adUnitId
        adView.setAdSize(com.google.android.gms.ads.AdSize.BANNER)
        // Also kept in the static AdsConstantSms.adViewGoogle, which makes it reachable beyond
        // this activity.
        com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.adViewGoogle = adView
        adView.adListener = calbetec.BannerAdListener(activity, this, container, shimmer, adUnitId)
        // The shimmer shows while the request is pending; BannerAdListener receives the outcome.
        shimmer.visibility = View.VISIBLE
        adView.loadAd(com.google.android.gms.ads.AdRequest.Builder().build())
    }

    /** Shows the next promoted app in [container] (the more-app list of AdsConstantSms). */
    fun showMoreAppBanner(activity: ChatAct, container: FrameLayout, shimmer: ShimmerFrameLayout) {
        // The shimmer is hidden first, even when nothing follows because the activity is finishing
        // or the list is empty.
        shimmer.visibility = View.GONE
        val apps = com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.moreAppDataList
        if (activity.isFinishing || apps.isEmpty()) return
        val view = layoutInflater.inflate(R.layout.compose_more_app_banner, container, false)
        container.removeAllViews()
        container.addView(view)
        // adCounter rotates through the list across calls and screens: it is advanced before use
        // and wraps to 0 at the list size. With 3 apps and a counter of 2, the next app shown is
        // index 0.
        com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.adCounter += 1
        if (com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.adCounter >= apps.size) {
            com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.adCounter = 0
        }
        val index = com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.adCounter
        val app = apps[index]
        com.bumptech.glide.Glide.with(applicationContext).load(app.appIcon).into(view.findViewById(R.id.adIconClone))
        view.findViewById<TextView>(R.id.adNameClone).text = app.appName
        view.findViewById<TextView>(R.id.adBodyClone).text = app.appDescription
        view.findViewById<TextView>(R.id.adCallToActionClone).text = getString(R.string.compose_more_app_install)
        // Icon, name, body and call-to-action each get a ClickDispatcher3 with the app's index and
        // their own position, 0 to 3, as kind.
        listOf(R.id.adIconClone, R.id.adNameClone, R.id.adBodyClone, R.id.adCallToActionClone).forEachIndexed { kind, id ->
            view.findViewById<View>(id).setOnClickListener(calbetec.ClickDispatcher3(activity, activity, index, kind))
        }
        container.visibility = View.VISIBLE
    }

    /** Whether this screen shows a banner: not for premium users, and only when the setting allows it. */
    private object AdsShowing {
        /**
         * The setting must equal the exact string "yes"; any other value turns the banner off, as
         * do Premium and a layout without the container.
         */
        fun canShowBanner(activity: ChatAct): Boolean =
            com.dalrira.textmessages.smsapp.Ads.Utils_sms.AdsConstantSms.Can_Show_Banner_ChatAct == "yes" &&
                !calbetec.PremiumManager.getInstance().isPremium() && activity.findViewById<View?>(R.id.flNativeBanner) != null
    }

    companion object {
        /**
         * Menu item ids; the info item uses R.id.info instead.
         */
        private const val MENU_COPY = 1
        private const val MENU_DETAILS = 2
        private const val MENU_DELETE = 3
        private const val MENU_FORWARD = 4
        private const val MENU_ADD_RECIPIENT = 5
        /**
         * Request codes for onActivityResult and the permission request; each must be unique
         * within this activity.
         */
        private const val REQUEST_RECIPIENTS = 4
        private const val REQUEST_CAMERA = 1
        private const val REQUEST_GALLERY = 2
        private const val REQUEST_CONTACT = 3
        private const val REQUEST_MEDIA = 105

        /** Set when this screen starts something that would otherwise bring up the app-open ad. */
        @JvmField var showingAdSkipped: Boolean = false
        /** The thread on screen (PropertiesDialog sets it too). */
        @JvmField var activeThreadId: Long = 0L
        /**
         * Of these six flags, the code of this class writes only cameraLaunched, and only ever to
         * true.
         */
        @JvmField var cameraLaunched: Boolean = false
        @JvmField var linkOpened: Boolean = false
        @JvmField var returnedFromSettings: Boolean = false
        @JvmField var returnedFromAdPause: Boolean = false
        @JvmField var filePickerLaunched: Boolean = false
        @JvmField var dialogShowing: Boolean = false
        /** Whether a ChatAct is in front. */
        @JvmField var isActive: Boolean = false

        /** The data of a VIEW / SENDTO intent (sms:, smsto:, mms:, mmsto:) as a decoded string, or null. */
        @JvmStatic
        fun getIntentDataString(intent: Intent): String? {
            // Uri.decode turns percent escapes back into characters, so sms:%2B12 becomes sms:+12.
            val data = intent.data ?: return null
            return Uri.decode(data.toString())
        }

        /** Opens [link] in a browser or the store app; says so when nothing can open it. */
        @JvmStatic
        fun openLinkInBrowser(activity: ChatAct, link: String) {
            // Set before the launch, even when no app turns out to be able to open the link.
            showingAdSkipped = true
            try {
                // Uri.parse does not validate the link; a link that nothing can open shows up as
                // ActivityNotFoundException, caught below.
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, R.string.compose_no_app_for_link, Toast.LENGTH_SHORT).show()
            }
        }

        /** Observable of the clicks on [view]. */
        private fun clicks(view: View): Observable<Unit> =
            com.jakewharton.rxbinding2.view.RxView.clicks(view).map { Unit }.observeOn(AndroidSchedulers.mainThread())
    }
}
