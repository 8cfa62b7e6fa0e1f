/*
 * Builds its starting state from the repository's blocked numbers at construction and exposes the
 * three collaborators the controller's handlers use. The repository can be reached under two
 * names, repository and numberRepo.
 */
package calbetec

import com.dalrira.textmessages.domain.interactor_sms.MarkUnblockedSms
import com.dalrira.textmessages.domain.repository_sms.BlockingRepositorySms
import com.dalrira.textmessages.domain.repository_sms.ConversationRepositorySms

/**
 * The presenter of the blocked-numbers screen (BlockedNumbersController; the mvpPresenterProvider binding, built from
 * a blocking repository, the conversations and MarkUnblockedSms). Its state is the live list of blocked numbers. The
 * controller's handlers work through its members: a number unblocked from the list also has its conversation marked
 * unblocked (BlockNumberHandler 0), a number typed in the add dialog is blocked (BlockNumberHandler 1), and the
 * repository removes the unblocked number.
 */
class BlockedNumberSource(
    @JvmField val repository: BlockingRepositorySms,
    @JvmField val threadRepo: ConversationRepositorySms,
    @JvmField val interactor: MarkUnblockedSms
) : MvpPresenter<Renderer<BlockedNumbersState>, BlockedNumbersState>(BlockedNumbersState(repository.getBlockedNumbers())) {

    /** The blocked numbers (the same repository; BlockNumberHandler's name for it). */
    val numberRepo: BlockingRepositorySms
        get() = repository

    /**
     * The base presenter's own clearing runs first, then the interactor is disposed, so its work
     * ends when BaseController's onDestroy clears this presenter.
     */
    override fun onCleared() {
        super.onCleared()
        interactor.dispose()
    }
}
