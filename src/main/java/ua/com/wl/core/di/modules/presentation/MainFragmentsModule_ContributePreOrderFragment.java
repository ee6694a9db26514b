/*
 * Declares a Dagger subcomponent that performs member injection on a PreOrderFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.pre_order.PreOrderFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributePreOrderFragment {
  @Subcomponent
  public interface PreOrderFragmentSubcomponent extends AndroidInjector<PreOrderFragment> {
    /**
     * The factory creates a subcomponent bound to the specific PreOrderFragment it receives.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PreOrderFragment> {
    }
  }
}
