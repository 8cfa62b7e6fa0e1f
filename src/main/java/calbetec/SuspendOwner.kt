/*
 * One suspend call that takes and returns Any?, so both sides must agree on the actual types.
 */
package calbetec

/**
 * The owner of the suspend function whose state SuspendCallContinuation2 keeps (its two output streams survive a
 * suspension): the continuation resumes it through [run]. Written from that caller; nothing in the tree implements it.
 */
interface SuspendOwner {
    suspend fun run(argument: Any?): Any?
}
