/*
 * Maps a theme key to a night mode setting. On Android 12 and later the choice goes to the system
 * UiModeManager for this app. On earlier versions it becomes the AppCompat default night mode.
 */
package ua.com.wl.utils.theme_settings

import android.app.UiModeManager
import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate

object ThemeManager {

    /**
     * Apply selected theme.
     */
    fun applyTheme(context: Context, theme: String) {
        // Setting the mode through UiModeManager requires API 31, hence this version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val um: UiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
            um.setApplicationNightMode(
                when (theme) {
                    AppTheme.LIGHT.theme -> {
                        UiModeManager.MODE_NIGHT_NO
                    }
                    AppTheme.DARK.theme -> {
                        UiModeManager.MODE_NIGHT_YES
                    }
                    else -> {
                        // Any key other than "light" or "dark", including "system" and unknown
                        // strings, selects automatic night mode.
                        UiModeManager.MODE_NIGHT_AUTO
                    }
                }
            )
        } else {
            AppCompatDelegate.setDefaultNightMode(
                when (theme) {
                    AppTheme.LIGHT.theme -> {
                        AppCompatDelegate.MODE_NIGHT_NO
                    }
                    AppTheme.DARK.theme -> {
                        AppCompatDelegate.MODE_NIGHT_YES
                    }
                    else -> {
                        // As above, every other key follows the system setting.
                        AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                    }
                }
            )
        }
    }
}
