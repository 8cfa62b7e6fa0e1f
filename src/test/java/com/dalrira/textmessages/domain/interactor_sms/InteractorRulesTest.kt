package com.dalrira.textmessages.domain.interactor_sms

import android.Manifest
import android.app.Application
import android.app.role.RoleManager
import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.dalrira.textmessages.data.manager_sms.PermissionManagerImplSms
import com.dalrira.textmessages.domain.manager_sms.NotificationManagerSms
import com.dalrira.textmessages.domain.manager_sms.ShortcutManagerSms
import com.dalrira.textmessages.domain.manager_sms.WidgetManagerSms
import com.dalrira.textmessages.domain.model_sms.BlockedNumber
import com.dalrira.textmessages.domain.model_sms.Conversation
import com.dalrira.textmessages.domain.model_sms.Message
import com.dalrira.textmessages.domain.model_sms.MmsPart
import com.dalrira.textmessages.domain.model_sms.Recipient
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import com.dalrira.textmessages.domain.util_sms.Preferences
import com.f2prateek.rx.preferences2.RxSharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmList
import io.realm.RealmResults
import io.realm.Sort
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.TimeUnit

/**
 * The interactors' own rules, on the in-memory Realm stand-in. The repository implementations are not
 * in this branch: the repositories and managers here are small hand-written fakes of their INTERFACES
 * (reading the local store where a member is a plain lookup), to be switched to the real ones.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InteractorRulesTest {

    private lateinit var context: Context
    private lateinit var prefs: Preferences
    private val cancelled = mutableListOf<Long>()

    private val conversationRepo = FakeConversationRepo()
    private val messageRepo = FakeMessageRepo()
    private val blockingRepo = FakeBlockingRepo()
    private val notificationManager = object : NotificationManagerSms {
        override fun createNotificationChannelSms(threadId: Long) = Unit
        override fun buildNotificationChannelIdSms(threadId: Long) = "channel_$threadId"
        override fun cancelNotificationSms(threadId: Long) {
            cancelled += threadId
        }
    }
    private val widgetManager = object : WidgetManagerSms {
        override fun updateThemeSms() = Unit
    }
    private val shortcutManager = object : ShortcutManagerSms {}

    @Before
    fun setUp() {
        context = RuntimeEnvironment.getApplication()
        Realm.init(context)
        Realm.setDefaultConfiguration(RealmConfiguration.Builder().allowWritesOnUiThread(true).build())
        val shared = context.getSharedPreferences("interactor_rules_test", Context.MODE_PRIVATE)
        prefs = Preferences(context, RxSharedPreferences.create(shared), shared)
    }

    private fun updateBadge() = UpdateBadgeSms(messageRepo, widgetManager)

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
        assertEquals(now - TimeUnit.DAYS.toMillis(30), DeleteOldMessagesSms.cutOff(now, 30))
        assertEquals(now - 86_400_000L, DeleteOldMessagesSms.cutOff(now, 1))
    }

    @Test
    fun deleteOldMessages_deletesUnlockedMessagesOlderThanTheSetDays() {
        val now = System.currentTimeMillis()
        val day = TimeUnit.DAYS.toMillis(1)
        store(
            conversation(1, "111"), conversation(2, "222"),
            message(1, 1, now - 31 * day), message(2, 1, now - 29 * day),
            message(3, 1, now - 40 * day, locked = true), message(4, 2, now - 60 * day)
        )
        prefs.autoDeleteSms.set(30)

        DeleteOldMessagesSms(conversationRepo, messageRepo, prefs).buildObservable(Unit).blockingSubscribe()

        assertEquals(listOf(2L, 3L), messageIds())
        assertEquals(now - 29 * day, conversationRepo.getConversationSms(1)!!.date)
        assertNull("a thread left without messages goes", conversationRepo.getConversationSms(2))
    }

    @Test
    fun deleteOldMessages_offDeletesNothing() {
        val now = System.currentTimeMillis()
        store(conversation(1, "111"), message(1, 1, now - TimeUnit.DAYS.toMillis(400)))
        prefs.autoDeleteSms.set(0)

        DeleteOldMessagesSms(conversationRepo, messageRepo, prefs).buildObservable(Unit).blockingSubscribe()

        assertEquals(listOf(1L), messageIds())
    }

    // MarkBlockedSms, MarkArchivedSms

    @Test
    fun markBlocked_marksTheThreadsBlockedWithClientAndReasonAndRead() {
        store(conversation(1, "111"), conversation(2, "222"), message(1, 1, 1000, read = false), message(2, 2, 1000, read = false))

        MarkBlockedSms(conversationRepo, markRead())
            .buildObservable(MarkBlockedSms.Params(listOf(1L), Preferences.BLOCKING_MANAGER_SMS, "spam"))
            .blockingSubscribe()

        val blocked = conversationRepo.getConversationSms(1)!!
        assertTrue(blocked.blocked)
        assertEquals(Preferences.BLOCKING_MANAGER_SMS, blocked.blockingClient)
        assertEquals("spam", blocked.blockReason)
        assertTrue(messageRepo.getMessage(1)!!.read)
        assertEquals(listOf(1L), cancelled)
        assertFalse(conversationRepo.getConversationSms(2)!!.blocked)
        assertFalse(messageRepo.getMessage(2)!!.read)
    }

    @Test
    fun markArchived_archivesAndMarksRead_markUnarchivedBringsBack() {
        store(conversation(1, "111"), message(1, 1, 1000, read = false))

        MarkArchivedSms(conversationRepo, markRead()).buildObservable(listOf(1L)).blockingSubscribe()
        assertTrue(conversationRepo.getConversationSms(1)!!.archived)
        assertTrue(messageRepo.getMessage(1)!!.read)

        MarkUnarchivedSms(conversationRepo).buildObservable(listOf(1L)).blockingSubscribe()
        assertFalse(conversationRepo.getConversationSms(1)!!.archived)
    }

    // ReceiveSms

    @Test
    fun receiveSms_dropsABlockedNumberWhenDropIsOn() {
        blockingRepo.blockNumberSms("+15550001")
        prefs.dropSms.set(true)

        receiveSms().buildObservable(ReceiveSms.Params(1, "+15550001", "hello", 1000)).blockingSubscribe()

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
        store(conversation(7, "+15550002").apply { archived = true })

        // The notification of the thread is a later task: the run may end in its error.
        receiveSms().buildObservable(ReceiveSms.Params(1, "+15550002", "hi there", 1000)).test().await()

        val message = messageRepo.getMessage(messageIds().single())!!
        assertEquals(7L, message.threadId)
        assertEquals("+15550002", message.address)
        val thread = conversationRepo.getConversationSms(7)!!
        assertFalse(thread.blocked)
        assertFalse("a new message takes the thread out of the archive", thread.archived)
        assertEquals("hi there", thread.snippet)
    }

    private fun receiveSms() =
        ReceiveSms(conversationRepo, blockingRepo, prefs, messageRepo, notificationManager, updateBadge(), shortcutManager)

    // SendMessageSms, SpeakThreadsSms

    @Test
    fun sendMessage_withoutAnAddressSendsNothing() {
        val run = SendMessageSms(conversationRepo, messageRepo, updateBadge())
            .buildObservable(SendMessageSms.Params(-1, 0, listOf(null, " "), "text"))
            .test()
        run.await()
        run.assertNoErrors()
        run.assertNoValues()
    }

    @Test
    fun speakThreads_saysTheUnreadMessagesWithTheTitle_orTheNoMessagesString() {
        SpeakThreadsSms.setNoMessagesString("No unread messages")
        store(conversation(1, "111").apply { name = "Ann" }, message(1, 1, 1000, read = false), message(2, 1, 2000, read = true))
        val speak = SpeakThreadsSms(conversationRepo, messageRepo, object : com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms {})

        assertEquals("Ann. message 1", speak.textOf(listOf(1L)))
        assertEquals("No unread messages", speak.textOf(listOf(99L)))
    }

    // PermissionManagerImplSms

    @Test
    fun permissionManager_answersFromTheGrantedPermissionsAndTheSmsRole() {
        val app = RuntimeEnvironment.getApplication()
        val permissions = PermissionManagerImplSms(app)
        assertFalse(permissions.hasReadSms())
        assertFalse(permissions.isDefaultSms())

        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS)
        shadowOf(app.getSystemService(RoleManager::class.java)!!).addHeldRole(RoleManager.ROLE_SMS)

        assertTrue(permissions.hasReadSms())
        assertTrue(permissions.isDefaultSms())
        assertFalse(permissions.hasContactsSms())
    }

    // Fakes of the repository interfaces

    private fun <T> realm(block: (Realm) -> T): T = Realm.getDefaultInstance().use(block)

    class FakeBlockingRepo : BlockingRepositorySms {
        override fun blockNumberSms(vararg addresses: String) = Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction {
                addresses.forEach { address ->
                    val id = (realm.where(BlockedNumber::class.java).max("id")?.toLong() ?: 0L) + 1
                    realm.copyToRealmOrUpdate(BlockedNumber(id, address))
                }
            }
        }

        override fun getBlockedNumberSms(id: Long): BlockedNumber? =
            Realm.getDefaultInstance().use { it.where(BlockedNumber::class.java).equalTo("id", id).findFirst() }

        override fun unblockNumberSms(id: Long) = Realm.getDefaultInstance().use { realm ->
            realm.executeTransaction { realm.where(BlockedNumber::class.java).equalTo("id", id).findAll().deleteAllFromRealm() }
        }
    }

    inner class FakeConversationRepo : ConversationRepositorySms {
        override fun getConversationSms(threadId: Long): Conversation? =
            realm { it.where(Conversation::class.java).equalTo("id", threadId).findFirst() }

        // Live results: their Realm stays open, as a repository's does.
        override fun getUnreadConversationsSms(): RealmResults<Conversation> =
            Realm.getDefaultInstance().where(Conversation::class.java).equalTo("unread", true).findAll()

        override fun getConversationsSms(unreadAtTop: Boolean, archived: Boolean) = unused()
        override fun getConversationsSnapshotSms(unreadAtTop: Boolean) = unused()
        override fun getPersonalConversationSms(unreadAtTop: Boolean) = unused()
        override fun getGroupConversationSms(unreadAtTop: Boolean) = unused()
        override fun getOtpConversationsSms(unreadAtTop: Boolean) = unused()
        override fun getTransactionConversationSms(unreadAtTop: Boolean) = unused()
        override fun getOffersConversationSms(unreadAtTop: Boolean) = unused()
        override fun getBlockedConversationsAsyncSms() = unused()
        override fun getConversationAsyncSms(threadId: Long) = unused()
        override fun getUnmanagedConversationsSms(): Observable<List<Conversation>> = unused()
        override fun getRecipientSms(recipientId: Long) = unused()
        override fun getThreadIdSms(address: String) = unused()
        override fun saveDraftSms(threadId: Long, draft: String) = unused()
        override fun setConversationNameSms(threadId: Long, name: String): Completable = unused()
    }

    inner class FakeMessageRepo : MessageRepositorySms {
        override fun getMessage(id: Long): Message? =
            realm { it.where(Message::class.java).equalTo("id", id).findFirst() }

        override fun getUnreadMessages(threadId: Long): RealmResults<Message> =
            Realm.getDefaultInstance().let { it.where(Message::class.java).equalTo("threadId", threadId).equalTo("read", false).sort("date", Sort.ASCENDING).findAll() }

        override fun getMessages(threadId: Long, query: String) = unused()
        override fun getMessageForPartSms(partId: Long) = unused()
        override fun getLastIncomingMessageSms(threadId: Long) = unused()
        override fun getPart(id: Long): MmsPart? = unused()
        override fun getPartsForConversation(threadId: Long) = unused()
        override fun savePart(id: Long): Uri? = unused()
    }
}

private fun unused(): Nothing = throw AssertionError("not used by these tests")
