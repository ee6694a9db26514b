/*
 * Opens a date-and-time dialog for a pre-order and sends the chosen moment to the view model as a
 * DateTime field. It fetches the shop, computes the earliest allowed moment and any preselected
 * one, hides the keyboard, then shows the dialog and keeps it in datePickerDialog.
 */
package ua.com.wl.presentation.screens.cart.ordering

import androidx.lifecycle.LifecycleOwner
import app.coroutines.formatDay
import app.coroutines.formatTime
import app.coroutines.newCalendar
import ua.com.wl.data.time.operation.DateOperation
import app.ordering.bindings.PreOrderField
import ua.com.wl.core.extensions.plusAssign
import ua.com.wl.core.extensions.android.parseToCalendar
import app.ui.ext.safeOffer
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.dateTimePicker
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import java.util.Calendar
import ua.com.wl.core.extensions.widgets.hideKeyboard

suspend fun OrderingFragment.showDateTimePicker() {
    val vm = viewModel ?: return
    // Without a shop the function returns before any dialog is built.
    val shop = vm.fetchShop() ?: return
    // Earliest selectable moment: now plus the configured offset in minutes
    val minDate = newCalendar().apply {
        val offset = configurator.preOrderTimeOffsetMin
        plusAssign(DateOperation.Add(Calendar.MINUTE, offset))
    }
    // Date and time are joined with a space only when both are set, then parsed as yyyy-MM-dd
    // HH:mm.
    val selectedDate = shop.preOrderParams?.let { city ->
        city.date?.takeIf { city.time != null }?.let { date ->
            "$date ${city.time}"
        }
    }.parseToCalendar("yyyy-MM-dd HH:mm")

    view?.hideKeyboard()
    val dialog = MaterialDialog(requireContext())
    // A lifecycle owner is bound only when the dialog's context is one.
    if (dialog.context is LifecycleOwner) {
        dialog.lifecycleOwner(dialog.context as LifecycleOwner)
    }
    dialog.cancelable(true)
    dialog.cancelOnTouchOutside(true)
    // The callback splits the picked calendar into separate day and time strings.
    dialog.dateTimePicker(
        minDateTime = minDate,
        currentDateTime = selectedDate,
        requireFutureDateTime = true,
        show24HoursView = true
    ) { _, calendar ->
        viewModel?.uiEvents?.safeOffer(
            PreOrderField.DateTime(
                formatDay(calendar.time),
                formatTime(calendar.time)
            )
        )
    }
    dialog.show()
    datePickerDialog = dialog
}
