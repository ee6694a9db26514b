/*
 * Builds a new CitiesFilterFragmentVM on each create() call from the caller's Bundle, plus the
 * application and shops provider held by the wrapped CitiesFilterFragmentVM_Factory.
 */
package ua.com.wl.presentation.screens.establishments.filter;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitiesFilterFragmentVM_Factory_Impl implements CitiesFilterFragmentVM.Factory {
  public final CitiesFilterFragmentVM_Factory delegateFactory;

  public CitiesFilterFragmentVM_Factory_Impl(CitiesFilterFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    CitiesFilterFragmentVM_Factory factory = delegateFactory;
    Application application = (Application) factory.applicationProvider.get();
    // Passed to the constructor as a StoreRepository. The cast is checked at runtime and throws
    // ClassCastException if the provided object is not one.
    app.domain.repository.StoreRepository shopsInteractor = (app.domain.repository.StoreRepository) factory.shopsInteractorProvider.get();
    return new CitiesFilterFragmentVM(bundle, application, shopsInteractor);
  }
}
