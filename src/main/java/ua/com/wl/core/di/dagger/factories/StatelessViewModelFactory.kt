/*
 * Creates ViewModels from Dagger providers keyed by class. An exact key wins; otherwise the first
 * entry whose class is a subtype of the requested one is used.
 */
package ua.com.wl.core.di.dagger.factories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class StatelessViewModelFactory @Inject constructor(
    private val providers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        var optionalProvider = providers[modelClass]

        if (optionalProvider == null) {
            for (entry in providers.entries) {
                // With modelClass set to ViewModel itself, every key matches, so the first
                // provider in iteration order is chosen.
                if (modelClass.isAssignableFrom(entry.key)) {
                    optionalProvider = entry.value
                    break
                }
            }
        }

        val provider = optionalProvider ?: throw IllegalArgumentException("Unknown model class ${modelClass.name}")

        // The cast to T is unchecked, so a provider returning the wrong type fails later at the
        // caller. Exceptions from get are rethrown wrapped in RuntimeException.
        try {
            return provider.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
