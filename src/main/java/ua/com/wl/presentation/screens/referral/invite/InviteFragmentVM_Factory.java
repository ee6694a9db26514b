/*
 * Creates InviteFragmentVM instances for Dagger from the bound Application and four providers: the
 * auth and profile repositories, the business data store and the configurator. Construction only
 * stores these sources. Each get() call resolves every provider and passes the results, after the
 * Application, in the order the view model constructor expects.
 */
package ua.com.wl.presentation.screens.referral.invite;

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

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteFragmentVM_Factory implements Factory<InviteFragmentVM> {
  public final InstanceFactory application;

  // Holds an AuthRepository provider, whose value get() passes as the second constructor argument.
  public final Provider<AuthRepository> authInteractorProvider;

  // Holds a ProfileRepository provider, whose value is passed third, after the auth repository.
  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public final Provider<Configurator> configuratorProvider;

  public InviteFragmentVM_Factory(InstanceFactory applicationParam,
      Provider<AuthRepository> authInteractorProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider,
      Provider<Configurator> configuratorProvider) {
    this.application = applicationParam;
    this.authInteractorProvider = authInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.configuratorProvider = configuratorProvider;
  }

  @Override
  public InviteFragmentVM get() {
    // The Application comes from a raw InstanceFactory, hence the cast from Object.
    return new InviteFragmentVM((Application) application.get(), authInteractorProvider.get(), consumerInteractorProvider.get(), businessDataStoreProvider.get(), configuratorProvider.get());
  }
}
