/*
 * Declares a Dagger subcomponent that performs member injection on a CartFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.cart.CartFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeCartFragment {
  @Subcomponent
  public interface CartFragmentSubcomponent extends AndroidInjector<CartFragment> {
    /**
     * The factory takes the CartFragment being injected and returns a subcomponent tied to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CartFragment> {
    }
  }
}
