/*
 * Builds a Retrofit client for the MoreDataApiSms interface. getMoreApiInterface creates a new
 * OkHttpClient and Retrofit on each call, takes the base URL from moreAppsBaseUrl applied to the
 * given url, and uses Gson to decode JSON bodies. Every request passes through one interceptor
 * that buffers the response body. That interceptor also turns exceptions thrown while proceeding
 * or reading into synthetic HTTP responses, so callers see error codes instead of call failures.
 * Nothing is cached or shared between calls.
 */
package com.dalrira.textmessages.smsapp.Ads.Api_sms.moredata_sms

import java.io.IOException
import java.nio.charset.Charset

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object MoreDataApiClientSms {
    private fun getOkHttpClient(): OkHttpClient {
        return getOkHttpClientBuilder().build()
    }

    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder().apply {
            addInterceptor(getResponse())
        }
    }

    /**
     * An IllegalArgumentException becomes a 400 reply and any other Exception, including an
     * IOException from the network, becomes a 500 reply; both are built on the original request.
     */
    private fun getResponse(): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            // Failed requests are turned into synthetic error responses instead of throwing
            try {
                val response = chain.proceed(original)
                getResponseString(response)
                response
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                Response.Builder()
                    .request(original)
                    .protocol(Protocol.HTTP_1_1)
                    .code(400)
                    .message("Invalid URL or Port")
                    .body("".toResponseBody(null))
                    .build()
            } catch (e: Exception) {
                e.printStackTrace()
                Response.Builder()
                    .request(original)
                    .protocol(Protocol.HTTP_1_1)
                    .code(500)
                    .message("Unknown error")
                    .body("".toResponseBody(null))
                    .build()
            }
        }
    }

    private fun getResponseString(response: Response): String {
        val responseBody = response.body!!
        val source = responseBody.source()
        try {
            // Asks the source to buffer the whole body; an IOException here is only logged, and
            // reading continues with whatever was buffered.
            source.request(Long.MAX_VALUE)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val buffer = source.buffer

        // Defaults to UTF-8 and switches to the Content-Type charset when the header names one.
        var charset: Charset? = Charset.forName("UTF-8")
        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(Charset.forName("UTF-8"))
        }

        // Read from a clone so the body stays available to the caller
        return if (charset != null) buffer.clone().readString(charset) else " "
    }

    private fun getRetrofit(Development_url: String): Retrofit {
        return getRetrofitBuilder(Development_url).build()
    }

    private fun getRetrofitBuilder(Development_url: String): Retrofit.Builder {
        return Retrofit.Builder()
            .baseUrl(moreAppsBaseUrl(Development_url))
            .addConverterFactory(GsonConverterFactory.create())
            .client(getOkHttpClient())
    }

    /**
     * Each call builds a fresh Retrofit and OkHttpClient, so callers that want reuse must keep the
     * returned proxy.
     */
    fun getMoreApiInterface(url: String): MoreDataApiSms {
        val retrofit = getRetrofit(url)
        return retrofit.create(MoreDataApiSms::class.java)
    }
}
