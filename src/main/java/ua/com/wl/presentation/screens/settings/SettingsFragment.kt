/*
 * Shows the settings screen built from the settings XML. A newly selected theme is applied
 * immediately. The screen also supplies a toolbar configuration: a back icon, a title taken from
 * the current navigation entry, and a click that navigates up.
 */
package ua.com.wl.presentation.screens.settings

import android.os.Bundle
import android.view.View
import androidx.preference.ListPreference
import androidx.preference.PreferenceFragmentCompat
import com.ua.wl.lviv_croissants.R
import app.coroutines.menuConfig
import app.ui.menu.MenuProvider
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import ua.com.wl.utils.theme_settings.ThemeManager

class SettingsFragment : PreferenceFragmentCompat(), MenuProvider {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        // A newly chosen theme is applied at once; the choice itself is kept by the preference.
        findPreference<ListPreference>("app_theme")?.setOnPreferenceChangeListener { _, theme ->
            ThemeManager.applyTheme(requireContext(), theme as String)
            // Returning false here would reject the selection, leaving the stored theme unchanged.
            true
        }
    }

    override fun getMenu() = menuConfig {
        titleRes { R.drawable.ic_nav_back }
        // The title follows whatever destination is currently on the back stack. If there is no
        // entry, it is null.
        text { currentBackStackEntry?.getTitleText() }
        onClick {
            // Pops to the previous destination in this fragment's navigation graph.
            View.OnClickListener { androidx.navigation.fragment.NavHostFragment.findNavController(this@SettingsFragment).navigateUp() }
        }
    }

}
