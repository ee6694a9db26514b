package ua.com.wl.presentation.screens.settings

import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceFragmentCompat
import com.ua.wl.lviv_croissants.R
import j.o.a
import shared.app.core.feature.ui.builders.buildShopParams
import app.ui.menu.MenuProvider
import shared.app.core.util.extensions.currentBackStackEntry
import shared.app.core.util.extensions.getTitleText

class SettingsFragment : PreferenceFragmentCompat(), MenuProvider {

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Passing rootKey lets the same XML open at a nested preference screen; null shows the
        // root.
        setPreferencesFromResource(R.xml.settings, rootKey);
    }

    override fun getMenu() = buildShopParams {
        titleRes { R.drawable.ic_nav_back }
        // The title follows the current back-stack entry and is null when there is none.
        text { currentBackStackEntry()?.getTitleText() }
        onClick {
            View.OnClickListener { a.e(this@SettingsFragment).l() }
        }
    }

}
