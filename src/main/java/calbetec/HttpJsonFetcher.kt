/*
 * Makes one HTTPS GET request and hands back the parsed JSON body. It sends an Accept header for
 * JSON and then every entry in headers, so callers can override Accept. A 200 response is read,
 * joined and parsed into a JSONObject for onSuccess. Any other status, and any exception, goes to
 * onError as a message string.
 */
package calbetec

import java.io.BufferedReader
import java.io.InputStreamReader
import javax.net.ssl.HttpsURLConnection

import org.json.JSONObject

class HttpJsonFetcher(
    private val urlProvider: UrlProvider,
    private val headers: Map<String, String>,
    private val onSuccess: JsonSuccessCallback,
    private val onError: suspend (String) -> Unit
) {
    suspend fun fetch() {
        try {
            // The cast fails for a non-HTTPS URL, and that failure reaches onError through the
            // catch below.
            val conn = urlProvider.url.openConnection() as HttpsURLConnection

            conn.apply {
                requestMethod = "GET"
                setRequestProperty("Accept", "application/json")
                headers.forEach { (key, value) -> setRequestProperty(key, value) }
            }

            // Reading responseCode is what sends the request, so all headers must be set before
            // this point.
            when (val responseCode = conn.responseCode) {
                HttpsURLConnection.HTTP_OK -> {
                    val stream = conn.inputStream
                    val reader = BufferedReader(InputStreamReader(stream))
                    val content = StringBuilder()

                    do {
                        // Lines are joined without their line breaks, which is harmless for JSON
                        // whitespace but changes multi-line string content.
                        val line = reader.readLine() ?: break
                        content.append(line)
                    } while (true)

                    reader.close()
                    stream.close()

                    val json = JSONObject(content.toString())

                    // An exception thrown by onSuccess is also caught below and reported through
                    // onError.
                    onSuccess(json)
                }

                else -> onError("Bad response code: $responseCode")
            }

        } catch (e: Exception) {
            // Some exceptions have no message, so the exception's text is used instead.
            onError(e.message ?: e.toString())
        }
    }
}
