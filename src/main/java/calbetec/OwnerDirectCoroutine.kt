/*
 * Suspending extension on CoroutineOwner that only calls suspendHelper and returns afterwards.
 */
package calbetec

suspend fun CoroutineOwner.directCoroutine() {
    suspendHelper()
}
