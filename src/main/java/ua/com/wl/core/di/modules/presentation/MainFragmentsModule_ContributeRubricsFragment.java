/*
 * Declares a Dagger subcomponent that performs member injection on a RubricsFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.offers.rubrics.RubricsFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeRubricsFragment {
  @Subcomponent
  public interface RubricsFragmentSubcomponent extends AndroidInjector<RubricsFragment> {
    /**
     * The factory creates the subcomponent from the specific RubricsFragment passed to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RubricsFragment> {
    }
  }
}
