/*
 * Keeps one lazily created TextToSpeech engine and a queue of texts asked for before it finished
 * starting. speak, onInit and shutdown are synchronized on the instance, so the engine's callback
 * and the callers never see the queue half-updated.
 */
package com.dalrira.textmessages.data.manager_sms

import android.content.Context
import android.speech.tts.TextToSpeech
import com.dalrira.textmessages.domain.manager_sms.SpeakManagerSms
import javax.inject.Inject

/**
 * Reads text aloud with the system's TextToSpeech engine. The engine starts on the first call; what
 * is asked before it is ready is said once it is.
 */
class SpeakManagerImplSms @Inject constructor(private val context: Context) : SpeakManagerSms {

    private var engine: TextToSpeech? = null
    private var ready = false
    private val waiting = mutableListOf<String>()

    @Synchronized
    override fun speak(text: String) {
        if (text.isBlank()) return
        if (ready) {
            say(text)
            return
        }
        waiting += text
        if (engine == null) {
            // Prefers SpeakManagerSms.context when it is set, then the application context, and
            // falls back to the injected context only when both are null.
            val appContext = SpeakManagerSms.context ?: context.applicationContext ?: context
            engine = TextToSpeech(appContext) { status -> onInit(status) }
        }
    }

    @Synchronized
    private fun onInit(status: Int) {
        // On failure the queued texts are dropped and the engine is cleared, so the next speak
        // call starts a fresh engine.
        if (status != TextToSpeech.SUCCESS) {
            waiting.clear()
            engine = null
            return
        }
        ready = true
        waiting.forEach(::say)
        waiting.clear()
    }

    private fun say(text: String) {
        // QUEUE_ADD plays after whatever is already speaking; the utterance id is the text's hash,
        // so equal texts share an id.
        engine?.speak(text, TextToSpeech.QUEUE_ADD, null, text.hashCode().toString())
    }

    @Synchronized
    fun shutdown() {
        engine?.shutdown()
        engine = null
        ready = false
    }
}
