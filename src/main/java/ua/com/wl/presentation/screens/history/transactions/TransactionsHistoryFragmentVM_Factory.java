/*
 * Creates TransactionsHistoryFragmentVM objects, one per get() call, from the Application held by
 * an InstanceFactory and from providers for the configurator, history interactor, consumer
 * interactor and app preferences. The constructor only stores the sources. They are resolved in
 * get(), in the argument order of the view model constructor.
 */
package ua.com.wl.presentation.screens.history.transactions;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.preferences.AppPreferences;
import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.ConsumerInteractor;
import ua.com.wl.dlp.domain.interactors.HistoryInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TransactionsHistoryFragmentVM_Factory implements Factory<TransactionsHistoryFragmentVM> {
  public final InstanceFactory applicationProvider;

  public final Provider<Configurator> configuratorProvider;

  /**
   * Unlike the other dependencies, this one is typed as dagger.internal.Provider rather than
   * javax.inject.Provider, so the constructor only accepts that type for this slot.
   */
  public final dagger.internal.Provider<HistoryInteractor> historyInteractorProvider;

  public final Provider<ConsumerInteractor> consumerInteractorProvider;

  public final Provider<AppPreferences> appPreferencesProvider;

  public TransactionsHistoryFragmentVM_Factory(InstanceFactory applicationProvider,
      Provider<Configurator> configuratorProvider,
      dagger.internal.Provider<HistoryInteractor> historyInteractorProvider,
      Provider<ConsumerInteractor> consumerInteractorProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.configuratorProvider = configuratorProvider;
    this.historyInteractorProvider = historyInteractorProvider;
    this.consumerInteractorProvider = consumerInteractorProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public final TransactionsHistoryFragmentVM get() {
    // The Application comes from InstanceFactory's instance field. It is cast because the raw
    // InstanceFactory gives it no Application type, while the four provider results are passed as
    // returned.
    return new TransactionsHistoryFragmentVM((Application) applicationProvider.instance, configuratorProvider.get(), historyInteractorProvider.get(), consumerInteractorProvider.get(), appPreferencesProvider.get());
  }
}
