/*
 * Implements BookingFragmentVM.Factory so a caller can pass a Bundle at creation time. The
 * application, BookingInteractor, Configurator and ShopsInteractor come from the delegate's
 * providers.
 */
package ua.com.wl.presentation.screens.bookings.booking;

import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import dagger.internal.DaggerGenerated;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.domain.interactors.BookingInteractor;
import ua.com.wl.dlp.domain.interactors.ShopsInteractor;

@DaggerGenerated
public final class BookingFragmentVM_Factory_Impl implements BookingFragmentVM.Factory {
  public final BookingFragmentVM_Factory delegateFactory;

  public BookingFragmentVM_Factory_Impl(BookingFragmentVM_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Each create resolves all four dependencies again and returns a new view model typed as
   * ViewModel. args goes first, as in every Bundle-taking screen shown except the city selector.
   */
  @Override
  public final ViewModel create(Bundle args) {
    Application application = (Application) delegateFactory.application.get();
    BookingInteractor bookingInteractor = (BookingInteractor) delegateFactory.bookingInteractorProvider.get();
    Configurator configurator = (Configurator) delegateFactory.configuratorProvider.get();
    ShopsInteractor shopsInteractor = (ShopsInteractor) delegateFactory.shopsInteractorProvider.get();
    return new BookingFragmentVM(args, application, bookingInteractor, configurator, shopsInteractor);
  }
}
