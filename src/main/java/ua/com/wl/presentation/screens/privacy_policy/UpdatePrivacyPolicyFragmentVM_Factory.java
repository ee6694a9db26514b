/*
 * Builds UpdatePrivacyPolicyFragmentVM instances from the application, a ConsumerInteractor and
 * the BusinessDataStore, with no runtime arguments. get reads one value from each source in field
 * order and passes them to the constructor, making a fresh view model on each call.
 */
package ua.com.wl.presentation.screens.privacy_policy;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatePrivacyPolicyFragmentVM_Factory implements Factory<UpdatePrivacyPolicyFragmentVM> {
  /**
   * InstanceFactory wraps a single Application, so every view model built here gets that same
   * object.
   */
  public final InstanceFactory<Application> application;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public UpdatePrivacyPolicyFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<ConsumerInteractor> consumerInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider) {
    this.application = application;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }

  @Override
  public UpdatePrivacyPolicyFragmentVM get() {
    return new UpdatePrivacyPolicyFragmentVM(application.get(), consumerInteractorProvider.get(), businessDataStoreProvider.get());
  }
}
