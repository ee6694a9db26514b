/*
 * Builds a SocialProjectsFragmentVM from the application instance and a social project interactor.
 * It implements Dagger's Factory so get can be called directly, and unlike the nearby
 * Bundle-taking factories, the caller supplies no arguments.
 */
package ua.com.wl.presentation.screens.social_project.social_projects;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.SocialProjectInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SocialProjectsFragmentVM_Factory implements Factory<SocialProjectsFragmentVM> {
  public final InstanceFactory applicationFactory;

  public final Provider socialProjectInteractorProvider;

  public SocialProjectsFragmentVM_Factory(InstanceFactory applicationFactory,
      Provider socialProjectInteractorProvider) {
    this.applicationFactory = applicationFactory;
    this.socialProjectInteractorProvider = socialProjectInteractorProvider;
  }

  /**
   * Every call constructs a new view model and asks the provider again. The raw provider result is
   * cast to SocialProjectInteractor and throws ClassCastException if it is another type.
   */
  @Override
  public final SocialProjectsFragmentVM get() {
    Application application = (Application) this.applicationFactory.get();
    SocialProjectInteractor interactor = (SocialProjectInteractor) socialProjectInteractorProvider.get();
    return new SocialProjectsFragmentVM(application, interactor);
  }
}
