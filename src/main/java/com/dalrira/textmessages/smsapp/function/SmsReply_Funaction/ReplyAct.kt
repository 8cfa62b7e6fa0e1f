/*
 * Shows one conversation as a dialog-style window where the user can read the messages and send a
 * reply. Dependencies are set up once by inject() before the view model is first used. onCreate
 * then turns menu picks, typing, SIM taps and send taps into Rx streams, each of which calls a
 * MessageViewModel method. The view model hands ReplySmsState values to render(), which updates
 * the toolbar, message list, character counter, SIM badge and send button. Every stream is tied to
 * the activity lifecycle through AutoDispose.
 */
package com.dalrira.textmessages.smsapp.function.SmsReply_Funaction

import com.dalrira.textmessages.domain.model_sms.Message

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxbinding2.view.RxView
import com.jakewharton.rxbinding2.widget.RxTextView
import com.dalrira.textmessages.data.compat_sms.SubscriptionManagerCompatSms
import com.dalrira.textmessages.data.util_sms.PhoneNumberUtilsSms
import com.dalrira.textmessages.domain.extensions_sms.mapNotNull
import com.dalrira.textmessages.domain.interactor_sms.DeleteMessagesSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.dalrira.textmessages.smsapp.R
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_EditText
import com.dalrira.textmessages.smsapp.general_sms.widget_sms.sms_TextView
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import calbetec.ActivityInjector
import calbetec.AppColorScheme
import calbetec.BaseThemedActivity
import calbetec.MessageAdapter
import calbetec.MessageTextWatcher
import calbetec.MessageViewModel
import calbetec.Navigator
import calbetec.Renderer2
import calbetec.ReplySmsState
import calbetec.ViewModelFactorySms
import calbetec.autoScrollToStart
import calbetec.setVisible

/**
 * Dialog-styled activity for reading and replying to a conversation.
 */
class ReplyAct : BaseThemedActivity(), Renderer2<ReplySmsState> {

    companion object {
        const val ZERO = 0
    }

    /**
     * These lateinit fields are filled by inject(); reading any of them first throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapterReply: MessageAdapter
    lateinit var viewModelFactory: ViewModelFactorySms
    lateinit var sendMessage: SendMessageSms
    lateinit var deleteMessages: DeleteMessagesSms
    lateinit var markRead: MarkReadSms
    lateinit var navigator: Navigator
    lateinit var subscriptionManager: SubscriptionManagerCompatSms

    /**
     * Ensures the dependency setup runs only once, even if inject() is called again.
     */
    private var injected = false

    init {
        // ComponentActivity runs context-available listeners inside super.onCreate, so every
        // dependency is ready before onCreate reads userPreferences or model.
        addOnContextAvailableListener { inject() }
    }

    /**
     * Each view is looked up the first time it is used, so none of these may be read before
     * setContentView.
     */
    private val backgroundReply by lazy { findViewById<View>(R.id.background) }
    val messageReply: sms_EditText by lazy { findViewById(R.id.message) }
    private val simIndexReply by lazy { findViewById<sms_TextView>(R.id.simIndex) }
    private val counterReply by lazy { findViewById<sms_TextView>(R.id.counter) }
    private val simReply by lazy { findViewById<ImageView>(R.id.sim) }
    private val sendReply by lazy { findViewById<ImageView>(R.id.send) }
    private val toolbarReply by lazy { findViewById<Toolbar>(R.id.toolbar) }
    private val messagesReply by lazy { findViewById<RecyclerView>(R.id.messages) }
    /**
     * Receives menu item ids from onOptionsItemSelected, and onCreate routes each id to its own
     * stream. A PublishSubject keeps no history, so ids sent before a stream subscribes are lost.
     */
    private val menuSubject: PublishSubject<Int> = PublishSubject.create()
    /**
     * A single textChanges observable is shared by several streams. It sends the current text as
     * soon as a stream subscribes, so withLatestFrom on it always has a value.
     */
    private val textChangesReply by lazy { RxTextView.textChanges(messageReply) }
    private val simClicks by lazy { RxView.clicks(simReply) }
    private val sendClicks by lazy { RxView.clicks(sendReply) }

    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    /**
     * The factory is read only on the first access to model, which comes after inject() has set
     * viewModelFactory.
     */
    private val model: MessageViewModel by viewModels { viewModelFactory }

    /**
     * Chooses the black dialog theme when black is true and the normal dialog theme otherwise.
     */
    override fun getActivityThemeRes_sms(black: Boolean): Int = when (black) {
        true -> R.style.AppThemeDialog_Black
        else -> R.style.AppThemeDialog
    }

    override fun inject() {
        if (!injected) {
            injected = true
            val component = generatedComponent() as ActivityInjector
            val singletonComponent = component.appModule
            appColors = singletonComponent.appColorSchemeProvider.get() as AppColorScheme
            conversationSource = singletonComponent.getConversationRepository()
            messageSource = singletonComponent.getMessageRepository()
            phoneNumberHelper = singletonComponent.phoneNumberUtilsProvider.get() as PhoneNumberUtilsSms
            userPreferences = singletonComponent.preferencesProvider.get() as Preferences
            adapterReply = component.buildMessagesAdapter()
            // The thread id comes from the "threadId" intent extra and is 0L when the extra is
            // missing.
            viewModelFactory = ViewModelFactorySms(calbetec.ViewModelModule(), intent.getLongExtra("threadId", 0L), conversationSource, singletonComponent.deleteMessagesSms, singletonComponent.markReadSms, messageSource, singletonComponent.navigatorProvider.get() as Navigator, singletonComponent.sendMessageSms, singletonComponent.subscriptionManagerSms)
            deleteMessages = singletonComponent.deleteMessagesSms
            markRead = singletonComponent.markReadSms
            navigator = singletonComponent.navigatorProvider.get() as Navigator
            sendMessage = singletonComponent.sendMessageSms
            subscriptionManager = singletonComponent.subscriptionManagerSms
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Window features must be requested before content is set, which is why this call comes
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.qkreply_activity)

        appBar?.setNavigationIcon(R.drawable.ic_back2)
        // When the preference is on, tapping outside the dialog closes the activity.
        setFinishOnTouchOutside(userPreferences.smsreplyTapDismiss.get())
        // None of the lazy views has been read yet, so they all resolve against the layout set
        // here.
        setContentView(R.layout.qkreply_activity)
        // Removes the window background and the dim behind it, and makes the dialog full width
        // with its height fitting the content.
        window.apply {
            setBackgroundDrawable(null)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }

        model.bindView(this)

        // Calling is only offered for conversations with a single recipient
        model.conversation
            .map { conversation -> conversation.recipients.size == 1 }
            .distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { canCall -> toolbarReply.menu.findItem(R.id.call)?.isVisible = canCall }

        // Each menu action filters menuSubject for its own item id.
        menuSubject.filter { it == R.id.delete }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { model.deleteMessages() }

        // Uses the most recent conversation at the moment of the tap, and drops taps that come
        // before any conversation has been sent. mapNotNull skips the call when there is no first
        // recipient or it has no address. The dialog is dismissed before the call starts.
        menuSubject.filter { it == R.id.call }
            .withLatestFrom(model.conversation) { _, conversation -> conversation }
            .mapNotNull { conversation -> conversation.recipients.firstOrNull()?.address }
            .doOnNext { model.dismiss() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { address -> model.call(address) }

        // Sends the new expanded value into model.expanded and then reloads the messages. The
        // collapse stream below does the same.
        menuSubject.filter { it == R.id.expand }
            .map { model.expandConversation() }
            .doOnNext(model.expanded::onNext)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { model.refreshMessages() }

        menuSubject.filter { it == R.id.collapse }
            .map { model.collapseConversation() }
            .doOnNext(model.expanded::onNext)
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { model.refreshMessages() }

        // observeOn moves everything after it to the io scheduler, including loading the unread
        // ids, marking them read and the final dismiss.
        menuSubject.filter { it == R.id.read }
            .observeOn(Schedulers.io())
            .map { model.unreadMessageIds() }
            .map { ids -> model.markRead(ids) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { model.dismiss() }

        menuSubject.filter { it == R.id.view }
            .doOnNext { model.dismiss() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { model.openConversation() }

        // Runs on the main thread for every change, including the first emission of the current
        // text.
        textChangesReply
            .map { it.toString() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { text -> model.updateRemaining(text) }

        // Only changes between empty and non-empty text get through. For example, typing "a" and
        // then "ab" gives a single true.
        textChangesReply
            .observeOn(Schedulers.computation())
            .map { it.length }
            .map { length -> length > 0 }
            .distinctUntilChanged()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { hasText -> model.onTextPresenceChanged(hasText) }

        // The draft is saved only once typing has stopped for 100 ms. For example, keystrokes 40
        // ms apart produce one save, 100 ms after the last key.
        textChangesReply
            .debounce(100, TimeUnit.MILLISECONDS)
            .map { it.toString() }
            .observeOn(Schedulers.io())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe { draft -> model.saveDraft(draft) }

        // Each SIM tap calls switchSim with the latest state. Taps that come before any state has
        // been sent are dropped.
        simClicks
            .withLatestFrom(model.state) { _, state -> model.switchSim(state) }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        // The body is the latest text in the field. A send goes out only after both a state and a
        // conversation have been sent, and the draft is cleared afterwards.
        sendClicks
            .withLatestFrom(textChangesReply) { _, body -> body }
            .map { body -> body.toString() }
            .withLatestFrom(model.state, model.conversation) { body, state, conversation ->
                model.sendMessage(this, body, state, conversation)
            }
            .doOnNext { model.clearDraft() }
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe()

        toolbarReply.clipToOutline = true
        messagesReply.adapter = adapterReply
        messagesReply.adapter?.autoScrollToStart(messagesReply)
        // Scrolls to the last inserted row. For example, inserting 2 items at position 5 scrolls
        // to position 6.
        messagesReply.adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                // Keep the newest message in view
                messagesReply.scrollToPosition(positionStart + itemCount - 1)
            }
        })
        messageReply.addTextChangedListener(MessageTextWatcher(this))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.reply, menu)
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * Every selected item id is sent into menuSubject, and the method always reports the event as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        menuSubject.onNext(item.itemId)
        return true
    }

    override fun render(state: ReplySmsState) {
        // finish() does not stop this method, so the rest of the state is still applied.
        if (state.hasErrorReply) {
            finish()
        }
        activeConversationId.onNext(state.threadIdReply)
        title = state.titleReply

        // Only one of expand and collapse is visible at a time, depending on the expanded flag.
        toolbarReply.menu.findItem(R.id.expand)?.isVisible = !state.expandedReply
        toolbarReply.menu.findItem(R.id.collapse)?.isVisible = state.expandedReply

        val data = state.dataReply
        // Compares by reference, so the list is cleared and rebound only when a new pair object
        // arrives, even if its contents equal the old one.
        if (adapterReply.currentPair !== data) {
            adapterReply.currentPair = data
            adapterReply.items.clear()
            adapterReply.bindConversation(data?.second as List<Message>?)
        }

        counterReply.text = state.remainingReply
        // The counter is hidden whenever the remaining-count text is blank.
        counterReply.setVisible(counterReply.text.isNotBlank())
        simReply.setVisible(state.subscriptionReply != null)
        simReply.contentDescription = getString(R.string.compose_sim_cd, state.subscriptionReply?.displayNameSms)
        // Shows the zero-based SIM slot index as a number starting at 1. For example, slot 0 shows
        // as "1".
        simIndexReply.text = state.subscriptionReply?.let { it.simSlotIndexSms + 1 }.toString()
        sendReply.isEnabled = state.canSendReply
        // The send icon is fully opaque (255) when sending is allowed and half transparent (128)
        // otherwise.
        sendReply.imageAlpha = if (state.canSendReply) 255 else 128
    }
}
