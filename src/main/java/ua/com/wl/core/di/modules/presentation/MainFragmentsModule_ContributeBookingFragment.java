/*
 * Declares a Dagger subcomponent that performs member injection on one BookingFragment instance at
 * a time.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeBookingFragment {
  @Subcomponent
  public interface BookingFragmentSubcomponent extends AndroidInjector<BookingFragment> {
    /**
     * Its factory builds the subcomponent from the specific BookingFragment passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingFragment> {
    }
  }
}
