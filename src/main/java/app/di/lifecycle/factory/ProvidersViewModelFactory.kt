package app.di.lifecycle.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * A [ViewModelProvider.Factory] that creates [ViewModel]s from a map of providers.
 *
 * @param providers Map of [ViewModel] providers i.e. class to constructor function.
 */
class ProvidersViewModelFactory(
  private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // Falls back to a provider registered for a subclass of the requested class.
    val creator = providers[modelClass] ?: providers.entries.find { (key, _) ->
      modelClass.isAssignableFrom(key)
    }?.value

    // An exact class match always wins; otherwise the first assignable key found is used, which is
    // unspecified if several registered subclasses match.
    requireNotNull(creator) { "Unknown model class ${modelClass.name}" }

    return try {
      @Suppress("UNCHECKED_CAST")
      creator.get() as T
    } catch (exception: Exception) {
      // Any checked or runtime failure from the provider is rethrown wrapped, so callers see a
      // single RuntimeException type.
      throw RuntimeException(exception)
    }
  }
}
