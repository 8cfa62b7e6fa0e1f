/*
 * Drives SMS and MMS reception, sending results, alarms and notification actions end to end. Each
 * test builds real receivers or interactors by hand and delivers an intent or PDU to them. It then
 * reads the outcome from the default Realm, the Robolectric notification manager and the shadowed
 * SmsManager. setUp registers content providers for the Telephony and Contacts authorities and
 * sends io-scheduled work to the trampoline scheduler, so every Rx chain finishes before the call
 * that started it returns. tearDown resets the RxJava hooks. Repositories, preferences and
 * phone-number utils come from one RepositoryFixture, so every component in a test sees the same
 * stores.
 */
package com.dalrira.textmessages.data.receiver_sms

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.preference.PreferenceManager
import android.provider.Telephony
import android.telephony.SmsManager
import android.telephony.TelephonyManager
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import com.dalrira.textmessages.data.blocking_sms.smsBlockingClientSms
import com.dalrira.textmessages.data.manager_sms.ActiveConversationManagerImplSms
import com.dalrira.textmessages.data.manager_sms.KeyManagerImplSms
import com.dalrira.textmessages.data.manager_sms.NotificationManagerImplSms
import com.dalrira.textmessages.data.manager_sms.ShortcutManagerImplSms
import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToContactGroupMemberImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToContactImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToConversationImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToMessageImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToPartImplSms
import com.dalrira.textmessages.data.mapper_sms.CursorToRecipientImplSms
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms
import com.dalrira.textmessages.data.repository_sms.MessageRepositoryImplSms
import com.dalrira.textmessages.data.repository_sms.RepositoryFixture
import com.dalrira.textmessages.data.repository_sms.ScheduledMessageRepositoryImpl
import com.dalrira.textmessages.data.repository_sms.SyncRepositoryImplSms
import com.dalrira.textmessages.data.service_sms.HeadlessSmsSendServiceSms
import com.dalrira.textmessages.data.util_sms.NightModeManagerSms
import com.dalrira.textmessages.device.ContactsStoreProvider
import com.dalrira.textmessages.device.TelephonyStoreProvider
import com.dalrira.textmessages.domain.interactor_sms.MarkBlockedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveredSms
import com.dalrira.textmessages.domain.interactor_sms.MarkDeliveryFailedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkFailedSms
import com.dalrira.textmessages.domain.interactor_sms.MarkReadSms
import com.dalrira.textmessages.domain.interactor_sms.MarkSentSms
import com.dalrira.textmessages.domain.interactor_sms.ReceiveMmsSms
import com.dalrira.textmessages.domain.interactor_sms.ReceiveSms
import com.dalrira.textmessages.domain.interactor_sms.SendMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SendScheduledMessageSms
import com.dalrira.textmessages.domain.interactor_sms.SpeakThreadsSms
import com.dalrira.textmessages.domain.interactor_sms.UpdateBadgeSms
import com.dalrira.textmessages.domain.interactor_sms.UpdateScheduledMessageAlarmsSms
import com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.realm.Realm
import java.io.ByteArrayOutputStream
import java.io.Serializable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNotificationManager
import org.robolectric.shadows.ShadowSmsManager

/**
 * The receiving half and the notifications, on the real repositories, interactors and managers over
 * the device stand-ins (the Telephony and Contacts stores) and the in-memory Realm stand-in. The
 * receivers are built here with their interactors set (the app component sets them otherwise); their
 * io work runs on the test thread.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReceiveAndNotifyTest {

    /**
     * Owns the context, preferences, repositories and phone-number utils shared by every component
     * built in a test.
     */
    private lateinit var fixture: RepositoryFixture
    private lateinit var context: Context
    private lateinit var prefs: Preferences
    private lateinit var blockingRepo: BlockingRepositoryImplSms
    /**
     * Passed to the notification manager; the open-thread test shows that a thread set active gets
     * no notification.
     */
    private lateinit var active: ActiveConversationManagerImplSms
    private lateinit var notifications: NotificationManagerImplSms
    /**
     * Shadow of the system notification manager, used to count posted notifications and look them
     * up by tag and id.
     */
    private lateinit var shadowNotifications: ShadowNotificationManager
    /**
     * Shadow of the default SmsManager; it records the last text message sent, with its sent
     * intent.
     */
    private lateinit var smsManager: ShadowSmsManager
    private lateinit var updateBadge: UpdateBadgeSms
    private lateinit var markRead: MarkReadSms
    private lateinit var sendMessage: SendMessageSms
    /**
     * Texts handed to the fake SpeakManagerSms in the speak test.
     */
    private val spoken = mutableListOf<String>()

    /**
     * Getters, not stored values, so they read the fixture created in setUp.
     */
    private val conversationRepo get() = fixture.conversations
    private val messageRepo get() = fixture.messages

    @Before
    fun setUp() {
        // Every authority the Telephony provider answers for is registered, so the content URIs
        // the code queries resolve to it.
        TelephonyStoreProvider.AUTHORITIES.forEach { authority ->
            Robolectric.setupContentProvider(TelephonyStoreProvider::class.java, authority)
        }
        Robolectric.setupContentProvider(ContactsStoreProvider::class.java, ContactsStoreProvider.AUTHORITY)
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        fixture = RepositoryFixture()
        context = fixture.context
        prefs = fixture.prefs
        blockingRepo = BlockingRepositoryImplSms(fixture.phoneNumberUtils)
        active = ActiveConversationManagerImplSms(context)
        notifications = NotificationManagerImplSms(context, conversationRepo, messageRepo, prefs, active, fixture.phoneNumberUtils)
        shadowNotifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        smsManager = shadowOf(SmsManager.getDefault())
        // Cleared so that a null lastSentTextMessageParams means nothing was sent in this test, as
        // the delayed and scheduled tests assert.
        smsManager.clearLastSentTextMessageParams()
        updateBadge = UpdateBadgeSms(context, messageRepo, WidgetManagerImplSms(context))
        // The interactors share one notification manager and badge updater, so marking a thread
        // read clears the notification this test posted.
        markRead = MarkReadSms(messageRepo, notifications, updateBadge)
        sendMessage = SendMessageSms(conversationRepo, messageRepo, updateBadge)
    }

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
    }

    // ---- helpers

    private fun smsReceiver() = SmsReceiverSms().apply {
        // A new receiver with a new ReceiveSms for each delivery, all over the shared fixture
        // stores.
        receiveSms = ReceiveSms(
            conversationRepo, blockingRepo, prefs, messageRepo, notifications, updateBadge,
            ShortcutManagerImplSms(context, conversationRepo)
        )
    }

    /** A GSM SMS-DELIVER PDU from [from] holding [text] (UCS-2), sent 2024-01-15 12:34:56 UTC. */
    private fun deliverPdu(from: String, text: String): ByteArray {
        val out = ByteArrayOutputStream()
        out.write(0x00) // no SMSC address
        out.write(0x04) // SMS-DELIVER, no more messages waiting
        val digits = from.removePrefix("+")
        // The address length counts digits, not bytes: 11 for a plus-prefixed 11-digit number.
        out.write(digits.length)
        // The type-of-address byte differs by whether the sender had a leading plus; the plus
        // itself is not encoded among the digits.
        out.write(if (from.startsWith("+")) 0x91 else 0x81)
        // Digits are packed two per byte, the first digit in the low nibble: 12345 gives 0x21 0x43
        // 0xF5, with the odd last digit padded with F.
        for (i in digits.indices step 2) {
            val low = digits[i] - '0'
            val high = if (i + 1 < digits.length) digits[i + 1] - '0' else 0xF
            // Infix calls evaluate left to right, so this is (high shl 4) or low.
            out.write(high shl 4 or low)
        }
        out.write(0x00) // protocol identifier
        out.write(0x08) // UCS-2
        out.write(byteArrayOf(0x42, 0x10, 0x51, 0x21, 0x43, 0x65, 0x00))
        // UCS-2 text goes out as UTF-16BE, and the length byte counts bytes: 12 for "Hello ".
        val data = text.toByteArray(Charsets.UTF_16BE)
        out.write(data.size)
        out.write(data)
        return out.toByteArray()
    }

    /**
     * Carries one PDU per part under "pdus", as the platform does for a multipart message; format
     * 3gpp matches the GSM PDU, and subscription 1 becomes the stored subId.
     */
    private fun deliverIntent(vararg pdus: ByteArray): Intent =
        Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION)
            .putExtra("pdus", arrayOf<Any>(*pdus) as Serializable)
            .putExtra("format", "3gpp")
            .putExtra("subscription", 1)

    /**
     * Copies every Message out of a Realm instance that use then closes, so the list stays usable
     * afterwards.
     */
    private fun allMessages(): List<Message> =
        Realm.getDefaultInstance().use { realm -> realm.copyFromRealm(realm.where(Message::class.java).findAll()) }

    /**
     * Gets or creates the thread for a single address, so a test can change thread settings before
     * the first message arrives.
     */
    private fun threadOf(address: String): Long = conversationRepo.getOrCreateConversation(listOf(address))!!.id

    /**
     * Message notifications are posted with no tag and the thread id as their int id.
     */
    private fun messageNotification(threadId: Long): Notification? = shadowNotifications.getNotification(null, threadId.toInt())

    /** Delivers [intent] to [receiver] as the system does a broadcast with the result code [code]. */
    private fun deliverWithResult(receiver: BroadcastReceiver, intent: Intent, code: Int) {
        // Passing the receiver as the result receiver with an initial code makes its getResultCode
        // return code, as it would for a sent or delivery report.
        context.sendOrderedBroadcast(intent, null, receiver, null, code, null, null)
        // Delivery is queued on the main looper; idling it runs onReceive before the caller's
        // assertions.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun receive(from: String, vararg parts: String) {
        // Each part becomes its own PDU from the same sender, all in one intent.
        smsReceiver().onReceive(context, deliverIntent(*parts.map { deliverPdu(from, it) }.toTypedArray()))
    }

    // ---- receiving

    @Test
    fun smsDeliver_twoPartsFromOneSender_storeOneMessageBumpTheThreadAndNotify() {
        // Two parts in one intent: the receiver joins their bodies into a single stored message.
        receive("+15551234567", "Hello ", "world")

        val stored = allMessages()
        assertEquals(1, stored.size)
        val message = stored.single()
        assertEquals("Hello world", message.body)
        assertEquals("+15551234567", message.address)
        // Stored in the inbox and unread; subId comes from the intent's subscription extra.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_INBOX, message.boxId)
        assertEquals(1, message.subId)
        assertFalse(message.read)

        // The thread's snippet is the joined body, and the thread turns unread.
        val conversation = conversationRepo.getConversationSms(message.threadId)!!
        assertEquals("Hello world", conversation.snippet)
        assertTrue(conversation.unread)

        val notification = messageNotification(message.threadId)
        assertNotNull(notification)
        // Title and text come from the sender and the body; the messaging style carries the same
        // message with the sender as its person.
        assertEquals("+15551234567", notification!!.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Hello world", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val style = NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification)!!
        assertEquals("Hello world", style.messages.single().text.toString())
        assertEquals("+15551234567", style.messages.single().person!!.name.toString())
        // With no per-thread channel created, the notification goes on the default channel.
        assertEquals(NotificationManagerImplSms.DEFAULT_CHANNEL_ID, notification.channelId)
        // the default actions: mark read and reply
        assertEquals(listOf("Mark read", "Reply"), notification.actions.map { it.title.toString() })
    }

    @Test
    fun smsDeliver_whileTheThreadIsOpen_storesButDoesNotNotify() {
        val threadId = threadOf("+15551234567")
        // Marks the thread active before the message arrives.
        active.setActiveConversationSms(threadId)

        receive("+15551234567", "Are you there?")

        assertEquals(listOf("Are you there?"), allMessages().map { it.body })
        // The message is still stored, but no notification is posted at all, not even under
        // another id.
        assertNull(messageNotification(threadId))
        assertEquals(0, shadowNotifications.size())
    }

    @Test
    fun smsDeliver_fromABlockedNumberWithDropOn_storesAndNotifiesNothing() {
        blockingRepo.blockNumberSms("+15551234567")
        // With drop on, a message from a blocked number is discarded before it is stored.
        prefs.dropSms.set(true)

        receive("+15551234567", "Buy now")

        assertTrue(allMessages().isEmpty())
        assertEquals(0, shadowNotifications.size())
    }

    @Test
    fun smsDeliver_fromABlockedNumberWithDropOff_storesInABlockedThreadWithoutNotification() {
        blockingRepo.blockNumberSms("+15551234567")

        receive("+15551234567", "Buy now")

        val message = allMessages().single()
        // Without drop the message is kept, but the thread it lands in is flagged blocked.
        assertTrue(conversationRepo.getConversationSms(message.threadId)!!.blocked)
        assertEquals(0, shadowNotifications.size())
    }

    /**
     * Builds ReceiveMmsSms with a full SyncRepositoryImplSms over this context's content resolver,
     * so the MMS is read back from the Telephony provider registered in setUp.
     */
    private fun receiveMms() = ReceiveMmsSms(
        conversationRepo, blockingRepo, prefs,
        SyncRepositoryImplSms(
            context.contentResolver, conversationRepo, CursorToConversationImplSms(), CursorToMessageImplSms(context),
            CursorToPartImplSms(), CursorToRecipientImplSms(), CursorToContactImplSms(context), CursorToContactGroupImplSms(),
            CursorToContactGroupMemberImplSms(), KeyManagerImplSms(context), fixture.phoneNumberUtils,
            RxSharedPreferences.create(PreferenceManager.getDefaultSharedPreferences(context))
        ),
        messageRepo, notifications, updateBadge
    )

    /** A downloaded MMS from [from] with one text part, as the MMS app leaves it in the Telephony store. */
    private fun downloadedMms(from: String, text: String): Uri {
        // Inserts the MMS row with inbox box, unread state and a sender address, then a text/plain
        // part; the returned URI is what the interactor takes.
        val mms = context.contentResolver.insert(Telephony.Mms.CONTENT_URI, ContentValues().apply {
            put(Telephony.Mms.MESSAGE_BOX, Telephony.Mms.MESSAGE_BOX_INBOX)
            put(Telephony.Mms.DATE, 1_705_322_096L)
            put(Telephony.Mms.READ, 0)
            put("address", from)
        })!!
        // Parts live under the MMS row's own URI plus /part.
        context.contentResolver.insert(Uri.parse("$mms/part"), ContentValues().apply {
            put(Telephony.Mms.Part.CONTENT_TYPE, "text/plain")
            put(Telephony.Mms.Part.TEXT, text)
        })
        return mms
    }

    @Test
    fun mmsReceived_isStoredAndNotified_fromABlockedNumberWithDropOnIsDeletedAgain() {
        // The first MMS, from an unblocked number, is stored and notified.
        receiveMms().buildObservable(downloadedMms("+15551234567", "Photos from the trip")).blockingSubscribe()

        val message = allMessages().single()
        assertNotNull(messageNotification(message.threadId))

        blockingRepo.blockNumberSms("+15557654321")
        prefs.dropSms.set(true)
        // The second MMS comes from a blocked number with drop on: it is removed after syncing,
        // leaving only the first message and its single notification.
        receiveMms().buildObservable(downloadedMms("+15557654321", "Buy now")).blockingSubscribe()

        assertEquals(listOf(message.id), allMessages().map { it.id })
        assertEquals(1, shadowNotifications.size())
    }

    @Test
    fun notification_followsTheThreadsSettings() {
        val threadId = threadOf("+15551234567")
        // Notifications off for this thread: the first message posts nothing.
        prefs.notifications(threadId).set(false)
        receive("+15551234567", "Quiet")
        assertNull(messageNotification(threadId))

        prefs.notifications(threadId).set(true)
        // Previews set to NONE for this thread hide sender and text; the count includes the
        // earlier quiet message, which is still unread, hence "2 new messages".
        prefs.notifPreviews(threadId).set(Preferences.NOTIFICATION_PREVIEWS_NONE)
        // Block in the third action slot adds a Block button after the two defaults.
        prefs.notifAction3Sms.set(Preferences.NOTIFICATION_ACTION_BLOCK)
        receive("+15551234567", "Secret")
        val notification = messageNotification(threadId)!!
        assertEquals("New message", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("2 new messages", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Without previews no messaging style is attached.
        assertNull(NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification))
        assertEquals(listOf("Mark read", "Reply", "Block"), notification.actions.map { it.title.toString() })
        // the app's setting is untouched
        assertEquals(Preferences.NOTIFICATION_PREVIEWS_ALL, prefs.notifPreviews().get())
    }

    @Test
    fun notification_isRemovedOnceItsMessagesAreRead() {
        receive("+15551234567", "Hi")
        val threadId = allMessages().single().threadId
        assertNotNull(messageNotification(threadId))

        // Marking the thread read clears its notification through the shared notification manager.
        markRead.buildObservable(listOf(threadId)).blockingSubscribe()

        assertNull(messageNotification(threadId))
    }

    @Test
    fun channels_defaultAndPerConversation() {
        // Creating only the default channel keeps every thread on it.
        notifications.createNotificationChannelSms()
        val threadId = threadOf("+15551234567")
        assertEquals(NotificationManagerImplSms.DEFAULT_CHANNEL_ID, notifications.buildNotificationChannelIdSms(threadId))

        // A per-thread channel is named after the address, and its id is notifications_ plus the
        // thread id; once it exists, buildNotificationChannelIdSms returns it.
        notifications.createNotificationChannelSms(threadId)

        assertEquals("notifications_$threadId", notifications.buildNotificationChannelIdSms(threadId))
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        assertEquals("Messages", manager.getNotificationChannel(NotificationManagerImplSms.DEFAULT_CHANNEL_ID).name.toString())
        assertEquals("+15551234567", manager.getNotificationChannel("notifications_$threadId").name.toString())
    }

    // ---- sending results

    private fun sentSms(body: String): Message {
        // The trailing 0 sends at once, so SmsManager records the text and its sent intent; the
        // delayed test passes 10_000 and nothing is sent until its alarm.
        messageRepo.sendMessage(-1, 0, listOf("5550100"), body, emptyList(), 0)
        return allMessages().single { it.body == body }
    }

    /**
     * Both interactors are set because the receiver picks one by the result code.
     */
    private fun sentReceiver() = SmsSentReceiverSms().apply {
        markSent = MarkSentSms(messageRepo)
        markFailed = MarkFailedSms(messageRepo, notifications)
    }

    @Test
    fun sentResult_okMarksTheMessageSent() {
        val message = sentSms("On my way")
        // the broadcast the radio sends back is the one the repository handed to SmsManager
        val sentIntent = shadowOf(smsManager.lastSentTextMessageParams.sentIntent).savedIntent
        assertEquals(MessageRepositoryImplSms.ACTION_SMS_SENT, sentIntent.action)

        deliverWithResult(sentReceiver(), sentIntent, Activity.RESULT_OK)

        val stored = messageRepo.getMessage(message.id)!!
        // RESULT_OK moves the message to the sent box and posts nothing.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, stored.boxId)
        assertEquals(0, shadowNotifications.size())
    }

    @Test
    fun sentResult_failureCodeMarksTheMessageFailedAndNotifies() {
        val message = sentSms("On my way")
        val sentIntent = shadowOf(smsManager.lastSentTextMessageParams.sentIntent).savedIntent

        deliverWithResult(sentReceiver(), sentIntent, SmsManager.RESULT_ERROR_GENERIC_FAILURE)

        val stored = messageRepo.getMessage(message.id)!!
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, stored.boxId)
        // A failure code moves the message to the failed box, keeps the code as errorCode, and
        // posts a notification tagged TAG_FAILED under the thread id.
        assertEquals(SmsManager.RESULT_ERROR_GENERIC_FAILURE, stored.errorCode)
        val failed = shadowNotifications.getNotification(NotificationManagerImplSms.TAG_FAILED, message.threadId.toInt())
        assertNotNull(failed)
        assertEquals("Your message to 5550100 could not be sent", failed!!.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun deliveryReport_marksDeliveredOrDeliveryFailed() {
        val message = sentSms("Delivered?")
        val receiver = SmsDeliveredReceiverSms().apply {
            markDelivered = MarkDeliveredSms(messageRepo)
            markDeliveryFailed = MarkDeliveryFailedSms(messageRepo)
        }
        // Built by hand with the message id in EXTRA_ID; the same intent is delivered twice with
        // different result codes.
        val intent = Intent(MessageRepositoryImplSms.ACTION_SMS_DELIVERED).putExtra(MessageRepositoryImplSms.EXTRA_ID, message.id)

        deliverWithResult(receiver, intent, Activity.RESULT_OK)
        assertEquals(Telephony.Sms.STATUS_COMPLETE, messageRepo.getMessage(message.id)!!.deliveryStatus)

        // A later non-OK report overwrites the complete status with failed.
        deliverWithResult(receiver, intent, Activity.RESULT_CANCELED)
        assertEquals(Telephony.Sms.STATUS_FAILED, messageRepo.getMessage(message.id)!!.deliveryStatus)
    }

    @Test
    fun delayedSendAlarm_sendsTheStoredMessage() {
        // With a delay the message is stored but not sent, so SmsManager has recorded nothing yet.
        messageRepo.sendMessage(-1, 0, listOf("5550100"), "Later", emptyList(), 10_000)
        assertNull(smsManager.lastSentTextMessageParams)
        val message = allMessages().single()

        val receiver = SendDelayedSmsReceiverSms().apply { messageRepo = fixture.messages }
        // The alarm's intent is delivered directly, naming the stored message by EXTRA_ID; the
        // receiver sends that message from the repository.
        receiver.onReceive(
            context,
            Intent(MessageRepositoryImplSms.ACTION_SEND_DELAYED).putExtra(MessageRepositoryImplSms.EXTRA_ID, message.id)
        )

        assertEquals("Later", smsManager.lastSentTextMessageParams.text)
        assertEquals("5550100", smsManager.lastSentTextMessageParams.destinationAddress)
    }

    @Test
    fun scheduledAlarm_sendsTheMessageAndTakesItOffTheSchedule_bootSetsTheAlarmsAgain() {
        val scheduledRepo = ScheduledMessageRepositoryImpl()
        val sendScheduled = SendScheduledMessageSms(scheduledRepo, sendMessage)
        val now = System.currentTimeMillis()
        // Two scheduled messages, one a minute from now and one an hour from now, so only the
        // first is fired while the second stays scheduled.
        val due = scheduledRepo.saveScheduledMessage(now + 60_000, -1, listOf("5550100"), true, "Happy birthday", emptyList())
        val later = scheduledRepo.saveScheduledMessage(now + 3_600_000, -1, listOf("5550111"), true, "See you", emptyList())

        // after a restart: the alarms are set again
        val boot = BootReceiverSms().apply {
            updateScheduledMessageAlarms = UpdateScheduledMessageAlarmsSms(context, scheduledRepo, sendScheduled)
            nightModeManager = NightModeManagerSms(context, this@ReceiveAndNotifyTest.prefs, WidgetManagerImplSms(context))
            // The receiver's own prefs field, assigned from the test's prefs through the qualified
            // this.
            this.prefs = this@ReceiveAndNotifyTest.prefs
        }
        // The boot broadcast schedules an alarm for every stored message and sends nothing itself.
        boot.onReceive(context, Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarms = shadowOf(context.getSystemService(Context.ALARM_SERVICE) as android.app.AlarmManager).scheduledAlarms
        // Each alarm's PendingIntent carries its message id as EXTRA_ID, which is how the due
        // alarm is found.
        val alarmIds = alarms.map { shadowOf(it.operation).savedIntent.getLongExtra(UpdateScheduledMessageAlarmsSms.EXTRA_ID, -1) }
        assertTrue(alarmIds.containsAll(listOf(due.id, later.id)))
        assertNull(smsManager.lastSentTextMessageParams)

        // the first alarm fires
        val alarm = alarms.first { shadowOf(it.operation).savedIntent.getLongExtra(UpdateScheduledMessageAlarmsSms.EXTRA_ID, -1) == due.id }
        val alarmIntent = shadowOf(alarm.operation).savedIntent
        assertEquals(UpdateScheduledMessageAlarmsSms.ACTION_SEND_SCHEDULED, alarmIntent.action)
        // Firing means handing the alarm's own intent to the receiver; it sends the message and
        // removes only that one from the schedule.
        SendScheduledMessageReceiverSms().apply { sendScheduledMessage = sendScheduled }.onReceive(context, alarmIntent)

        assertEquals("Happy birthday", smsManager.lastSentTextMessageParams.text)
        assertNull(scheduledRepo.getScheduledMessageSms(due.id))
        assertNotNull(scheduledRepo.getScheduledMessageSms(later.id))
    }

    @Test
    fun respondViaMessage_sendsTheTextToTheUriRecipients() {
        // Robolectric creates the service through its lifecycle; the interactor is set by hand
        // afterwards.
        val service = Robolectric.buildService(HeadlessSmsSendServiceSms::class.java).create().get()
        service.sendMessage = sendMessage
        val intent = Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:5550123"))
            .putExtra(Intent.EXTRA_TEXT, "Can't talk now")

        // The recipient comes from the smsto: URI and the text from EXTRA_TEXT.
        service.onStartCommand(intent, 0, 1)

        assertEquals("Can't talk now", smsManager.lastSentTextMessageParams.text)
        assertEquals("5550123", smsManager.lastSentTextMessageParams.destinationAddress)
        // Several recipients in one URI are split on semicolons, and the query part is not kept in
        // the last address.
        assertEquals(listOf("5550100", "5550111"), HeadlessSmsSendServiceSms.recipientsOf(Uri.parse("sms:5550100;5550111?body=x")))
    }

    // ---- notification actions

    /** The intent of the notification's button [title]. */
    private fun actionIntent(notification: Notification, title: String): Intent =
        shadowOf(notification.actions.single { it.title.toString() == title }.actionIntent).savedIntent

    @Test
    fun blockAction_blocksTheSenderAndMarksTheThreadBlockedAndRead() {
        // Puts Block in the third action slot so the button exists.
        prefs.notifAction3Sms.set(Preferences.NOTIFICATION_ACTION_BLOCK)
        receive("+15551234567", "Spam")
        val threadId = allMessages().single().threadId
        val intent = actionIntent(messageNotification(threadId)!!, "Block")
        // The button targets BlockThreadReceiverSms by explicit component.
        assertEquals(BlockThreadReceiverSms::class.java.name, intent.component!!.className)

        // Built by hand with the own-list blocking client.
        BlockThreadReceiverSms().apply {
            conversationRepo = fixture.conversations
            blockingClient = smsBlockingClientSms(blockingRepo)
            markBlocked = MarkBlockedSms(fixture.conversations, markRead)
            prefs = this@ReceiveAndNotifyTest.prefs
        }.onReceive(context, intent)

        assertTrue(blockingRepo.isBlockedSms("+15551234567"))
        val conversation = conversationRepo.getConversationSms(threadId)!!
        assertTrue(conversation.blocked)
        // The thread records which blocking manager blocked it, here the own list.
        assertEquals(Preferences.BLOCKING_MANAGER_SMS, conversation.blockingClient)
        // Blocking also marks the thread read, which clears its notification.
        assertNull(messageNotification(threadId))
    }

    @Test
    fun speakAction_readsTheThreadsUnreadMessagesAloud() {
        prefs.notifAction1Sms.set(Preferences.NOTIFICATION_ACTION_SPEAK)
        receive("+15551234567", "Dinner at eight")
        val threadId = allMessages().single().threadId
        val intent = actionIntent(messageNotification(threadId)!!, "Speak")
        // A fake SpeakManagerSms that records each text instead of speaking it.
        val speakManager = object : SpeakManagerSms {
            override fun speak(text: String) {
                spoken += text
            }
        }

        SpeakThreadsReceiverSms().apply {
            speakThreads = SpeakThreadsSms(fixture.conversations, fixture.messages, speakManager)
        }.onReceive(context, intent)

        // Spoken as the address, a period and a space, then the body.
        assertEquals(listOf("+15551234567. Dinner at eight"), spoken)
    }

    @Test
    fun replyAction_sendsTheTypedTextAndMarksTheThreadRead() {
        receive("+15551234567", "Lunch?")
        val threadId = allMessages().single().threadId
        val notification = messageNotification(threadId)!!
        val action = notification.actions.single { it.title.toString() == "Reply" }
        // The reply button carries one RemoteInput, whose result key the receiver reads.
        assertEquals(RemoteMessagingReceiverSms.KEY_REPLY, action.remoteInputs.single().resultKey)
        val intent = shadowOf(action.actionIntent).savedIntent
        // Adds the typed text to the saved intent, as the system does when the user replies.
        RemoteInput.addResultsToIntent(
            arrayOf(RemoteInput.Builder(RemoteMessagingReceiverSms.KEY_REPLY).build()), intent,
            Bundle().apply { putCharSequence(RemoteMessagingReceiverSms.KEY_REPLY, "Sure") }
        )

        RemoteMessagingReceiverSms().apply {
            conversationRepo = fixture.conversations
            messageRepo = fixture.messages
            sendMessage = this@ReceiveAndNotifyTest.sendMessage
            markRead = this@ReceiveAndNotifyTest.markRead
        }.onReceive(context, intent)

        // sent on the SIM the message came on (subscription 1)
        val sim = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1))
        // Checked on the per-subscription SmsManager shadow rather than the default one, and the
        // stored reply keeps subId 1.
        assertEquals("Sure", sim.lastSentTextMessageParams.text)
        assertEquals("+15551234567", sim.lastSentTextMessageParams.destinationAddress)
        assertEquals(1, allMessages().single { it.body == "Sure" }.subId)
        // Replying marks every message of the thread read and clears the notification.
        assertTrue(allMessages().filter { it.threadId == threadId }.all { it.read })
        assertNull(messageNotification(threadId))
    }

    @Test
    fun actionsAndDismissal_targetTheThreadsReceivers() {
        // Call, Archive and Mark read fill the three action slots.
        prefs.notifAction1Sms.set(Preferences.NOTIFICATION_ACTION_CALL)
        prefs.notifAction2Sms.set(Preferences.NOTIFICATION_ACTION_ARCHIVE)
        prefs.notifAction3Sms.set(Preferences.NOTIFICATION_ACTION_READ)
        receive("+15551234567", "Call me")
        val threadId = allMessages().single().threadId
        val notification = messageNotification(threadId)!!

        val call = actionIntent(notification, "Call")
        // Each button is an explicit intent to its receiver carrying the thread id; Call also
        // carries the address.
        assertEquals("com.dalrira.textmessages.data.receiver_sms.PhoneReceiverSms", call.component!!.className)
        assertEquals("+15551234567", call.getStringExtra("address"))
        assertEquals(threadId, call.getLongExtra("threadId", -1))
        val archive = actionIntent(notification, "Archive")
        assertEquals("com.dalrira.textmessages.data.receiver_sms.MarkArchivedReceiverSms", archive.component!!.className)
        assertEquals(threadId, archive.getLongExtra("threadId", -1))
        val read = actionIntent(notification, "Mark read")
        assertEquals("com.dalrira.textmessages.data.receiver_sms.MarkReadReceiverSms", read.component!!.className)
        // Swiping the notification away sends the delete intent to the seen receiver with the
        // thread id.
        val dismissed = shadowOf(notification.deleteIntent).savedIntent
        assertEquals("com.dalrira.textmessages.data.receiver_sms.MarkSeenReceiverSmsSms", dismissed.component!!.className)
        assertEquals(threadId, dismissed.getLongExtra("threadId", -1))
        // Tapping the notification opens the chat screen for the thread.
        val open = shadowOf(notification.contentIntent).savedIntent
        assertEquals("com.dalrira.textmessages.smsapp.function.Compose_Funaction.ChatAct", open.component!!.className)
        assertEquals(threadId, open.getLongExtra("threadId", -1))
    }
}
