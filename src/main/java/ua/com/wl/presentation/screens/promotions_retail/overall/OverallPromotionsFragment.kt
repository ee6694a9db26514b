/*
 * Shows a paged list of promotions through Compose and keeps filter state moving between this
 * screen and its neighbours. The view model is built by an assisted factory from the fragment's
 * arguments Bundle. A filter chosen on the filter screen comes back under "promotion_filter" in
 * this destination's own back stack entry and is passed to applyFilter. Both the system back
 * button and the toolbar back arrow go through popWithResult, which clears a key on the previous
 * entry and then pops.
 */
package ua.com.wl.presentation.screens.promotions_retail.overall

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ua.wl.lviv_croissants.R
import javax.inject.Inject
import ua.com.wl.archetype.mvvm.view.fragment.ComposeFragment
import ua.com.wl.core.di.dagger.Injectable
import ua.com.wl.core.di.dagger.factories.ViewModelFactories
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import ua.com.wl.presentation.Navigabless
import ua.com.wl.presentation.ToolbarContent
import ua.com.wl.presentation.Toolbared
import ua.com.wl.presentation.buildToolbarContent
import ua.com.wl.presentation.screens.promotions.PromotionsScreen
import ua.com.wl.presentation.screens.promotions.filter.PromotionsFilter

@Injectable
class OverallPromotionsFragment : ComposeFragment<OverallPromotionsFragmentVM>(), Toolbared, Navigabless {

    private val args by navArgs<OverallPromotionsFragmentArgs>()

    @Inject
    lateinit var viewModelFactories: ViewModelFactories

    // The navigation arguments reach the view model through the assisted factory's Bundle.
    override fun createViewModelCallbacks(): OverallPromotionsFragmentVM = ViewModelProvider(
        this, viewModelFactories.extraAssistedStatelessFactory(arguments)
    )[OverallPromotionsFragmentVM::class.java]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner ties the callback to this fragment, so system
        // back is handled here instead of by the default pop, and both back paths behave the same.
        activity?.onBackPressedDispatcher?.addCallback(this) {
            popWithResult()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The filter screen writes its result into this destination's saved state, so the observer
        // is looked up by this destination's id rather than the current entry of whatever
        // controller is active.
        findNavControllerForDestination(R.id.overallPromotionsFragment)
            ?.currentBackStackEntry
            ?.savedStateHandle?.getLiveData<PromotionsFilter?>("promotion_filter")
            ?.observe(viewLifecycleOwner) {
                viewModelCallbacks?.applyFilter(it!!)
            }
    }

    @Composable
    override fun SetComposeView() {
        // Nothing is drawn until the view model is available.
        val viewModel = viewModelCallbacks ?: return
        val shop by viewModel.shop.observeAsState()
        val filterFlow by viewModel.filterFlow.collectAsState()
        // shop and filterFlow are read as Compose state, so the navigation lambdas always use
        // their latest values.
        PromotionsScreen(
            promotionsPagingData = viewModel.promotionsFlow,
            navigateToDetail = {
                findNavControllerForDestination(R.id.overallPromotionsFragment)?.navigate(
                    OverallPromotionsFragmentDirections.promotion(
                        promotionId = it.id,
                        shopId = shop?.id?.toLong() ?: 0L,
                        isCartEnabled = false,
                        isPreOrderAllowed = false
                    )
                )
            },
            navigateToFilter = {
                findNavControllerForDestination(R.id.overallPromotionsFragment)?.navigate(
                    OverallPromotionsFragmentDirections.filter(filter = filterFlow)
                )
            }
        )
    }

    override fun getToolbarContent(): ToolbarContent =
        buildToolbarContent {
            navigationIcon { R.drawable.ic_nav_back }
            // The toolbar arrow reuses the system back path so the result key is cleared either
            // way.
            navigationClickListener = { View.OnClickListener { popWithResult() } }
        }

    // Clears the discount or cashback result on the previous screen, then closes this one
    private fun popWithResult() {
        // isDiscount true selects "discount_filter", false selects "cashback_filter".
        val key = if (args.isDiscount) "discount_filter" else "cashback_filter"
        // This must run before popBackStack, because after the pop the previous entry would be a
        // different screen.
        findNavController().previousBackStackEntry?.savedStateHandle?.set<PromotionsFilter>(key, null)
        findNavController().popBackStack()
    }
}
