/*
 * Declares a Dagger subcomponent that performs member injection on a PurchasesFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.purchases.PurchasesFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributePurchasesFragment {
  @Subcomponent
  public interface PurchasesFragmentSubcomponent extends AndroidInjector<PurchasesFragment> {
    /**
     * The factory builds one subcomponent for each PurchasesFragment instance handed to create.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PurchasesFragment> {
    }
  }
}
