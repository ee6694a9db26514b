package ua.com.wl.presentation.screens.feedback

/**
 * Used as an alert-dismiss callback: closing the dialog leaves the feedback screen.
 */
class NavigateUpOnAlertClosed(
    private val fragment: FeedbackFragment
) : (d.a.a.c) -> Unit {
    override operator fun invoke(it: d.a.a.c) {
        j.o.a.e(fragment).l()
    }
}
