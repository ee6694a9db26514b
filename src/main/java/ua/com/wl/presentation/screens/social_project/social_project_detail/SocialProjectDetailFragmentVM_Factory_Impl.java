/*
 * Builds a SocialProjectDetailFragmentVM for a given Bundle. Each time create runs, it fetches an
 * application and the auth, consumer and social project interactors from the delegate factory.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.dlp.domain.interactors.AuthInteractor;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor;

@DaggerGenerated
public final class SocialProjectDetailFragmentVM_Factory_Impl implements SocialProjectDetailFragmentVM.Factory {
  public final SocialProjectDetailFragmentVM_Factory delegateFactory;

  public SocialProjectDetailFragmentVM_Factory_Impl(
      SocialProjectDetailFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    SocialProjectDetailFragmentVM_Factory factory = this.delegateFactory;
    // Each get result is cast to its expected type. A mis-wired provider therefore surfaces as
    // ClassCastException here, when the view model is requested, not when the factory is built.
    Application application = (Application) factory.applicationFactory.get();
    AuthInteractor authInteractor = (AuthInteractor) factory.authInteractorProvider.get();
    ConsumerInteractor consumerInteractor = (ConsumerInteractor) factory.consumerInteractorProvider.get();
    SocialProjectInteractor socialProjectInteractor = (SocialProjectInteractor) factory.socialProjectInteractorProvider.get();
    // The Bundle goes first and unchanged, followed by the three interactors in the order fetched.
    return new SocialProjectDetailFragmentVM(bundle, application, authInteractor, consumerInteractor, socialProjectInteractor);
  }
}
