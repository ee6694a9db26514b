/*
 * Shows a shop map as a bottom-sheet dialog drawn with Compose and driven by a view model built
 * from navigation arguments. createViewModel passes the shop id and current location to the
 * injected factory, so viewModelFactories must be injected first. SetComposeView hands the view
 * model to ShopMapScreen, while onViewCreated watches its UI state for failures. Each use of
 * viewModel is guarded, so nothing renders or is observed while it is null.
 */
package ua.com.wl.presentation.screens.shop_chain_selector.map

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import app.bookings.booked.ui.BookedSheetExpandListener
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.FragmentViewModelCallbacks
import ua.com.wl.archetype.mvvm.view.fragment.dialog.ComposeBottomSheetDialogFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import app.ui.ext.viewModelContext
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.dlp.domain.exceptions.api.getErrorTitle
import ua.com.wl.presentation.screens.UiState
import ua.com.wl.utils.showAlertDialog

@Injectable
class ShopMapFragment :
    ComposeBottomSheetDialogFragment<ShopMapFragmentVM>() {

    override val isOrderRateFragment = true

    /**
     * Parsed lazily from the fragment arguments on first access; reading it throws if
     * current_location or shop_id is absent.
     */
    private val navArgs by navArgs<ShopMapFragmentArgs>()

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so observation ends with the view; states other than Failure
        // are ignored.
        viewModel?.let { viewModel ->
            viewModel.uiState
                .asLiveData(context = viewModel.viewModelContext())
                .observe(viewLifecycleOwner) { state: UiState<*> ->
                    when (state) {
                        is UiState.Failure -> {
                            // On failure, the close button dismisses the alert and retries loading shops,
                            // so closing the alert always triggers a new attempt.
                            showAlertDialog(
                                context = requireContext(),
                                title = getErrorTitle(
                                    context = requireContext(),
                                    name = state.throwable?.message
                                ),
                                message = state.toMessage(requireContext()),
                                positiveButtonText = context?.resources?.getString(R.string.CLOSE),
                                onAlertDismissed = {
                                    this@ShopMapFragment.viewModel?.collectShops()
                                }
                            )
                        }
                        else -> { /* do nothing */ }
                    }
                }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Back presses and taps outside the sheet do not dismiss the dialog.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Resolves to the fragment's own isCancelable, since Dialog exposes no getter for it,
            // keeping the fragment non-cancelable as well as the dialog.
            isCancelable = false
            setOnShowListener(BookedSheetExpandListener.INSTANCE)
        }

    @Composable
    override fun SetComposeView() {
        viewModel?.let { viewModel ->
            ShopMapScreen(
                viewModel = viewModel,
                navController = findNavControllerForDestination(R.id.shopMapFragment)
            )
        }
    }

    /**
     * The provider is scoped to this fragment, so the same instance is returned across
     * configuration changes and the bundle is only consumed on first creation.
     */
    override fun createViewModel(): FragmentViewModelCallbacks =
        ViewModelProvider(
            owner = this,
            factory = viewModelFactories.extraAssistedStatelessFactory(
                bundle = createArgsBundle(navArgs.shopId, navArgs.currentLocation)
            )
        ).get(ShopMapFragmentVM::class.java)

    /**
     * Keys match those read by ShopMapFragmentArgs; a null currentLocation is stored as a null
     * string entry, so the key is still present.
     */
    private fun createArgsBundle(shopId: Long, currentLocation: String?) = Bundle().also {
        it.putString("current_location", currentLocation)
        it.putLong("shop_id", shopId)
    }
}
