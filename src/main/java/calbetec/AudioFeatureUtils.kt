/*
 * Keeps shared audio state and two small checks. The audio manager and the ringtone and microphone
 * mute flags are read from the system once, on the first initAudioState call. They are then kept
 * in public mutable fields that other code reads and changes.
 */
package calbetec

import android.content.Context
import android.media.AudioManager
import java.util.Collections
import java.util.HashSet

object AudioFeatureUtils {

    var isRingtoneMuted: Boolean = false

    var isMicrophoneMuted: Boolean = false

    var audioManager: AudioManager? = null

    /**
     * Only reads the system while the manager is null, so later calls keep whatever the flags were
     * last set to.
     */
    fun initAudioState(context: Context) {
        if (audioManager == null) {
            audioManager =
                context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            // Example: a ring-stream volume of 0 sets the flag to true, and any volume above 0
            // sets it to false.
            isRingtoneMuted =
                audioManager?.getStreamVolume(AudioManager.STREAM_RING) == 0

            isMicrophoneMuted =
                audioManager?.isMicrophoneMute ?: false
        }
    }


    @JvmStatic
    fun validateZoomLevels(minimumZoomLevel: Float, mediumZoomLevel: Float, maximumZoomLevel: Float) {
        // Checks are strict, so 1, 2, 3 passes but 1, 1, 3 throws IllegalArgumentException.
        require(minimumZoomLevel < mediumZoomLevel) { "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value" }
        require(mediumZoomLevel < maximumZoomLevel) { "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value" }
    }

    /**
     * The first null element throws, so no partly filled array is returned.
     */
    fun Array<Byte?>.toPrimitiveBytes() =
        ByteArray(this.size) { x -> this[x] ?: throw IllegalArgumentException("Byte arrays cannot contain null values.") }



}
