/*
 * Runs the given URI through source.processor, looking up the processor when run is called.
 */
package calbetec

import android.net.Uri

class UriFetchCoroutine(
    private val source: UriProcessorHost,
    private val uri: Uri
) {
    suspend fun run() {
        source.processor.process(uri)
    }

}
