/*
 * Stores the four providers that BookingFragmentVM_Factory_Impl needs to build a BookingFragmentVM
 * alongside a Bundle. It implements no factory interface and has no get method. The Impl reads its
 * public fields directly on each create call.
 */
package ua.com.wl.presentation.screens.bookings.booking;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.BookingInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingFragmentVM_Factory {
  public final InstanceFactory<Application> application;

  public final Provider<BookingInteractor> bookingInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  /**
   * The constructor only assigns fields, so a null provider is not caught here. It would throw a
   * NullPointerException later, when create calls get on it.
   */
  public BookingFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<BookingInteractor> bookingInteractorProvider,
      Provider<Configurator> configuratorProvider,
      Provider<ShopsInteractor> shopsInteractorProvider) {
    this.application = application;
    this.bookingInteractorProvider = bookingInteractorProvider;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
  }
}
