/*
 * Vibrates the device once for a given time and strength, or plays a short fixed pattern. It picks
 * the vibrator service and vibration API by the running Android version. Any exception is
 * swallowed, so a missing service or permission is not passed on to the caller.
 */
package ua.com.wl.data.system

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import java.util.concurrent.TimeUnit

internal object SoundHelper {

    /**
     * 2 seconds, that is 2000 ms.
     */
    private val defaultDurationMillis = TimeUnit.SECONDS.toMillis(2)

    fun vibrate(
        context: Context,
        durationMillis: Long = defaultDurationMillis,
        singleShot: Boolean = true,
        amplitude: Int? = null
    ) {
        try {
            val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager =
                    context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION")
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (singleShot) {
                    vibrator.vibrate(
                        VibrationEffect.createOneShot(durationMillis, amplitude ?: VibrationEffect.DEFAULT_AMPLITUDE)
                    )
                } else {
                    // The timings alternate off and on in ms: start at once, buzz 100, pause 80,
                    // buzz 100. A repeat index of -1 plays the pattern a single time.
                    vibrator.vibrate(
                        VibrationEffect.createWaveform(longArrayOf(0, 100, 80, 100), -1)
                    )
                }
            } else {
                // Below API 26 only the duration applies; singleShot and amplitude have no effect.
                vibrator.vibrate(durationMillis)
            }
        } catch (error: Exception) {
            // no-op
        }
    }

}
