/*
 * Builds a FeedbackFragmentVM from the Application, a Validator, a ProfileRepository and the app
 * build config each time get() is called. Two of the four sources are concrete factory classes
 * rather than Provider interfaces, so whoever calls the constructor must pass exactly those types.
 * Nothing is resolved until get() runs.
 */
package ua.com.wl.presentation.screens.feedback;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.AppBuildConfig_Factory;
import app.domain.repository.ProfileRepository;
import ua.com.wl.utils.Validator_Factory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackFragmentVM_Factory implements Factory<FeedbackFragmentVM> {
  /**
   * Raw InstanceFactory, so its get() result is cast to Application when the view model is built.
   */
  public final InstanceFactory applicationProvider;

  /**
   * Typed as the concrete Validator_Factory, whose get() already returns a Validator.
   */
  public final Validator_Factory validatorFactoryProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  /**
   * Like the validator field, this is held as the concrete AppBuildConfig_Factory rather than a
   * Provider, and its get() result goes to the constructor without a cast.
   */
  public final AppBuildConfig_Factory appBuildConfigProvider;

  public FeedbackFragmentVM_Factory(InstanceFactory applicationProvider,
      Validator_Factory validatorFactoryProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      AppBuildConfig_Factory appBuildConfigProvider) {
    this.applicationProvider = applicationProvider;
    this.validatorFactoryProvider = validatorFactoryProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.appBuildConfigProvider = appBuildConfigProvider;
  }

  @Override
  public final FeedbackFragmentVM get() {
    // The validator and build config come typed from their concrete factory fields; argument
    // order must match the FeedbackFragmentVM constructor.
    return new FeedbackFragmentVM((Application) applicationProvider.get(), validatorFactoryProvider.get(), consumerInteractorProvider.get(), appBuildConfigProvider.get());
  }
}
