/*
 * Declares a Dagger subcomponent that injects dependencies into a single PromotionsFragment
 * instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.promotions.PromotionsFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributePromotionsFragment {
  @Subcomponent
  public interface PromotionsFragmentSubcomponent extends AndroidInjector<PromotionsFragment> {
    /**
     * The factory receives the PromotionsFragment to inject and creates a subcomponent bound to
     * that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PromotionsFragment> {
    }
  }
}
