/*
 * Extension functions on ProfileFragment that open profile edit dialogs and send the chosen value
 * to updateProfile through a profileRequest builder. The birth-date and e-mail dialogs return
 * early while updateJob reports it is unfinished, so no second edit starts during a pending
 * update. Log-out calls signOut directly.
 */
package ua.com.wl.presentation.screens.profile

import app.coroutines.profileRequest
import app.coroutines.showDatePickerDialog
import app.coroutines.formatDay
import app.diff.DateUtils
import app.ui.ext.isJobFinished
import ua.com.wl.core.extensions.android.parseToCalendar
import com.ua.wl.lviv_croissants.R

internal suspend fun ProfileFragment.setOpenBirthDateDialog() {
    val currentJob = updateJob
    // A null updateJob counts as idle, so the dialog opens.
    if (currentJob?.isJobFinished() == false) return
    val minDate = DateUtils.minBirthDate
    // This is null when viewModel is not a ProfileFragmentVM or the profile has no birth date.
    val birthDate = (viewModel as? ProfileFragmentVM)?.fetchProfile()?.birthDate?.parseToCalendar("yyyy-MM-dd")
    dismissEditor()
    dialog =
        showDatePickerDialog(requireContext(), minDate = minDate, maxDate = birthDate) { _, calendar ->
            updateProfile(
                profileRequest {
                    // Only the date picked in the callback is sent, formatted by formatDay.
                    birthDate { formatDay(calendar.time) }
                }
            )
        }
}

internal suspend fun ProfileFragment.setOpenEditEmailDialog() {
    val currentJob = updateJob
    if (currentJob?.isJobFinished() == false) return
    showEditorDialog(
        title = getString(R.string.profile_tip_email),
        // text class, e-mail address variation, cap sentences and multi-line flags
        type = 147489,
        editorHint = getString(R.string.profile_hint_email),
        initValue = (viewModel as? ProfileFragmentVM)?.fetchProfile()?.email,
        positiveButton = getString(R.string.action_ok),
    ) { _, it ->
        updateProfile(
            profileRequest {
                // Surrounding whitespace is trimmed before the e-mail is sent.
                email { it.trim().toString() }
            }
        )
    }
}

/**
 * No dialog is shown here: signOut(true) runs at once.
 */
internal fun ProfileFragment.setOpenLogOutDialog() {
    signOut(true)
}

/**
 * Click body of the profile binding's log-out row.
 */
fun openLogOutDialogAction(fragment: ProfileFragment): suspend (android.view.View) -> Unit =
    { fragment.setOpenLogOutDialog() }
