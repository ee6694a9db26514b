/*
 * A callback that takes a MaterialDialog, ignores it, and navigates the given FeedbackFragment up
 * one destination.
 */
package ua.com.wl.presentation.screens.feedback

class NavigateUpOnAlertClosed(
    private val fragment: FeedbackFragment
) : (com.afollestad.materialdialogs.MaterialDialog) -> Unit {
    override operator fun invoke(it: com.afollestad.materialdialogs.MaterialDialog) {
        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).navigateUp()
    }
}
