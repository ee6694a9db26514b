/*
 * Shows a bottom sheet where the user picks a pre-order date from the shop's ordering dates and
 * then a time on that date. The function first seeds both pickers from the shop's current
 * pre-order date and time. It then works out the minimum and maximum hour and minute allowed.
 * These bounds, and the chosen hour and minute, sit in Ref.IntRef holders that are passed to the
 * date and time listeners, so all of them share the same mutable values. The continue button hands
 * the picked values to onResult through its listener.
 */
package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import kotlin.jvm.internal.Ref
import ua.com.wl.core.extensions.android.parseToCalendar
import ua.com.wl.data.properties.Configurator
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.db.entities.shop.extensions.getOrderingDates
import ua.com.wl.dlp.databinding.OrderingDateTimeBottomSheetDialogBinding
import app.coroutines.formatDay
import ua.com.wl.utils.parseTimeWithOffset

@Suppress("CyclomaticComplexMethod", "LongMethod")
internal fun showOrderingDateTimeBottomSheetDialog(
    configurator: Configurator,
    context: Context,
    shop: Shop?,
    deliveryTimeOffsetMinutes: Int,
    onResult: (date: String, time: String) -> Unit,
) {
  // Without a shop there are no ordering dates, so no dialog is shown.
  if (shop == null) return

  val dialogView = OrderingDateTimeBottomSheetDialogBinding.inflate(
      LayoutInflater.from(context)
  )

  val timePicker = dialogView.timePicker
  val datePicker = dialogView.datePicker

  // Shared with the picker listeners, which update them
  val hourMin = Ref.IntRef().apply { element = -1 }
  val minuteMin = Ref.IntRef().apply { element = -1 }
  // The bounds start at -1 and 25, outside the hours of a day. They keep these values unless a
  // time window or today's delivery offset below replaces them.
  val hourMax = Ref.IntRef().apply { element = 25 }
  val minuteMax = Ref.IntRef().apply { element = 25 }
  val hour = Ref.IntRef()

  val minute = Ref.IntRef()

  val orderingDates = shop.getOrderingDates(configurator.orderingDatesSetting)

  // With no selectable dates, the function returns before any view is shown.
  if (orderingDates.isEmpty()) return

  // Labels and server values come from the same list, so one picker index refers to the same date
  // in both arrays.
  val orderingLabels = orderingDates
      .map { it.clientFormatDate }.toTypedArray()

  val orderingValues = orderingDates
      .map { it.serverFormatDate }.toTypedArray()

  val now = Calendar.getInstance()

  // The pre-order date and time are joined with a space so the single "yyyy-MM-dd HH:mm" pattern
  // can parse them.
  val initPreOrderDateTime =
    "${shop.preOrderParams?.date} ${shop.preOrderParams?.time}".parseToCalendar(
        "yyyy-MM-dd HH:mm"
    )

  hour.element = initPreOrderDateTime.get(Calendar.HOUR_OF_DAY)

  minute.element = initPreOrderDateTime.get(Calendar.MINUTE)

  // Each call makes a new calendar set to the current time plus the delivery offset.
  val todayWithDelivery: () -> Calendar =
      { Calendar.getInstance().apply { add(Calendar.MINUTE, deliveryTimeOffsetMinutes) } }

  // The window start gets the positive offset. The window end below gets the negative offset.
  val timeFrom = orderingDates
      .firstOrNull { it.serverFormatDate == shop.preOrderParams?.date }
      ?.timeFrom?.parseTimeWithOffset(deliveryTimeOffsetMinutes)

  if (timeFrom != null) {
    hourMin.element = timeFrom.get(Calendar.HOUR_OF_DAY)

    minuteMin.element = timeFrom.get(Calendar.MINUTE)
  }

  val formatCalendarDate = formatDay(initPreOrderDateTime.time)

  val calendarNow = now

  val dateNow = formatDay(calendarNow.time)

  // When the pre-order date is today, the earliest time becomes now plus the offset. This runs
  // after the window start, so it overrides it. For example, at 14:10 with a 45-minute offset,
  // hourMin is 14 and minuteMin is 55.
  if (formatCalendarDate == dateNow) {
    val calendar = todayWithDelivery()

    hourMin.element = calendar.get(Calendar.HOUR_OF_DAY)

    minuteMin.element = calendar.get(Calendar.MINUTE)
  }

  val timeUntil = orderingDates
      .firstOrNull { it.serverFormatDate == shop.preOrderParams?.date }
      ?.timeUntil?.parseTimeWithOffset(-deliveryTimeOffsetMinutes)

  if (timeUntil != null) {
    hourMax.element = timeUntil.get(Calendar.HOUR_OF_DAY)

    minuteMax.element = timeUntil.get(Calendar.MINUTE)
  }

  // The listener receives the same IntRef holders, plus its own now-plus-offset calendar fixed at
  // this moment.
  val datePickerListener = DatePickerChangeListener(
      context,
      orderingDates,
      deliveryTimeOffsetMinutes,
      now,
      shop,
      orderingValues,
      hourMin,
      minuteMin,
      Calendar.getInstance().apply { add(Calendar.MINUTE, deliveryTimeOffsetMinutes) },
      hour,
      minute,
      timePicker,
      hourMax,
      minuteMax,
  )

  datePicker.run {
    minValue = 0
    maxValue = orderingLabels.lastIndex
    displayedValues = orderingLabels
    // Blocking descendant focus stops the picker's inner text field from taking focus.
    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    // This selects the index of the current pre-order date in the server values.
    shop.preOrderParams?.date?.let { value = orderingValues.indexOf(it) }
    setOnValueChangedListener(datePickerListener)
  }
  timePicker.run {
    setIs24HourView(!configurator.isTwelveHourFormat)
    if (configurator.isTwelveHourFormat) {
      // The AM/PM NumberPicker is reached by its child position in the TimePicker's view tree. It
      // is then given the labels "AM" and "PM" over the range 0..1.
      val amPmNumberPicker =
          (getChildAt(0) as ViewGroup).getChildAt(1) as NumberPicker
      amPmNumberPicker.run {
        displayedValues = arrayOf("AM", "PM")
        minValue = 0
        maxValue = 1
      }
    }
    descendantFocusability = TimePicker.FOCUS_BLOCK_DESCENDANTS
    this.minute = minute.element
    this.hour = hour.element
    // The listener is attached only after the initial hour and minute are set, so seeding the
    // picker does not trigger it.
    setOnTimeChangedListener(
        TimePickerChangeListener(
            context,
            hourMin,
            minuteMin,
            hourMax,
            minuteMax,
            hour,
            minute,
            initPreOrderDateTime,
        )
    )
  }

  val confirmDialog = BottomSheetDialog(context)
  // The confirm listener gets the date picker, the value array and the dialog itself, and it
  // reports the result through onResult.
  val confirmListener = ConfirmClickListener(
      onResult,
      orderingValues,
      datePicker,
      initPreOrderDateTime,
      confirmDialog,
  )

  dialogView.continueButton.setOnClickListener(confirmListener)

  // The content view is set before the dialog is shown.
  confirmDialog.setContentView(dialogView.root)
  confirmDialog.show()
}
