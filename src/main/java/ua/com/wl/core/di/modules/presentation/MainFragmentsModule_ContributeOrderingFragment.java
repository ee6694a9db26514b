/*
 * Declares a Dagger subcomponent that injects dependencies into one OrderingFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.cart.ordering.OrderingFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeOrderingFragment {
  @Subcomponent
  public interface OrderingFragmentSubcomponent extends AndroidInjector<OrderingFragment> {
    /**
     * The factory builds that subcomponent from the OrderingFragment instance passed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OrderingFragment> {
    }
  }
}
