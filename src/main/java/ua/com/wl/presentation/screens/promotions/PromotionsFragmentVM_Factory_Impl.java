/*
 * Builds a PromotionsFragmentVM from a caller's Bundle plus the Application and four provider
 * values held in PromotionsFragmentVM_Factory. The delegate is kept for the lifetime of this
 * instance. Each create() call asks its providers again, in constructor order, before building the
 * view model.
 */
package ua.com.wl.presentation.screens.promotions;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.PromotionsInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class PromotionsFragmentVM_Factory_Impl implements PromotionsFragmentVM.Factory {
  public final PromotionsFragmentVM_Factory delegateFactory;

  public PromotionsFragmentVM_Factory_Impl(PromotionsFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle stateHandle) {
    PromotionsFragmentVM_Factory factory = this.delegateFactory;
    // The Application is read straight from the InstanceFactory's instance field rather than
    // through a provider call.
    Application application = (Application) factory.application.instance;
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) factory.shopsInteractorProvider.get();
    PromotionsInteractor promotionsInteractor = (PromotionsInteractor) factory.promotionsInteractorProvider.get();
    BusinessDataStore businessDataStore = (BusinessDataStore) factory.businessDataStoreProvider.get();
    // The Bundle goes first, then the Application, then the four values in the order they were
    // fetched above.
    return new PromotionsFragmentVM(stateHandle, application, configurator, shopsInteractor, promotionsInteractor,
        businessDataStore);
  }
}
