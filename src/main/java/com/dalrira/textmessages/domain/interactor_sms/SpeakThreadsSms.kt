/*
 * Builds one string from the unread messages of the given threads in textOf and hands it to
 * SpeakManagerSms. The text is built inside fromCallable, so the repository reads happen on
 * subscribe rather than when the stream is built.
 */
package com.dalrira.textmessages.domain.interactor_sms

import com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms
import com.dalrira.textmessages.domain.repository_sms.MessageRepositorySms
import io.reactivex.Flowable

/**
 * Reads the unread messages of the threads aloud, each thread's title first; the thread id -1 stands
 * for every unread thread. With nothing unread it says [noMessagesString].
 */
class SpeakThreadsSms(
    private val conversationRepo: ConversationRepositorySms,
    private val messageRepo: MessageRepositorySms,
    private val speakManager: SpeakManagerSms
) : InteractorSms<List<Long>>() {

    override fun buildObservable(params: List<Long>): Flowable<*> =
        Flowable.fromCallable { textOf(params) }
            .doOnNext { text -> speakManager.speak(text) }

    /** What is said for the threads [threadIds]. */
    fun textOf(threadIds: List<Long>): String {
        // Any -1 in the list wins: the other ids are ignored and all unread threads are used.
        // Otherwise, ids with no thread are skipped.
        val conversations = if (threadIds.contains(-1L)) {
            conversationRepo.getUnreadConversationsSms().toList()
        } else {
            threadIds.mapNotNull { threadId -> conversationRepo.getConversationSms(threadId) }
        }
        val parts = conversations.mapNotNull { conversation ->
            val bodies = messageRepo.getUnreadMessages(conversation.id).map { it.text }.filter { it.isNotBlank() }
            // For example, a thread titled T with unread texts "hi" and " " gives "T. hi". A
            // thread with no non-blank unread text adds nothing.
            if (bodies.isEmpty()) null else (listOf(conversation.title) + bodies).joinToString(". ")
        }
        // Two parts join as "T. hi. U. yo". When no thread adds a part, the text stored through
        // setNoMessagesString is returned.
        return if (parts.isEmpty()) noMessagesString else parts.joinToString(". ")
    }

    companion object {
        /** Said when there is nothing unread; the application sets it from its strings at start-up. */
        private var noMessages = ""

        val noMessagesString: String
            get() = noMessages

        @JvmStatic
        fun setNoMessagesString(text: String) {
            // The text is held in the companion, so one call changes it for every instance.
            noMessages = text
        }
    }
}
