/*
 * Exposes one suspending processor, so processing a uri runs inside a coroutine and may suspend.
 */
package calbetec

import android.net.Uri

/**
 * The host whose processor a UriFetchCoroutine runs on a uri.
 */
interface UriProcessorHost {
    val processor: Processor

    interface Processor {
        suspend fun process(uri: Uri)
    }
}
