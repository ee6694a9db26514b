/*
 * Adapts the provider holder to the ConsumerSyncWorker.Factory interface: create takes the context
 * and WorkerParameters from its caller and the other four dependencies from the delegate's
 * providers.
 */
package ua.com.wl.data.workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class ConsumerSyncWorker_Factory_Impl implements ConsumerSyncWorker.Factory {
  public final ConsumerSyncWorker_Factory delegateFactory;

  public ConsumerSyncWorker_Factory_Impl(ConsumerSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call queries each provider again, in the order configurator, shops, consumer, then
   * business data store, so whether workers share instances depends on how those providers are
   * bound; context and workerParams pass unchanged into the ConsumerSyncWorker constructor.
   */
  @Override
  public final ListenableWorker create(Context context, WorkerParameters workerParams) {
    ConsumerSyncWorker_Factory factory = this.delegateFactory;
    Configurator configurator = factory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = factory.shopsInteractorProvider.get();
    ConsumerInteractor consumerInteractor = factory.consumerInteractorProvider.get();
    BusinessDataStore businessDataStore = factory.businessDataStoreProvider.get();
    return new ConsumerSyncWorker(context, workerParams, configurator, shopsInteractor, consumerInteractor, businessDataStore);
  }
}
