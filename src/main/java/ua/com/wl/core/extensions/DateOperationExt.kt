/*
 * Lets calendar += operation apply a DateOperation through Calendar.add, which carries into larger
 * fields, e.g. 10:30 plus 50 minutes is 11:20.
 */
package ua.com.wl.core.extensions

import java.util.Calendar
import ua.com.wl.data.time.operation.DateOperation

/**
 * Applies [operation] to this calendar; null leaves it unchanged.
 */
operator fun Calendar.plusAssign(operation: DateOperation?) {
    when (operation) {
        is DateOperation.Add -> add(operation.field, operation.amount)
        null -> Unit
    }
}
