/*
 * Switches the system screen brightness mode to automatic when the device has a light sensor, and
 * otherwise to manual through the given ManualBrightnessMode.
 */
package ua.com.wl.data.system

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import android.provider.Settings

import androidx.core.content.getSystemService

class AutoBrightnessMode(
    private val activity: Activity,
    private val manualMode: ManualBrightnessMode
) : () -> Unit {

    override fun invoke() {
        // When no SensorManager is returned, the brightness mode is left unchanged.
        activity.getSystemService<SensorManager>()?.apply {
            if (getDefaultSensor(Sensor.TYPE_LIGHT) != null) {
                Settings.System.putInt(
                    activity.contentResolver,
                    Settings.System.SCREEN_BRIGHTNESS_MODE,
                    Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC
                )
            } else {
                // Fall back to manual if sensor is unavailable.
                manualMode.setManualMode()
            }
        }
    }

}
