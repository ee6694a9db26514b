package ua.com.wl.presentation.screens.promotions_retail.overall

import androidx.compose.runtime.internal.StabilityInferred
import dagger.assisted.AssistedFactory
import kotlinx.coroutines.Job
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory

@StabilityInferred
class OverallPromotionsFragmentVM protected constructor() : StatelessFragmentViewModel(null) {

    @AssistedFactory
    interface Factory : ExtraAssistedStatelessViewModelFactory<OverallPromotionsFragmentVM>

    /**
     * Holds the running filter coroutine, if any, so a new filter can replace it; null when none
     * has started.
     */
    var filterJob: Job? = null

}
