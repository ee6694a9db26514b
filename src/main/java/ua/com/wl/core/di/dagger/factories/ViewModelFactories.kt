/*
 * Contract for the factories a screen uses to obtain ViewModels: one for stateless models built
 * from a Bundle, and one tied to a fragment's saved state.
 */
package ua.com.wl.core.di.dagger.factories

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment

interface ViewModelFactories {

    fun extraAssistedStatelessFactory(bundle: Bundle?): ViewModelProvider.Factory

    /**
     * The implementation uses defaultArgs to seed the SavedStateHandle and passes bundle
     * separately to the assisted factory.
     */
    fun createStatefulFactory(
        bundle: Bundle?,
        fragment: RubricOffersFragment,
        defaultArgs: Bundle?
    ): AbstractSavedStateViewModelFactory
}
