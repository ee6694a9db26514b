package ua.com.wl.utils

import android.content.res.Configuration
import android.os.Build
import android.view.View
import android.view.WindowInsetsController
import ua.com.wl.archetype.core.android.view.activity.BaseActivity

/**
 * Updates the system bar appearance according to the current night mode.
 */
fun updateStatusBarAppearance(activity: BaseActivity) {
    // The content view is used as the view whose window insets controller is looked up.
    val decor = activity.findViewById<View>(android.R.id.content) ?: return
    // Undefined night-mode values leave the bars as they are.
    when (activity.resources.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
        Configuration.UI_MODE_NIGHT_NO -> {
            // Day mode asks for dark bar content (isLight = true), and night mode asks for light
            // bar content.
            activity.setLightStatusBar(decor, isLight = true)
        }
        Configuration.UI_MODE_NIGHT_YES -> {
            activity.setLightStatusBar(decor, isLight = false)
        }
    }
}

/**
 * Updates the appearance of the system bars, making them either light or dark.
 */
@Suppress("DEPRECATION")
internal fun BaseActivity.setLightStatusBar(decor: View, isLight: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        // The mask covers only the two light-bar flags, so other appearance flags remain
        // unchanged.
        decor.windowInsetsController?.setSystemBarsAppearance(
            if (isLight) WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS else 0,
            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS or WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
        )
    } else {
        // Pre-R path toggles only the status bar flag; the navigation bar is left as it is.
        window?.decorView?.apply {
            systemUiVisibility = when {
                isLight -> systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                else -> systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
