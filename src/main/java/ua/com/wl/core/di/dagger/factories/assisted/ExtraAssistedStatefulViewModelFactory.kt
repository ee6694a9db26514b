/*
 * Assisted factory contract that builds a RubricOffersFragmentVM from an optional Bundle and a
 * SavedStateHandle; ViewModelFactoriesImpl looks these factories up by ViewModel class.
 */
package ua.com.wl.core.di.dagger.factories.assisted

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragmentVM

interface ExtraAssistedStatefulViewModelFactory<T : ViewModel> {

    fun create(bundle: Bundle?, handle: SavedStateHandle): RubricOffersFragmentVM
}
