/*
 * Shows the about-developer screen inside a Compose view, and the toolbar offers a back arrow.
 * onCreateView creates the ComposeView and keeps it in a field. onViewCreated then fills that view
 * with content built from the injected build config, configurator and analytics, so those fields
 * must be injected before the view is created.
 */
package ua.com.wl.presentation.screens.about_developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.analytics.Analytics
import app.ui.fragment.BaseFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.data.properties.AppBuildConfig
import ua.com.wl.data.properties.Configurator
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent

@Injectable
class AboutDeveloperFragment : BaseFragment(), Toolbared, Navigabless {

    @Inject
    lateinit var appBuildConfig: AppBuildConfig

    @Inject
    lateinit var configurator: Configurator

    @Inject
    lateinit var analytics: Analytics

    private var composeView: ComposeView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).also { composeView = it }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        composeView?.setContent {
            AboutDeveloperScreen(
                appBuildConfig.versionName,
                configurator.getBoolean(
                    "DLP_INTERNATIONAL_PROJECT",
                    false
                ),
                analytics
            )
        }
    }

    override fun getToolbarContent(): ToolbarContent = buildToolbarContent {
        navigationIcon { R.drawable.ic_nav_back }
        // Tapping the navigation icon moves up one destination in the fragment's navigation graph.
        navigationListener { View.OnClickListener { findNavController().navigateUp() } }
    }
}
