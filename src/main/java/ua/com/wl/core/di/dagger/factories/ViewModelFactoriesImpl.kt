/*
 * Builds ViewModelProvider factories that create ViewModels through assisted factories taken from
 * Dagger maps keyed by ViewModel class. Each method returns a new anonymous factory that captures
 * the caller's Bundle. On create, that factory looks up the exact class, then the first registered
 * subtype, and passes the Bundle to the chosen factory, together with a SavedStateHandle in the
 * stateful variant. Unknown classes raise IllegalArgumentException, and failures inside a factory
 * are rethrown wrapped in RuntimeException.
 */
package ua.com.wl.core.di.dagger.factories

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatefulViewModelFactory
import ua.com.wl.core.di.dagger.factories.assisted.ExtraAssistedStatelessViewModelFactory
import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment

@Reusable
class ViewModelFactoriesImpl @Inject constructor(
    private val providers: Map<Class<*>, @JvmSuppressWildcards Provider<ViewModel>>,
    private val extraAssistedStatefulFactories: Map<Class<*>, @JvmSuppressWildcards ExtraAssistedStatefulViewModelFactory<*>>,
    private val extraAssistedStatelessFactories: Map<Class<*>, @JvmSuppressWildcards ExtraAssistedStatelessViewModelFactory<*>>
) : ViewModelFactories {

    /**
     * Inside the anonymous factories below, this refers to the anonymous object, so self is how
     * they reach this instance's maps.
     */
    private val self get() = this

    /**
     * The returned factory captures bundle, so every ViewModel it creates receives that same
     * Bundle.
     */
    override fun extraAssistedStatelessFactory(bundle: Bundle?): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {

            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {

                var optionalFactory = self.extraAssistedStatelessFactories[modelClass]

                if (optionalFactory == null) {
                    for (entry in self.extraAssistedStatelessFactories.entries) {
                        // Example: requesting a base ViewModel class with no exact key picks the
                        // first registered subclass in map iteration order.
                        if (modelClass.isAssignableFrom(entry.key)) {
                            optionalFactory = entry.value
                            break
                        }
                    }
                }

                val factory = optionalFactory ?: throw IllegalArgumentException("Unknown model class ${modelClass.name}")

                try {
                    return factory.create(bundle) as T
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }

    /**
     * The saved-state base class uses the fragment's saved-state registry, with defaultArgs as
     * defaults, to build the SavedStateHandle passed to create for each key.
     */
    override fun createStatefulFactory(
        bundle: Bundle?,
        fragment: RubricOffersFragment,
        defaultArgs: Bundle?
    ): AbstractSavedStateViewModelFactory = object : AbstractSavedStateViewModelFactory(fragment, defaultArgs) {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {

            var optionalFactory = self.extraAssistedStatefulFactories[modelClass]

            if (optionalFactory == null) {
                for (entry in self.extraAssistedStatefulFactories.entries) {
                    if (modelClass.isAssignableFrom(entry.key)) {
                        optionalFactory = entry.value
                        break
                    }
                }
            }

            val factory = optionalFactory ?: throw IllegalArgumentException("Unknown model class ${modelClass.name}")

            try {
                // bundle goes to the assisted factory as it is, separate from the defaultArgs
                // given to the base class.
                return factory.create(bundle, handle) as T
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }
}
