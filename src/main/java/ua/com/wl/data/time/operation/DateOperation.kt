package ua.com.wl.data.time.operation

/**
 * A change applied to a date.
 */
sealed class DateOperation {

    /**
     * Adds [amount] units of the Calendar [field], e.g. Add(Calendar.MINUTE, 30).
     */
    data class Add(val field: Int, val amount: Int) : DateOperation()
}
