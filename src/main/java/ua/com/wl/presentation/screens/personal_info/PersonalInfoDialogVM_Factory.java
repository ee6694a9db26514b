/*
 * Produces PersonalInfoDialogVM instances from just the application and a ConsumerInteractor. get
 * fetches both from their sources and constructs a new view model each time it is called, with no
 * Bundle or other runtime input.
 */
package ua.com.wl.presentation.screens.personal_info;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonalInfoDialogVM_Factory implements Factory<PersonalInfoDialogVM> {
  /**
   * An InstanceFactory wraps a single Application, so every dialog view model built here receives
   * that same object.
   */
  public final InstanceFactory<Application> application;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public PersonalInfoDialogVM_Factory(InstanceFactory<Application> application,
      Provider<ConsumerInteractor> consumerInteractorProvider) {
    this.application = application;
    this.consumerInteractorProvider = consumerInteractorProvider;
  }

  @Override
  public PersonalInfoDialogVM get() {
    return new PersonalInfoDialogVM(application.get(), consumerInteractorProvider.get());
  }
}
