/*
 * Creates a new FaqFragmentVM on every get() call from the Application, a ProfileRepository, a
 * BusinessDataStore and Analytics, each taken from a provider held in a field. The constructor
 * only stores the four providers and resolves nothing, so each FaqFragmentVM receives whatever its
 * providers return at the moment get() runs.
 */
package ua.com.wl.presentation.screens.faq;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import app.domain.repository.ProfileRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FaqFragmentVM_Factory implements Factory<FaqFragmentVM> {
  /**
   * Raw InstanceFactory, so its get() result arrives untyped and has to be cast to Application.
   */
  public final InstanceFactory applicationProvider;

  public final Provider<ProfileRepository> consumerInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public final Provider<Analytics> analyticsProvider;

  public FaqFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<ProfileRepository> consumerInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider,
      Provider<Analytics> analyticsProvider) {
    this.applicationProvider = applicationProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public final FaqFragmentVM get() {
    // Arguments are passed in the FaqFragmentVM constructor's parameter order, and a new view
    // model is built on each call.
    return new FaqFragmentVM((Application) applicationProvider.get(), consumerInteractorProvider.get(), businessDataStoreProvider.get(), analyticsProvider.get());
  }
}
