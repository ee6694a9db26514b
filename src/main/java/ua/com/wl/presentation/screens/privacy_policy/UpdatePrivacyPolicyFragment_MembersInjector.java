/*
 * Member injector for UpdatePrivacyPolicyFragment with no injected fields; injectMembers returns
 * without touching the instance.
 */
package ua.com.wl.presentation.screens.privacy_policy;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class UpdatePrivacyPolicyFragment_MembersInjector implements MembersInjector<UpdatePrivacyPolicyFragment> {
  @Override
  public void injectMembers(UpdatePrivacyPolicyFragment instance) {
  }
}
