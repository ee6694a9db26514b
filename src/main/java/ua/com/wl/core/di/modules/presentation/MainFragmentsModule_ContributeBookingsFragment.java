/*
 * Declares a Dagger subcomponent that injects dependencies into a BookingsFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.bookings.BookingsFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeBookingsFragment {
  @Subcomponent
  public interface BookingsFragmentSubcomponent extends AndroidInjector<BookingsFragment> {
    /**
     * The factory creates one subcomponent for each BookingsFragment instance handed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookingsFragment> {
    }
  }
}
