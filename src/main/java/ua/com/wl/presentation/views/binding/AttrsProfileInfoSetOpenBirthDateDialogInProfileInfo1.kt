package ua.com.wl.presentation.views.binding

import android.view.View
import app.main.core.data.common.ext.datePickerDialog
import app.main.core.data.common.ext.formatDateIso
import app.main.core.screens.event.auth.personal.PersonalInfoEvent
import app.main.core.ui.ext.parseCalendar
import app.main.core.ui.ext.setClickableAndFocusable
import app.diff.DateUtils
import dialog.behavior.callbacks.onDismiss
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM

fun View.openBirthDateDialogInProfileInfo(fragment: PersonalInfoFragment) {
    // The picked date is sent to the view model as an ISO date string through a UI event, not
    // written into a field here.
    datePickerDialog(
        fragment.requireContext(),
        minDate = DateUtils.minBirthDate,
        selectedDate = (fragment.viewModel as PersonalInfoFragmentVM?)?.email?.value?.parseCalendar("yyyy-MM-dd")
    ) { _, calendar ->
        (fragment.viewModel as PersonalInfoFragmentVM?)?.uiEvents?.value =
            PersonalInfoEvent.BirthDate(formatDateIso(calendar.time))

    }.onDismiss {
        // Runs on every dismissal, whether a date was picked or the dialog was cancelled, so the
        // view can be clicked again.
        setClickableAndFocusable(true)
    }
}
