package ua.com.wl.presentation.screens.card

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutines.menuConfig as buildShopParams
import app.di.lifecycle.AutoInject
import app.promotion.state.card.CardFragmentArgs
import app.ui.binding.CardFragmentBinding
import app.ui.fragmentbase.DataBindingFragment
import app.ui.menu.Enableable
import app.ui.menu.MenuProvider
import com.google.android.play.core.appupdate.AppUpdateManager
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.dlp.core.update.UpdateManager

@AutoInject
class CardFragment : DataBindingFragment<CardFragmentBinding, CardFragmentVM>(), MenuProvider, Enableable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var appUpdateManager: AppUpdateManager

    private val navArgsLazy = navArgs<CardFragmentArgs>()
    val navArgs: CardFragmentArgs get() = navArgsLazy.value

    override fun getLayoutId() = R.layout.fragment_card

    override fun getViewModelId() = 8

    override fun isEnabled() = navArgs.hideNavigation

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: CardFragmentBinding?
    ): CardFragmentVM {
        return ViewModelProvider(this, viewModelFactory).get(CardFragmentVM::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext())

    private fun setScreenBrightness(brightnessHour: Float) {
        val layoutParams = activity?.window?.attributes
        // Window brightness is 0..1, so 100 / brightnessHour gives 1.0 for 100 and 2.0 for 50; a
        // value of 0 here would divide by zero.
        layoutParams?.screenBrightness = 100 / brightnessHour
        // The attributes object must be assigned back to the window for the brightness change to
        // take effect.
        activity?.window?.attributes = layoutParams
    }

    override fun onResume() {
        super.onResume()
        // Portrait is the default, so the activity is only asked to rotate when the arguments name
        // some other orientation.
        if (navArgs.orientation != SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = navArgs.orientation
        }
    }

    override fun onPause() {
        super.onPause()
        // Runs on every pause so the altered brightness does not stay after the user leaves the
        // screen.
        setScreenBrightness(50f)
        // The orientation set in onResume is reset to portrait on pause, so other screens never
        // inherit a landscape request.
        if (activity?.requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setScreenBrightness(100f)
        val updateManager = UpdateManager(requireActivity(), appUpdateManager)
        // Guests who entered without registering see the login prompt instead of a card.
        val isGuest = activity?.intent?.getBooleanExtra("LOGIN_WITHOUT_REGISTRATION", false) == true
        (view as ComposeView).setContent {
            viewModel?.let { CardScreen(it, updateManager, isGuest) }
        }
    }

    override fun getMenu() = buildShopParams {
        if (navArgs.navBackSupported) {
            iconRes { R.drawable.ic_nav_back }
            onClick {
                View.OnClickListener {
                    findNavController().navigateUp()
                }
            }
        } else {
            subtitleRes { R.drawable.ic_app_logo_toolbar }
            menuRes { R.menu.menu_main }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
