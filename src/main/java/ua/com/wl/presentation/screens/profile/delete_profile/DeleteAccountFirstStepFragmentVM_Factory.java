/*
 * Creates DeleteAccountFirstStepFragmentVM instances for Dagger from the bound Application and an
 * AuthInteractor provider. Both are stored at construction, and each get() call resolves them and
 * passes them in that order to the view model's constructor.
 */
package ua.com.wl.presentation.screens.profile.delete_profile;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.AuthInteractor;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountFirstStepFragmentVM_Factory implements Factory<DeleteAccountFirstStepFragmentVM> {
  public final InstanceFactory application;

  public final Provider<AuthInteractor> interactorProvider;

  public DeleteAccountFirstStepFragmentVM_Factory(InstanceFactory applicationParam,
      Provider<AuthInteractor> interactorProvider) {
    this.application = applicationParam;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DeleteAccountFirstStepFragmentVM get() {
    // The Application comes from a raw InstanceFactory, so it is cast from Object before use.
    return new DeleteAccountFirstStepFragmentVM((Application) application.get(), interactorProvider.get());
  }
}
