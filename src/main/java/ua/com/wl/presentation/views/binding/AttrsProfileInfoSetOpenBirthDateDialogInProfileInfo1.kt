/*
 * Opens a birth date picker for the personal info screen, seeded from the view model's stored
 * date. The picked day is posted as a BirthDate UI event.
 */
package ua.com.wl.presentation.views.binding

import android.view.View
import app.coroutines.showDatePickerDialog
import app.coroutines.formatDay
import app.auth.sms.event.PersonalInfoEvent
import ua.com.wl.core.extensions.android.parseToCalendar
import app.ui.ext.setClickableAndFocusable
import app.diff.DateUtils
import com.afollestad.materialdialogs.callbacks.onDismiss
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragment
import ua.com.wl.presentation.screens.auth.personal_info.PersonalInfoFragmentVM

fun View.openBirthDateDialogInProfileInfo(fragment: PersonalInfoFragment) {
    // maxDate caps the selectable range at DateUtils.minBirthDate. A null viewModel or birthDate
    // leaves currentDate null.
    showDatePickerDialog(
        fragment.requireContext(),
        maxDate = DateUtils.minBirthDate,
        currentDate = (fragment.viewModel as PersonalInfoFragmentVM?)?.birthDate?.value?.parseToCalendar("yyyy-MM-dd")
    ) { _, calendar ->
        (fragment.viewModel as PersonalInfoFragmentVM?)?.uiEvents?.value =
            PersonalInfoEvent.BirthDate(formatDay(calendar.time))

    }.onDismiss {
        // Re-enables the receiver view on dismiss, whether or not a date was picked.
        setClickableAndFocusable(true)
    }
}
