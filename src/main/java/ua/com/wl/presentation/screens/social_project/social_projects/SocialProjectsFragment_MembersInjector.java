package ua.com.wl.presentation.screens.social_project.social_projects;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Injects no members, so injecting a SocialProjectsFragment sets no fields through this
 * class.
 */
@DaggerGenerated
@QualifierMetadata
public final class SocialProjectsFragment_MembersInjector implements MembersInjector<SocialProjectsFragment> {
  @Override
  public void injectMembers(SocialProjectsFragment instance) {
  }
}
