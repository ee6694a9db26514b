package ua.com.wl.presentation.screens.other

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.OtherFragmentBinding
import app.di.lifecycle.AutoInject
import app.ui.menu.MenuConfig
import app.ui.menu.MenuProvider
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination as findNavControllerByDestination
import app.ui.fragmentbase.DataBindingFragment
import app.coroutines.menuConfig as buildShopParams
import app.coroutines.showMessageDialog as messageDialog
import com.ua.wl.lviv_croissants.R
import com.afollestad.materialdialogs.MaterialDialog as c
import javax.inject.Inject
import kotlinx.coroutines.launch

@AutoInject
class OtherFragment : DataBindingFragment<OtherFragmentBinding, OtherFragmentVM>(), MenuProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private var signOutDialog: c? = null

    @JvmField
    var scrollPosition: Pair<Int, Int> = Pair(0, 0)

    override fun getLayoutId(): Int = R.layout.fragment_other

    // data binding variable id of the view model
    override fun getViewModelId(): Int = 8

    override fun createViewModel(savedInstanceState: Bundle?, binding: OtherFragmentBinding?): OtherFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(OtherFragmentVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    override fun onResume() {
        super.onResume()
        (binding as OtherFragmentBinding?)?.run {
            // Restores the offset recorded by the scroll listener; it survives view recreation
            // only while this fragment instance lives, and starts at (0, 0).
            scrollView?.scrollTo(scrollPosition.first, scrollPosition.second)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Navigation runs only when a controller for fragment5 is found; otherwise the click does
        // nothing.
        val open: (Int, Bundle?) -> Unit = { destination, args ->
            findNavControllerByDestination(R.id.fragment5)?.navigate(destination, args)
        }
        (view as ComposeView).setContent {
            viewModel?.let { vm ->
                OtherScreen(
                    viewModel = vm,
                    actionProfile = { open(R.id.profileFragment, null) },
                    actionCity = {
                        open(R.id.city, Bundle().apply {
                            putBoolean("nav_back_supported", true)
                            putBoolean("only_update", false)
                            putBoolean("only_select_city", true)
                            putString("screen", "other")
                        })
                    },
                    // A guest leaves the session to register.
                    actionRegister = { signOut(confirm = false) },
                    // The newsFeed destination receives source = "city" as its argument.
                    actionNews = { open(R.id.newsFeed, Bundle().apply { putString("source", "city") }) },
                    actionMap = { open(R.id.action_global_establishments, null) },
                    actionBookings = { open(R.id.bookingsFragment, null) },
                    actionInviteFriends = { open(R.id.inviteFragment, null) },
                    actionSettings = { open(R.id.settingsFragment, null) },
                    actionFaq = { open(R.id.faqFragment, null) },
                    actionFeedback = { open(R.id.feedbackFragment, null) },
                    actionPrivacyPolicy = { open(R.id.privacyPolicy, null) },
                    actionAboutDeveloper = { open(R.id.aboutDeveloperFragment, null) },
                    // Sign-out always asks for confirmation first.
                    actionLogout = { signOut(confirm = true) }
                )
            }
        }
    }

    override fun getToolbarContent(): MenuConfig = buildShopParams {
        setSubtitleRes { R.drawable.ic_app_logo_toolbar }
        setIconRes { R.menu.menu_main }
    }

    /**
     * With confirm true only a dialog is shown and any earlier one is dismissed first, so repeated
     * taps never stack dialogs; its positive action re-enters with confirm false, which runs the
     * view model's signOut on the fragment's lifecycleScope rather than the view's.
     */
    private fun signOut(confirm: Boolean) {
        if (!confirm) lifecycleScope.launch {
            (viewModel as OtherFragmentVM?)?.signOut()
        } else {
            signOutDialog?.dismiss()
            signOutDialog = messageDialog(
                requireContext(),
                positiveText = getString(R.string.action_confirm),
                negativeText = getString(R.string.action_close),
                message = getString(R.string.other_text_sign_out_confirm),
                positiveClick = { signOut(confirm = false) }
            )
        }
    }

}
