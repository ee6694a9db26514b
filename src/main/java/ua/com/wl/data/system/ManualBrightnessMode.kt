/*
 * Sets the system screen brightness mode to manual, whether invoked as a function or called
 * directly by AutoBrightnessMode's fallback.
 */
package ua.com.wl.data.system

import android.app.Activity
import android.provider.Settings

class ManualBrightnessMode(private val activity: Activity) : () -> Unit {

    override fun invoke() {
        setManualMode()
    }

    fun setManualMode() {
        Settings.System.putInt(
            activity.contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE,
            Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
        )
    }
}
