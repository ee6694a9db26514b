/*
 * Declares a Dagger subcomponent that injects dependencies into a single SearchOffersFragment
 * instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.offers.search.SearchOffersFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeSearchOffersFragment {
  @Subcomponent
  public interface SearchOffersFragmentSubcomponent extends AndroidInjector<SearchOffersFragment> {
    /**
     * The factory receives the SearchOffersFragment to inject and builds a subcomponent bound to
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SearchOffersFragment> {
    }
  }
}
