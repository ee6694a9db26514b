/*
 * Builds a ProfileFragmentVM for Dagger from the bound Application and three repository providers.
 * The constructor only stores the four sources. Each call to get() resolves them in constructor
 * order and passes the results straight to the view model's constructor, so the view model never
 * sees the providers themselves.
 */
package ua.com.wl.presentation.screens.profile;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import app.domain.repository.AuthRepository;
import app.domain.repository.ProfileRepository;
import app.data.repository.CitiesRepository;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFragmentVM_Factory implements Factory<ProfileFragmentVM> {
  // This is a raw InstanceFactory, so get() returns Object and the Application cast in get() is
  // required.
  public final InstanceFactory application;

  // Holds a CitiesRepository provider, which get() passes as the second constructor argument.
  public final Provider<CitiesRepository> shopsInteractorProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<AuthRepository> authInteractorProvider;

  public ProfileFragmentVM_Factory(InstanceFactory applicationParam,
      Provider<CitiesRepository> shopsInteractorProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<AuthRepository> authInteractorProvider) {
    this.application = applicationParam;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.authInteractorProvider = authInteractorProvider;
  }

  @Override
  public ProfileFragmentVM get() {
    return new ProfileFragmentVM((Application) application.get(), shopsInteractorProvider.get(), consumerInteractorProvider.get(), authInteractorProvider.get());
  }
}
