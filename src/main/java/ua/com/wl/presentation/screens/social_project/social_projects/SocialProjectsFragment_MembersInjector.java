package ua.com.wl.presentation.screens.social_project.social_projects;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

/**
 * Declares no injection methods, so injecting a SocialProjectsFragment sets no fields through this
 * class.
 */
@DaggerGenerated
@QualifierMetadata
public final class SocialProjectsFragment_MembersInjector implements MembersInjector<SocialProjectsFragment> {
}
