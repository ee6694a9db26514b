/*
 * Declares a Dagger subcomponent that performs member injection on an UpdatePrivacyPolicyFragment
 * instance.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.privacy_policy.UpdatePrivacyPolicyFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributeUpdatePrivacyPolicyFragment {
  @Subcomponent
  public interface UpdatePrivacyPolicyFragmentSubcomponent extends AndroidInjector<UpdatePrivacyPolicyFragment> {
    /**
     * The factory takes the UpdatePrivacyPolicyFragment being injected and returns a subcomponent
     * bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UpdatePrivacyPolicyFragment> {
    }
  }
}
