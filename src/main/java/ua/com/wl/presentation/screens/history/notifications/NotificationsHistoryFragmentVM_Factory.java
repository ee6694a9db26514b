/*
 * Supplies NotificationsHistoryFragmentVM instances, constructing a new one on each get() call
 * from the Application plus providers for history, configurator, shops and the business data
 * store. The Application is read straight from the InstanceFactory's instance field. The other
 * four dependencies are requested from their providers only at construction time, in the order the
 * view model constructor expects.
 */
package ua.com.wl.presentation.screens.history.notifications;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.HistoryInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsHistoryFragmentVM_Factory implements Factory<NotificationsHistoryFragmentVM> {
  /**
   * Only its instance field is read below, and get() is not called on it in this class.
   */
  public final InstanceFactory applicationProvider;

  public final Provider<HistoryInteractor> historyInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public NotificationsHistoryFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<HistoryInteractor> historyInteractorProvider,
      Provider<Configurator> configuratorProvider,
      Provider<ShopsInteractor> shopsInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider) {
    this.applicationProvider = applicationProvider;
    this.historyInteractorProvider = historyInteractorProvider;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }

  @Override
  public final NotificationsHistoryFragmentVM get() {
    // Reading instance directly skips InstanceFactory.get(). The field value is cast to
    // Application, so a value of another type would fail here with a ClassCastException.
    return new NotificationsHistoryFragmentVM((Application) applicationProvider.instance, historyInteractorProvider.get(), configuratorProvider.get(), shopsInteractorProvider.get(), businessDataStoreProvider.get());
  }
}
