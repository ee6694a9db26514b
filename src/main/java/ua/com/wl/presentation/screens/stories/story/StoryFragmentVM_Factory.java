/*
 * Holds one provider for each injected constructor dependency of StoryFragmentVM, in constructor
 * order: application, consumer interactor, business data store, configurator and analytics. The
 * extras bundle has no provider here. The constructor only stores its five arguments in public
 * final fields.
 */
package ua.com.wl.presentation.screens.stories.story;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryFragmentVM_Factory {
  // InstanceFactory wraps an instance that already exists rather than building a new one on each
  // request.
  public final InstanceFactory applicationFactory;

  public final Provider consumerInteractorProvider;

  public final Provider businessDataStoreProvider;

  public final Provider configuratorProvider;

  public final Provider analyticsProvider;

  public StoryFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider consumerInteractorProvider, Provider businessDataStoreProvider,
      Provider configuratorProvider, Provider analyticsProvider) {
    this.applicationFactory = applicationFactory;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.configuratorProvider = configuratorProvider;
    this.analyticsProvider = analyticsProvider;
  }
}
