/*
 * Three states for the social projects card: an active count, a finished count, or none.
 */
package ua.com.wl.presentation.screens.home.ui.social_projects

sealed class SocialProjectCount {
    data class ActiveProjects(
        val count: Int
    ) : SocialProjectCount()
    data class FinishedProjects(
        val count: Int
    ) : SocialProjectCount()
    data object NoProjects : SocialProjectCount()
}
