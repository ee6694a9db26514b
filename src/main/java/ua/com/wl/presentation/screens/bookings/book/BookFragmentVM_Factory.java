/*
 * Supplies BookFragmentVM instances through Dagger's no-argument Factory contract, so, unlike the
 * Bundle-based screens, the view model is built purely from injected objects. The constructor
 * stores five providers, and get queries each of them once, in the order the BookFragmentVM
 * constructor lists them.
 */
package ua.com.wl.presentation.screens.bookings.book;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.proto.BusinessDataStore;
import ua.com.wl.dlp.domain.interactors.BookingInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookFragmentVM_Factory implements Factory<BookFragmentVM> {
  public final InstanceFactory<Application> application;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public final Provider<BookingInteractor> bookingInteractorProvider;

  /**
   * BusinessDataStore is the one dependency this screen adds over the bookings list factory.
   */
  public final Provider<BusinessDataStore> businessDataStoreProvider;

  public BookFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<Configurator> configuratorProvider,
      Provider<ShopsInteractor> shopsInteractorProvider,
      Provider<BookingInteractor> bookingInteractorProvider,
      Provider<BusinessDataStore> businessDataStoreProvider) {
    this.application = application;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
    this.bookingInteractorProvider = bookingInteractorProvider;
    this.businessDataStoreProvider = businessDataStoreProvider;
  }

  /**
   * The argument order differs from BookingsFragmentVM_Factory: configurator and shops come before
   * the booking interactor, so the two constructor calls are not interchangeable.
   */
  @Override
  public final BookFragmentVM get() {
    return new BookFragmentVM(application.get(), configuratorProvider.get(), shopsInteractorProvider.get(), bookingInteractorProvider.get(), businessDataStoreProvider.get());
  }
}
