/*
 * create receives a Bundle that may be null and returns the base ViewModel type rather than T.
 */
package ua.com.wl.core.di.dagger.factories.assisted

import android.os.Bundle
import androidx.lifecycle.ViewModel

/**
 * Assisted factory of a view model that takes the screen's extra arguments as a Bundle.
 */
interface ExtraAssistedStatelessViewModelFactory<T : ViewModel> {

    fun create(bundle: Bundle?): ViewModel
}
