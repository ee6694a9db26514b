/*
 * Builds a ChainFragmentVM from a Bundle supplied by the caller, plus the application, shops
 * provider and configurator held by ChainFragmentVM_Factory. Each create() call fetches values
 * from those providers and constructs a new view model.
 */
package ua.com.wl.presentation.screens.chain;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ChainFragmentVM_Factory_Impl implements ChainFragmentVM.Factory {
  public final ChainFragmentVM_Factory delegateFactory;

  public ChainFragmentVM_Factory_Impl(ChainFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    ChainFragmentVM_Factory factory = delegateFactory;
    Application application = (Application) factory.applicationProvider.get();
    // The value from shopsInteractorProvider is passed on as a StoreRepository. The cast is
    // checked at runtime and throws ClassCastException if the object does not implement that type.
    app.domain.repository.StoreRepository shopsInteractor = (app.domain.repository.StoreRepository) factory.shopsInteractorProvider.get();
    Configurator configurator = factory.configuratorProvider.get();
    // The bundle comes before the Application, and configurator precedes shopsInteractor,
    // unlike the fetch order; keep this matched to the constructor.
    return new ChainFragmentVM(bundle, application, configurator, shopsInteractor);
  }
}
