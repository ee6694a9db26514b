package app.di.lifecycle.factory

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.di.lifecycle.factory.creator.SavedStateViewModelCreator
import app.di.lifecycle.factory.creator.ViewModelCreator
import javax.inject.Provider

/**
 * Creates [ViewModelProvider.Factory]s from assisted [ViewModel] factories.
 *
 * @param providers Map of [ViewModel] providers i.e. class to constructor function.
 *
 * @param extraAssistedStatefulFactories Map of [ViewModel] assisted factories i.e class to constructor function that
 * take a [SavedStateHandle].
 *
 * @param extraAssistedStatelessFactories Map of [ViewModel] assisted factories i.e class to constructor function that
 * don't take a [SavedStateHandle].
 *
 * @see ProvidersViewModelFactory
 */
class AssistedViewModelFactory(
  private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>,
  private val extraAssistedStatefulFactories: Map<Class<out ViewModel>, SavedStateViewModelCreator<out ViewModel>>,
  private val extraAssistedStatelessFactories: Map<Class<out ViewModel>, ViewModelCreator<out ViewModel>>
) : SavedStateViewModelFactory {
  /**
   * The same extras bundle is passed to every ViewModel this factory creates, so it must hold
   * arguments valid for each.
   */
  override fun createWithState(
    extras: Bundle,
    stateOwner: SavedStateRegistryOwner,
    defaultArgs: Bundle?
  ): ViewModelProvider.Factory = object : AbstractSavedStateViewModelFactory(stateOwner, defaultArgs) {
    // The key parameter from the ViewModelProvider is shadowed by the map entry key in the lookup
    // below and is otherwise unused.
    override fun <T : ViewModel> create(
      key: String,
      modelClass: Class<T>,
      handle: SavedStateHandle
    ): T = (
        // Falls back to a factory registered for a subclass of the requested class.
        extraAssistedStatefulFactories[modelClass] ?: extraAssistedStatefulFactories.entries.find { (key, _) ->
          modelClass.isAssignableFrom(key)
        }?.value
      ).let {
        // Only the stateful map is consulted here; the providers map and stateless factories are
        // never used by this factory.
        requireNotNull(it) { "Unknown model class ${modelClass.name}" }

        try {
          // The cast is unchecked at runtime because of erasure; a factory returning the wrong
          // subtype fails later at the caller's use site.
          @Suppress("UNCHECKED_CAST")
          it.create(extras, handle) as T
        } catch (exception: Exception) {
          throw RuntimeException(exception)
        }
      }
  }

  override fun createFactory(extras: Bundle): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (
        // Falls back to a factory registered for a subclass of the requested class.
        extraAssistedStatelessFactories[modelClass] ?: extraAssistedStatelessFactories.entries.find { (key, _) ->
          modelClass.isAssignableFrom(key)
        }?.value
      ).let {
        // Only the stateless map is consulted; an unregistered class throws
        // IllegalArgumentException before any factory runs.
        requireNotNull(it) { "Unknown model class ${modelClass.name}" }

        try {
          @Suppress("UNCHECKED_CAST")
          it.create(extras) as T
        } catch (exception: Exception) {
          // Wrapping hides the original exception type; inspect the cause to see it.
          throw RuntimeException(exception)
        }
      }
  }
}
