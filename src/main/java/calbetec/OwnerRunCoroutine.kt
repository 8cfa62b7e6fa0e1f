/*
 * Suspending extension that reads the owner's dependency and calls await on it inline.
 */
package calbetec

suspend fun CoroutineOwner.runCoroutine() {
    dependency.await()
}
