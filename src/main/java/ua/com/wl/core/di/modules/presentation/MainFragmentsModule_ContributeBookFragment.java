/*
 * Declares a Dagger subcomponent that injects dependencies into a single BookFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.bookings.book.BookFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeBookFragment {
  @Subcomponent
  public interface BookFragmentSubcomponent extends AndroidInjector<BookFragment> {
    /**
     * The factory receives the BookFragment to inject and creates a subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BookFragment> {
    }
  }
}
