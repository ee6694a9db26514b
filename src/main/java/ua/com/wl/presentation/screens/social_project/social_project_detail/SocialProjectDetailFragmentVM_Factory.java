/*
 * Holds the application instance plus auth, consumer and social project interactor providers.
 * SocialProjectDetailFragmentVM_Factory_Impl reads these on each create call to build a
 * SocialProjectDetailFragmentVM with a Bundle.
 */
package ua.com.wl.presentation.screens.social_project.social_project_detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProjectDetailFragmentVM_Factory {
  public final InstanceFactory applicationFactory;

  public final Provider authInteractorProvider;

  public final Provider consumerInteractorProvider;

  public final Provider socialProjectInteractorProvider;

  /**
   * Stores the four sources as given. The three interactor providers share one raw type, so their
   * order is only checked by the casts in create.
   */
  public SocialProjectDetailFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider authInteractorProvider,
      Provider consumerInteractorProvider,
      Provider socialProjectInteractorProvider) {
    this.applicationFactory = applicationFactory;
    this.authInteractorProvider = authInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.socialProjectInteractorProvider = socialProjectInteractorProvider;
  }
}
