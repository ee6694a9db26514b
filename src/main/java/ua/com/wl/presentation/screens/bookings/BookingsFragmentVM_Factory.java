/*
 * Builds BookingsFragmentVM through Dagger's Factory interface. Its get takes no arguments, so
 * this view model needs no Bundle and is assembled only from the four stored providers.
 */
package ua.com.wl.presentation.screens.bookings;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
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
public final class BookingsFragmentVM_Factory implements Factory<BookingsFragmentVM> {
  /**
   * Application comes from an InstanceFactory holding one fixed object. The other three come from
   * Providers, whose sharing behaviour depends on their bindings.
   */
  public final InstanceFactory<Application> application;

  public final Provider<BookingInteractor> bookingInteractorProvider;

  public final Provider<Configurator> configuratorProvider;

  public final Provider<ShopsInteractor> shopsInteractorProvider;

  public BookingsFragmentVM_Factory(InstanceFactory<Application> application,
      Provider<BookingInteractor> bookingInteractorProvider,
      Provider<Configurator> configuratorProvider, Provider<ShopsInteractor> shopsInteractorProvider) {
    this.application = application;
    this.bookingInteractorProvider = bookingInteractorProvider;
    this.configuratorProvider = configuratorProvider;
    this.shopsInteractorProvider = shopsInteractorProvider;
  }

  /**
   * A new view model is built on every get. The dependencies are evaluated left to right, as Java
   * evaluates arguments: application, booking interactor, configurator, then shops interactor.
   */
  @Override
  public final BookingsFragmentVM get() {
    return new BookingsFragmentVM(application.get(), bookingInteractorProvider.get(), configuratorProvider.get(), shopsInteractorProvider.get());
  }
}
