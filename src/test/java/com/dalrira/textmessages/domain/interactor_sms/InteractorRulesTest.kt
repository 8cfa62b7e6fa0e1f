/*
 * Tests the domain interactors' rules against the data layer's real repositories and managers,
 * which RepositoryFixture builds, with the Telephony and Contacts content providers registered
 * before each test. The notification manager is an in-memory object that records which thread ids
 * were cancelled or updated, so tests can assert on those lists. store writes Realm objects
 * directly, and messageIds reads message ids back in id order. Each interactor runs to completion
 * through blockingSubscribe or a TestObserver before the test inspects the store. The groups cover
 * auto-delete, blocking and archiving, receiving, sending, speaking, default numbers and
 * permission checks.
 */
package com.dalrira.textmessages.domain.interactor_sms

import android.Manifest
import android.app.Application
import android.app.role.RoleManager
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms
import com.dalrira.textmessages.data.manager_sms.ShortcutManagerImplSms
import com.dalrira.textmessages.data.manager_sms.SpeakManagerImplSms
import com.dalrira.textmessages.data.manager_sms.WidgetManagerImplSms
import com.dalrira.textmessages.data.repository_sms.BlockingRepositoryImplSms
import com.dalrira.textmessages.data.repository_sms.ContactRepositoryImplSms
import com.dalrira.textmessages.data.repository_sms.RepositoryFixture
import com.dalrira.textmessages.device.ContactsStoreProvider
import com.dalrira.textmessages.device.TelephonyStoreProvider
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.model_sms.Contact
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.PhoneNumber
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.util_sms.Preferences
import io.realm.Realm
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The interactors' own rules, on the real repositories and managers of the data layer (built as the
 * repository tests build them), over the device stand-ins (the Telephony and Contacts stores) and the
 * in-memory Realm stand-in. The notification manager's implementation is a later task: a small
 * recorder of its interface stands for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractorRulesTest {

    private lateinit var fixture: RepositoryFixture
    private lateinit var prefs: Preferences
    /**
     * Filled by the recorder below; JUnit builds a new test instance per test, so both lists start
     * empty each time.
     */
    private val cancelled = mutableListOf<Long>()
    private val notified = mutableListOf<Long>()

    /**
     * These are getters rather than fields, so they always read the fixture that setUp assigned.
     */
    private val conversationRepo get() = fixture.conversations
    private val messageRepo get() = fixture.messages
    private lateinit var blockingRepo: BlockingRepositoryImplSms
    private lateinit var widgetManager: WidgetManagerImplSms
    private lateinit var shortcutManager: ShortcutManagerImplSms
    private val notificationManager = object : NotificationManagerSms {
        override fun createNotificationChannelSms(threadId: Long) = Unit
        override fun buildNotificationChannelIdSms(threadId: Long) = "channel_$threadId"
        override fun cancelNotificationSms(threadId: Long) {
            cancelled += threadId
        }
        override fun updateSms(threadId: Long) {
            notified += threadId
        }
        override fun notifyFailedSms(threadId: Long) = Unit
    }

    @Before
    fun setUp() {
        // The providers are registered before RepositoryFixture is built, so any query made during
        // construction finds them.
        TelephonyStoreProvider.AUTHORITIES.forEach { authority ->
            Robolectric.setupContentProvider(TelephonyStoreProvider::class.java, authority)
        }
        Robolectric.setupContentProvider(ContactsStoreProvider::class.java, ContactsStoreProvider.AUTHORITY)
        fixture = RepositoryFixture()
        prefs = fixture.prefs
        blockingRepo = BlockingRepositoryImplSms(fixture.phoneNumberUtils)
        widgetManager = WidgetManagerImplSms(fixture.context)
        // Shares the fixture's conversation repository, so it sees the same threads the tests
        // store.
        shortcutManager = ShortcutManagerImplSms(fixture.context, conversationRepo)
    }

    private fun updateBadge() = UpdateBadgeSms(fixture.context, messageRepo, widgetManager)

    private fun markRead() = MarkReadSms(messageRepo, notificationManager, updateBadge())

    private fun store(vararg objects: io.realm.RealmModel) =
        Realm.getDefaultInstance().use { realm -> realm.executeTransaction { objects.forEach { realm.copyToRealmOrUpdate(it) } } }

    private fun conversation(id: Long, address: String) =
        Conversation(id = id, recipients = RealmList(Recipient(id = id, address = address)))

    private fun message(id: Long, threadId: Long, date: Long, read: Boolean = true, locked: Boolean = false) =
        Message(id = id, threadId = threadId, type = "sms", body = "message $id", date = date, read = read, locked = locked)

    private fun messageIds(): List<Long> =
        Realm.getDefaultInstance().use { realm -> realm.where(Message::class.java).sort("id").findAll().map { it.id } }

    // DeleteOldMessagesSms

    @Test
    fun deleteOldMessages_cutOffIsThatManyDaysBeforeNow() {
        val now = 1_700_000_000_000L
        // The cut-off is days × 86,400,000 ms before now: 30 days before 1,700,000,000,000 gives
        // 1,697,408,000,000.
        assertEquals(now - TimeUnit.DAYS.toMillis(30), DeleteOldMessagesSms.cutOff(now, 30))
        assertEquals(now - 86_400_000L, DeleteOldMessagesSms.cutOff(now, 1))
    }

    @Test
    fun deleteOldMessages_deletesUnlockedMessagesOlderThanTheSetDays() {
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        // With a 30-day limit, messages 1 (31 days) and 4 (60 days) are past the cut-off and
        // message 2 (29 days) is inside it. Message 3 (40 days) is old but locked, so only 1 and 4
        // go.
        store(
            conversation(1, "111"), conversation(2, "222"),
            message(1, 1, now - 31 * day), message(2, 1, now - 29 * day),
            message(3, 1, now - 40 * day, locked = true), message(4, 2, now - 60 * day)
        )
        prefs.autoDeleteSms.set(30)

        DeleteOldMessagesSms(conversationRepo, messageRepo, prefs).buildObservable(Unit).blockingSubscribe()

        assertEquals(listOf(2L, 3L), messageIds())
        // Thread 1's date moves to its newest remaining message, message 2.
        assertEquals(now - 29 * day, conversationRepo.getConversationSms(1)!!.date)
        assertNull("a thread left without messages goes", conversationRepo.getConversationSms(2))
    }

    @Test
    fun deleteOldMessages_offDeletesNothing() {
        val now = System.currentTimeMillis()
        store(conversation(1, "111"), message(1, 1, now - TimeUnit.DAYS.toMillis(400)))
        // 0 turns auto-delete off, so even a 400-day-old message stays.
        prefs.autoDeleteSms.set(0)

        DeleteOldMessagesSms(conversationRepo, messageRepo, prefs).buildObservable(Unit).blockingSubscribe()

        assertEquals(listOf(1L), messageIds())
    }

    // MarkBlockedSms, MarkArchivedSms

    @Test
    fun markBlocked_marksTheThreadsBlockedWithClientAndReasonAndRead() {
        // Each thread has one unread message; thread 2 is the control and must stay untouched.
        store(conversation(1, "111"), conversation(2, "222"), message(1, 1, 1000, read = false), message(2, 2, 1000, read = false))

        MarkBlockedSms(conversationRepo, markRead())
            .buildObservable(MarkBlockedSms.Params(listOf(1L), Preferences.BLOCKING_MANAGER_SMS, "spam"))
            .blockingSubscribe()

        val blocked = conversationRepo.getConversationSms(1)!!
        assertTrue(blocked.blocked)
        assertEquals(Preferences.BLOCKING_MANAGER_SMS, blocked.blockingClient)
        assertEquals("spam", blocked.blockReason)
        assertTrue(messageRepo.getMessage(1)!!.read)
        // Only thread 1's notification is cancelled. MarkBlockedSms gets the notification manager
        // only through markRead.
        assertEquals(listOf(1L), cancelled)
        assertFalse(conversationRepo.getConversationSms(2)!!.blocked)
        assertFalse(messageRepo.getMessage(2)!!.read)
    }

    @Test
    fun markArchived_archivesAndMarksRead_markUnarchivedBringsBack() {
        store(conversation(1, "111"), message(1, 1, 1000, read = false))

        // The parameter is the list of thread ids.
        MarkArchivedSms(conversationRepo, markRead()).buildObservable(listOf(1L)).blockingSubscribe()
        assertTrue(conversationRepo.getConversationSms(1)!!.archived)
        assertTrue(messageRepo.getMessage(1)!!.read)

        MarkUnarchivedSms(conversationRepo).buildObservable(listOf(1L)).blockingSubscribe()
        assertFalse(conversationRepo.getConversationSms(1)!!.archived)
    }

    // ReceiveSms

    @Test
    fun receiveSms_dropsABlockedNumberWhenDropIsOn() {
        // The number is blocked through the real blocking repository, which matches numbers with
        // the fixture's phone-number utils.
        blockingRepo.blockNumberSms("+15550001")
        prefs.dropSms.set(true)

        // The params are subscription 1, the sender, the body and a date of 1,000.
        receiveSms().buildObservable(ReceiveSms.Params(1, "+15550001", "hello", 1000)).blockingSubscribe()

        // Dropping means nothing is stored at all, not even in a blocked thread.
        assertEquals(emptyList<Long>(), messageIds())
    }

    @Test
    fun receiveSms_keepsABlockedNumberInABlockedThreadWhenDropIsOff() {
        blockingRepo.blockNumberSms("+15550001")
        prefs.dropSms.set(false)

        receiveSms().buildObservable(ReceiveSms.Params(1, "+15550001", "hello", 1000)).blockingSubscribe()

        val message = messageRepo.getMessage(messageIds().single())!!
        assertEquals("hello", message.body)
        assertTrue(conversationRepo.getConversationSms(message.threadId)!!.blocked)
    }

    @Test
    fun receiveSms_storesAMessageFromAnyOtherNumberInItsThread() {
        blockingRepo.blockNumberSms("+15550001")
        prefs.dropSms.set(true)
        // Thread 7 already exists for this sender and is archived. The blocked number is a
        // different one, so dropping must not affect this message.
        store(conversation(7, "+15550002").apply { archived = true })

        // await blocks until the stream ends, and assertNoErrors then fails the test on any error
        // the chain emitted.
        receiveSms().buildObservable(ReceiveSms.Params(1, "+15550002", "hi there", 1000)).test().await().assertNoErrors()

        val message = messageRepo.getMessage(messageIds().single())!!
        // The message is stored in the existing thread 7 rather than a new one.
        assertEquals(7L, message.threadId)
        assertEquals("+15550002", message.address)
        val thread = conversationRepo.getConversationSms(7)!!
        assertFalse(thread.blocked)
        assertFalse("a new message takes the thread out of the archive", thread.archived)
        assertEquals("hi there", thread.snippet)
        assertEquals("the thread's notification is brought up to date", listOf(7L), notified)
    }

    private fun receiveSms() =
        ReceiveSms(conversationRepo, blockingRepo, prefs, messageRepo, notificationManager, updateBadge(), shortcutManager)

    // SendMessageSms, SpeakThreadsSms

    @Test
    fun sendMessage_withoutAnAddressSendsNothing() {
        // Neither address is usable, one null and one blank; the run must complete without errors
        // and emit nothing.
        val run = SendMessageSms(conversationRepo, messageRepo, updateBadge())
            .buildObservable(SendMessageSms.Params(-1, 0, listOf(null, " "), "text"))
            .test()
        run.await()
        run.assertNoErrors()
        run.assertNoValues()
    }

    @Test
    fun speakThreads_saysTheUnreadMessagesWithTheTitle_orTheNoMessagesString() {
        // This setter is static, so the string holds for the rest of the process; it is set before
        // textOf runs.
        SpeakThreadsSms.setNoMessagesString("No unread messages")
        store(conversation(1, "111").apply { name = "Ann" }, message(1, 1, 1000, read = false), message(2, 1, 2000, read = true))
        val speak = SpeakThreadsSms(conversationRepo, messageRepo, SpeakManagerImplSms(fixture.context))

        // The conversation name comes first, followed by a period. Only unread message 1 is
        // spoken; message 2 is read and left out.
        assertEquals("Ann. message 1", speak.textOf(listOf(1L)))
        // Thread 99 does not exist, so textOf returns the fallback string.
        assertEquals("No unread messages", speak.textOf(listOf(99L)))
    }

    // SetDefaultPhoneNumberSms

    @Test
    fun setDefaultPhoneNumber_makesThatNumberTheContactsOnlyDefault() {
        val contact = Contact(lookupKey = "ann", name = "Ann")
        // Number 1 starts as the default, which shows the flag moves rather than number 2 just
        // gaining it.
        contact.numbers.add(PhoneNumber(id = 1, address = "5550101", isDefault = true))
        contact.numbers.add(PhoneNumber(id = 2, address = "5550102"))
        store(contact)

        // The params are the contact's lookup key and the chosen number's id.
        SetDefaultPhoneNumberSms(ContactRepositoryImplSms(fixture.context, prefs))
            .buildObservable(SetDefaultPhoneNumberSms.Params("ann", 2)).blockingSubscribe()

        val numbers = Realm.getDefaultInstance().use { realm ->
            realm.where(Contact::class.java).equalTo("lookupKey", "ann").findFirst()!!.numbers.map { it.id to it.isDefault }
        }
        // Exactly one default remains, and it is number 2.
        assertEquals(listOf(1L to false, 2L to true), numbers)
    }

    // PermissionManagerImplSms

    @Test
    fun permissionManager_answersFromTheGrantedPermissionsAndTheSmsRole() {
        val app = RuntimeEnvironment.getApplication()
        val permissions = PermissionManagerImplSms(app)
        // A fresh Robolectric application has no permissions granted and holds no role.
        assertFalse(permissions.hasReadSms())
        assertFalse(permissions.isDefaultSms())

        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        // The SMS role is added through the RoleManager shadow, which is what isDefaultSms reads.
        shadowOf(app.getSystemService(RoleManager::class.java)!!).addHeldRole(RoleManager.ROLE_SMS)

        assertTrue(permissions.hasReadSms())
        assertTrue(permissions.isDefaultSms())
        // Granting READ_SMS does not grant contacts access.
        assertFalse(permissions.hasContactsSms())
    }
}
