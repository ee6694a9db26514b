/*
 * Keeps the two providers CitiesFilterFragmentVM draws from the object graph: the application and
 * the shops interactor. It offers no get() of its own. CitiesFilterFragmentVM_Factory_Impl reads
 * these fields and supplies the Bundle when it builds the view model.
 */
package ua.com.wl.presentation.screens.establishments.filter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitiesFilterFragmentVM_Factory {
  public final InstanceFactory applicationProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public CitiesFilterFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<ShopsInteractor> shopsInteractorProvider) {
    this.applicationProvider = applicationProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
  }
}
