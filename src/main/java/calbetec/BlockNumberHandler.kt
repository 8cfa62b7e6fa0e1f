/*
 * Runs a blocking action chosen by caseIndex: 0 treats the value as a blocked-number id, looks up
 * its address and thread, and runs the interactor on that thread; any other index blocks the value
 * as an address string.
 */
package calbetec

class BlockNumberHandler(private val numberBlocker: BlockedNumberSource, private val caseIndex: Int) :
    Function1<Any, Unit> {

    override fun invoke(value: Any) {
        when (caseIndex) {
            0 -> {
                val ID = value as Long
                val blockedNumber = numberBlocker.numberRepo.getBlockedNumberSms(ID)
                blockedNumber?.address?.let { number ->
                    numberBlocker.threadRepo.getThreadIdSms(number)?.let { threadId ->
                        numberBlocker.interactor.execute(listOf(threadId))
                    }
                }
            }

            else -> {
                numberBlocker.numberRepo.blockNumberSms(value as String)
            }
        }
    }
}
