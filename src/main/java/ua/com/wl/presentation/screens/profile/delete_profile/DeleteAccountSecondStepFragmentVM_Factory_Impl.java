/*
 * Implements the view model's Factory interface by combining a caller-supplied Bundle with the
 * dependencies held in DeleteAccountSecondStepFragmentVM_Factory. Each create() call reads the
 * Application and both interactors from the delegate's fields. It then passes the Bundle first,
 * followed by those three values, to the view model constructor.
 */
package ua.com.wl.presentation.screens.profile.delete_profile;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
public final class DeleteAccountSecondStepFragmentVM_Factory_Impl implements DeleteAccountSecondStepFragmentVM.Factory {
  public final DeleteAccountSecondStepFragmentVM_Factory delegateFactory;

  public DeleteAccountSecondStepFragmentVM_Factory_Impl(DeleteAccountSecondStepFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ViewModel create(Bundle stateHandle) {
    DeleteAccountSecondStepFragmentVM_Factory factory = this.delegateFactory;
    // The cast is needed because the delegate's InstanceFactory is raw and returns Object.
    Application application = (Application) factory.application.get();
    AuthInteractor authInteractor = factory.authInteractorProvider.get();
    ConsumerInteractor consumerInteractor = factory.consumerInteractorProvider.get();
    return new DeleteAccountSecondStepFragmentVM(stateHandle, application, authInteractor, consumerInteractor);
  }
}
