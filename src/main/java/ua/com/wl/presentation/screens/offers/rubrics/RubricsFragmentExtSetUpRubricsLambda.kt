/*
 * Handles a rubric tap by opening that rubric's offers for the current shop.
 */
package ua.com.wl.presentation.screens.offers.rubrics

import androidx.lifecycle.lifecycleScope
import app.offers.OffersRubricResponse
import ua.com.wl.core.extensions.navigation.findNavControllerForDestination
import com.ua.wl.lviv_croissants.R
import kotlinx.coroutines.launch
import ua.com.wl.presentation.screens.offers.rubrics.adapters.RubricsAdapterObserver
import ua.com.wl.presentation.screens.offers.rubrics.rubric.observers.RubricOffersFragmentArgs

class RubricsFragmentExtSetUpRubricsLambda(
    private val observer: RubricsAdapterObserver<*>,
    private val rubrics: List<OffersRubricResponse>?
) : (OffersRubricResponse) -> Unit {

    override fun invoke(rubric: OffersRubricResponse) {
        // A null or empty rubric list turns every tap into a no-op.
        if (!rubrics.isNullOrEmpty()) {
            // Runs in the fragment's lifecycleScope, so the lookup is bound to the fragment's
            // lifecycle. With no current shop or no matching nav controller, nothing navigates.
            // The arguments are the rubric id, the shop id and false.
            observer.fragment.lifecycleScope.launch {
                (observer.fragment as RubricsFragment).viewModel?.getCurrentShop()
                    ?.let { shop ->
                        observer.fragment.findNavControllerForDestination(R.id.rubricsFragment)?.navigate(
                            R.id.rubricOffersFragment,
                            RubricOffersFragmentArgs(
                                rubric.rubricId,
                                shop.id, false
                            ).toBundle()
                        )
                    }
            }
        }
    }
}
