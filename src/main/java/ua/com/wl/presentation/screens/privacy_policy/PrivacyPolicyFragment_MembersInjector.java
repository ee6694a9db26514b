/*
 * Member injector for PrivacyPolicyFragment with nothing to inject, so injectMembers leaves the
 * fragment unchanged.
 */
package ua.com.wl.presentation.screens.privacy_policy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PrivacyPolicyFragment_MembersInjector implements MembersInjector<PrivacyPolicyFragment> {
  @Override
  public void injectMembers(PrivacyPolicyFragment instance) {
  }
}
