/*
 * Declares a Dagger subcomponent that injects dependencies into a PrivacyPolicyFragment instance;
 * a same-shaped subcomponent for this fragment type also exists under the main-side module.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.privacy_policy.PrivacyPolicyFragment;

@dagger.Module
public abstract class AuthFragmentsModule_ContributePrivacyPolicyFragment {
  @Subcomponent
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    /**
     * Its factory takes the fragment instance and returns a subcomponent bound to that instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {
    }
  }
}
