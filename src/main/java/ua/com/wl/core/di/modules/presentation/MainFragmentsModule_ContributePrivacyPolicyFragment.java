/*
 * Declares the main-side Dagger subcomponent for injecting a PrivacyPolicyFragment; the auth-side
 * module declares a matching one for the same fragment type.
 */
package ua.com.wl.core.di.modules.presentation;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import ua.com.wl.presentation.screens.privacy_policy.PrivacyPolicyFragment;

@dagger.Module
public abstract class MainFragmentsModule_ContributePrivacyPolicyFragment {
  @Subcomponent
  public interface PrivacyPolicyFragmentSubcomponent extends AndroidInjector<PrivacyPolicyFragment> {
    /**
     * The factory takes the fragment instance and returns a subcomponent bound to it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PrivacyPolicyFragment> {
    }
  }
}
