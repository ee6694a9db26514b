/*
 * Shows a card screen through a data-bound layout whose view model, CardFragmentVM, comes from the
 * injected factory. Navigation arguments decide the screen orientation, the value of isEnabled,
 * and whether the toolbar shows a back arrow or the logo with the main menu. While the screen is
 * visible, onResume raises window brightness to full and applies any non-portrait orientation;
 * onPause undoes both. Swipe-to-refresh forces a QR code reload in the view model, and tapping the
 * title lists the business phone numbers in a dialog that opens the dialer.
 */
package ua.com.wl.presentation.screens.card

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import javax.inject.Inject
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.coroutines.menuConfig
import app.coroutines.openDialer
import app.di.lifecycle.AutoInject
import app.promotion.state.card.CardFragmentArgs
import app.ui.binding.CardFragmentBinding
import ua.com.wl.core.extensions.widgets.clicks
import app.ui.ext.intSecondsToMillis
import ua.com.wl.core.extensions.lifecycle.viewLifecycleScope
import app.ui.fragmentbase.DataBindingFragment
import app.ui.fragmentbase.ViewModelCallbacks
import app.ui.menu.Enableable
import app.ui.menu.MenuProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch

@AutoInject
class CardFragment : DataBindingFragment<ViewDataBinding, ViewModelCallbacks>(), MenuProvider, Enableable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Kept in a field so a repeat title tap can dismiss the previous dialog before showing a new
     * one.
     */
    var dialog: MaterialDialog? = null

    private val navArgsLazy = navArgs<CardFragmentArgs>()
    val navArgs: CardFragmentArgs get() = navArgsLazy.value

    override fun getLayoutId() = R.layout.fragment_card

    override fun getViewModelId() = 8

    /**
     * Enableable reports enabled exactly when the navigation arguments ask for navigation to be
     * hidden.
     */
    override fun isEnabled() = navArgs.hideNavigation

    override fun createViewModel(
        savedInstanceState: Bundle?,
        binding: ViewDataBinding?
    ): ViewModelCallbacks {
        (binding as CardFragmentBinding?)
        // Scoped to this fragment, so the same view model survives configuration changes such as
        // the rotation requested in onResume.
        return ViewModelProvider(this, viewModelFactory).get(CardFragmentVM::class.java)
    }

    /**
     * The brightness is computed as 100 divided by the argument, so the callers' value of 100f
     * gives 1.0, the maximum window brightness.
     */
    private fun setScreenBrightness(brightnessHour: Float) {
        val layoutParams = activity?.window?.attributes
        layoutParams?.screenBrightness = 100 / brightnessHour
        // Assigning the attributes back is what makes the window apply the changed brightness.
        activity?.window?.attributes = layoutParams
    }

    override fun onResume() {
        super.onResume()
        setScreenBrightness(100f)
        // Portrait is the default, so rotation is requested only when the arguments ask for
        // another orientation; onPause switches back.
        if (navArgs.orientation != SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = navArgs.orientation
        }
    }

    override fun onPause() {
        super.onPause()
        val layoutParams = activity?.window?.attributes
        // This constant returns the window to the system brightness setting instead of the forced
        // maximum.
        layoutParams?.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        activity?.window?.attributes = layoutParams
        if (activity?.requestedOrientation != SCREEN_ORIENTATION_PORTRAIT) {
            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setScreenBrightness(100f)
        (binding as CardFragmentBinding?)?.refreshLayout?.setOnRefreshListener {
            // The reload runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed mid-request.
            viewLifecycleScope.launch {
                (viewModel as CardFragmentVM?)?.loadQrCode(isForce = true)
            }
        }
        (binding as CardFragmentBinding?)?.titleText?.clicks(intSecondsToMillis(1), scope = viewLifecycleScope) {
            (viewModel as CardFragmentVM?)?.businessInfoPrefs?.value?.let { info ->
                val phonesList = info.phone.trim().split(",")
                // The phone string is trimmed only at its ends before splitting, so "111, 222"
                // yields "111" and " 222".
                dialog?.dismiss()
                val context = requireContext()
                dialog =
                    MaterialDialog(context).show {
                        // Tie the dialog to the host lifecycle when possible
                        if (context is LifecycleOwner) {
                            lifecycleOwner(context)
                        }
                        title(text = getString(R.string.alert_make_a_call))
                        // With waitForPositiveButton false, tapping a number acts at once: the
                        // dialog closes and the dialer opens with that text.
                        listItems(items = phonesList, waitForPositiveButton = false) { dialog, _, text ->
                            dialog.dismiss()
                            openDialer(requireContext(), text.toString())
                        }
                        cancelable(true)
                        cancelOnTouchOutside(true)
                        // The close button only dismisses; cancel and outside taps do the same.
                        positiveButton(text = getString(R.string.action_close))
                    }
            }
        }
    }

    override fun getMenu() = menuConfig {
        // Back-supported screens get an arrow that navigates up; others get the logo and the main
        // menu.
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
