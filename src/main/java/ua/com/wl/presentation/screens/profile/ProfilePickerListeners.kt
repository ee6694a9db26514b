/*
 * Holds two picker listeners for the profile sheet. The gender listener only announces the picked
 * title for accessibility, while the date listener writes each picked date into a Calendar that
 * the caller shares, and the caller later reads the final date from that same object.
 */
package ua.com.wl.presentation.screens.profile

import android.content.Context
import android.widget.DatePicker
import android.widget.NumberPicker
import java.util.Calendar
import ua.com.wl.utils.getGenders

/**
 * Reads the newly picked gender aloud to accessibility services; the value itself is read when
 * the sheet is confirmed.
 */
class GenderPickerListener(private val context: Context) : NumberPicker.OnValueChangeListener {
    override fun onValueChange(picker: NumberPicker, oldVal: Int, newVal: Int) {
        // getOrNull keeps an index outside the gender list from throwing, and in that case nothing
        // is announced.
        getGenders(context).getOrNull(newVal)?.let { picker.announceForAccessibility(it.title) }
    }
}

/**
 * Keeps calendar on the date the picker shows, so confirming the sheet sends the last date scrolled
 * to.
 */
class BirthDatePickerListener(
    private val context: Context,
    private val calendar: Calendar
) : DatePicker.OnDateChangedListener {
    override fun onDateChanged(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // monthOfYear is zero-based like Calendar.MONTH, so it passes through unchanged. Hour,
        // minute and the other fields keep their earlier values in calendar.
        calendar.set(year, monthOfYear, dayOfMonth)
    }
}
