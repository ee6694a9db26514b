/*
 * A ViewModelProvider.Factory whose create throws NullPointerException on every call, so it never
 * produces a ViewModel.
 */
package ua.com.wl.core.di.dagger.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoriesImplStatelessFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T = throw NullPointerException()
}
