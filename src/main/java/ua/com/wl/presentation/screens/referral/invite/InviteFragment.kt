package ua.com.wl.presentation.screens.referral.invite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui.binding.InviteFragmentBaseBinding
import app.di.lifecycle.AutoInject
import app.coroutines.menuConfig as buildMenuConfig
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import app.ui.ext.currentBackStackEntry
import app.ui.ext.getTitleText
import app.ui.fragmentbase.DataBindingFragment
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.presentation.screens.referral.invite.ui.InviteScreen

@AutoInject
class InviteFragment : DataBindingFragment<InviteFragmentBaseBinding, InviteFragmentVM>(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Binding variable id the base class uses to bind the view model into the layout.
     */
    override fun getViewModelId(): Int = 8

    override fun getLayoutId(): Int = R.layout.fragment_invite

    override fun createViewModel(bundle: Bundle?, binding: InviteFragmentBaseBinding?): InviteFragmentVM {
        // Scoped to this fragment, so the view model survives configuration changes but not
        // leaving the screen.
        return ViewModelProvider(this, viewModelFactory).get(InviteFragmentVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun getMenu(): MenuConfig = buildMenuConfig {
        titleRes { R.drawable.ic_nav_back }
        text { currentBackStackEntry?.getTitleText() }
        onClick { View.OnClickListener { findNavController().navigateUp() } }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Guests who entered without registering are offered to sign in instead of sharing.
        val isGuest = activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false) == true
        (view as ComposeView).setContent {
            viewModel?.let { InviteScreen(it, this, isGuest) }
        }
    }
}
