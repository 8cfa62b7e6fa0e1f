/*
 * Declares one suspend call with no result for a coroutine to await.
 */
package calbetec

/**
 * The repository whose suspend fetch suspendFetchContinuation runs.
 */
interface FetchRepository {
    suspend fun fetch()
}
