package ua.com.wl.presentation.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.coroutines.menuConfig as buildShopParams
import app.di.lifecycle.AutoInject
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.fragment.BaseFragment
import app.ui.menu.Enableable
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject

@AutoInject
class FaqFragment : BaseFragment(), MenuProvider, Enableable {

    override val isEnabled: Boolean
        get() = true

    override val toolbarContent: MenuConfig
        get() = buildShopParams {
            iconRes { R.drawable.ic_nav_back }
            text { currentBackStackEntry?.getTitleText() }
            onClick { findNavController().navigateUp() }
        }
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return ComposeView(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val viewModel = ViewModelProvider(this, viewModelFactory)[FaqFragmentVM::class.java]
        (view as ComposeView).setContent {
            FaqScreen(viewModel, findNavController())
        }
    }
}
