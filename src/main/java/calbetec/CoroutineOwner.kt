/*
 * Gives coroutine code a suspend helper to call and a Deferred dependency to await.
 */
package calbetec

import kotlinx.coroutines.Deferred

/**
 * The owner whose suspend helper and awaited dependency the Owner*Coroutine functions run.
 */
interface CoroutineOwner {
    val dependency: Deferred<*>

    suspend fun suspendHelper()
}
