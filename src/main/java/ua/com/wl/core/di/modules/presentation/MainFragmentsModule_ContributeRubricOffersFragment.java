/*
 * Declares a Dagger subcomponent that injects dependencies into one RubricOffersFragment instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.offers.rubrics.rubric.RubricOffersFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeRubricOffersFragment {
  @Subcomponent
  public interface RubricOffersFragmentSubcomponent extends AndroidInjector<RubricOffersFragment> {
    /**
     * The factory takes the RubricOffersFragment being injected and returns a subcomponent tied to
     * that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RubricOffersFragment> {
    }
  }
}
