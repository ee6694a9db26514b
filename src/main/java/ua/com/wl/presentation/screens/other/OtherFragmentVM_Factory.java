/*
 * Supplies OtherFragmentVM instances with no runtime arguments. Its get method pulls one value
 * from each of six sources and passes them all to the constructor. Unlike the order screens, this
 * class implements Factory directly, so no Bundle is involved and anything holding this factory
 * can create the view model.
 */
package ua.com.wl.presentation.screens.other;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.data.repository.CitiesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherFragmentVM_Factory implements Factory<OtherFragmentVM> {
  /**
   * The Application comes from an InstanceFactory, so every OtherFragmentVM built here receives
   * the same Application object.
   */
  public final InstanceFactory<Application> application;

  /**
   * As their types show, the three providers below supply an AuthRepository, a ProfileRepository
   * and a CitiesRepository, in that order.
   */
  public final Provider<AuthRepository> authInteractorProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<CitiesRepository> shopsInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public final Provider<Configurator> configuratorProvider;

  public OtherFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<AuthRepository> authInteractorProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<CitiesRepository> shopsInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider,
      Provider<Configurator> configuratorProvider) {
    this.application = application;
    this.authInteractorProvider = authInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.configuratorProvider = configuratorProvider;
  }

  /**
   * Every call asks each provider again and constructs a new OtherFragmentVM. The arguments follow
   * the field order, application first and configurator last, which matches the constructor's
   * parameter order.
   */
  @Override
  public OtherFragmentVM get() {
    return new OtherFragmentVM(application.get(), authInteractorProvider.get(), consumerInteractorProvider.get(), shopsInteractorProvider.get(), businessDataStoreProvider.get(), configuratorProvider.get());
  }
}
