/*
 * Holds the three dependency sources that DeleteAccountSecondStepFragmentVM needs but builds
 * nothing itself, since it has no get() and does not implement Factory.
 * DeleteAccountSecondStepFragmentVM_Factory_Impl reads these public fields directly whenever it
 * creates a view model with a caller's Bundle.
 */
package ua.com.wl.presentation.screens.profile.delete_profile;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountSecondStepFragmentVM_Factory  {
  // This is a raw InstanceFactory, so any reader must cast its value to Application.
  public final InstanceFactory application;

  public final Provider<AuthInteractor> authInteractorProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public DeleteAccountSecondStepFragmentVM_Factory(InstanceFactory applicationParam,
      Provider<AuthInteractor> authInteractorProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider) {
    this.application = applicationParam;
    this.authInteractorProvider = authInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
  }
}
