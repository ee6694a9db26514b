/*
 * Builds a StoryFragmentVM for a given Bundle from the application, a consumer interactor, a
 * business data store, the configurator and analytics. All of these are read from the delegate
 * factory on each create call.
 */
package ua.com.wl.presentation.screens.stories.story;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.analytics.Analytics;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;

@DaggerGenerated
public final class StoryFragmentVM_Factory_Impl implements StoryFragmentVM.Factory {
  public final StoryFragmentVM_Factory delegateFactory;

  public StoryFragmentVM_Factory_Impl(StoryFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public final ViewModel create(Bundle bundle) {
    StoryFragmentVM_Factory factory = this.delegateFactory;
    // Reads the InstanceFactory's stored instance field directly instead of calling get. The other
    // four dependencies come from providers and are cast, so a wrong type throws
    // ClassCastException here.
    Application application = (Application) factory.applicationFactory.instance;
    ConsumerInteractor interactor = (ConsumerInteractor) factory.consumerInteractorProvider.get();
    BusinessDataStore store = (BusinessDataStore) factory.businessDataStoreProvider.get();
    Configurator configurator = (Configurator) factory.configuratorProvider.get();
    Analytics analytics = (Analytics) factory.analyticsProvider.get();
    return new StoryFragmentVM(bundle, application, interactor, store, configurator, analytics);
  }
}
