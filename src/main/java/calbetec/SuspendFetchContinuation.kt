package calbetec

/**
 * Runs the repository's fetch.
 */
suspend fun suspendFetchContinuation(se: FetchRepository) {
    // Suspends until fetch returns, and any exception reaches the caller.
    se.fetch()
}
