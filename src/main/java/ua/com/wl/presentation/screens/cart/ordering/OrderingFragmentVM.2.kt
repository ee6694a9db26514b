package ua.com.wl.presentation.screens.cart.ordering

import android.content.Context
import app.coroutines.compareDates as compareDatesUtils
import app.coroutines.currentDate as formatDateDefault
import app.coroutines.currentDateTime as formatDateTimeDefault
import app.coroutines.formatCurrentDate as formatNow
import app.coroutines.actualPreOrderWorkSchedule as preOrderScheduleText
import app.coroutines.preOrderWorkScheduleStatus as preOrderWorkScheduleStatusForDate
import app.coroutines.datesDiff as timeDifference
import app.coroutines.withPreOrderParams
import app.data.db.model.embedded.shop.ShopPreOrderParams
import app.ordering.bindings.OrderingEffect
import app.shop.schedule.WorkSchedule
import ua.com.wl.core.extensions.parseIntSafe as parseIntOrZero
import app.ui.ext.postEmptyOnLast
import app.ui.ext.postIdle
import app.ui.ext.postSuccess
import com.ua.wl.lviv_croissants.R
import ua.com.wl.data.extensions.verifyPreOrderParams
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderOperatorCallback
import ua.com.wl.dlp.utils.DatesComparison

class OrderingFragmentVM {
    suspend fun updatePreOrderParams(verifySchedule: Boolean, preOrderParams: ShopPreOrderParams) {
        var updatedPreOrderParams = preOrderParams
        fetchShop()?.also { shop ->
            val context: Context = appContext()
            val preOrderLimitDefault: Int = configurator.preOrderMinOffset()
            val preOrderMaxLimit = configurator.getInt(
                "DLP_PRE_ORDER_TIME_OFFSET_MAX",
                2880
            )
            fun onVerificationFailed(
                title: String,
                message: String
            ) {
                // The effect is set to idle before the alert, and emptied in finally, so it is
                // cleared even if posting the alert throws.
                effect.postIdle()
                try {
                    effect.postSuccess(OrderingEffect.Alert(title, message))
                } finally {
                    effect.postEmptyOnLast()
                }
            }

            // Without permissions no normalization runs, and the incoming params are what gets
            // compared and stored.
            shop.permissions?.also { permissions ->
                updatedPreOrderParams = updatedPreOrderParams.copy().run {
                    // A missing operator callback defaults to WAITING before the other checks run.
                    if (operatorCallback == null) {
                        copy(operatorCallback = PreOrderOperatorCallback.WAITING)
                    } else {
                        this
                    }
                }.let {
                    // checking preOrder ability
                    if (permissions.isPreOrderAllowed == true) {
                        // The delivery type is forced only when exactly one of delivery or
                        // takeaway is allowed. When both or neither are allowed, the user's choice
                        // stays.
                        when {
                            permissions.isDeliveryAllowed == true
                                    && permissions.isTakeawayAllowed == false -> {

                                if (it.deliveryType != PreOrderDeliveryType.DELIVERY) {
                                    it.copy(deliveryType = PreOrderDeliveryType.DELIVERY)
                                } else {
                                    it
                                }
                            }

                            permissions.isTakeawayAllowed == true
                                    && permissions.isDeliveryAllowed == false -> {

                                if (it.deliveryType != PreOrderDeliveryType.TAKEAWAY) {
                                    it.copy(deliveryType = PreOrderDeliveryType.TAKEAWAY)
                                } else {
                                    it
                                }
                            }

                            else -> it
                        }
                    } else {
                        it
                    }
                }.let {
                    // check for date&time
                    if (it.date == null || it.time == null) {
                        verifyPreOrderParams(it, preOrderLimitDefault)
                    } else {
                        it
                    }
                }.let {
                    // check if date time in range
                    val preOrderDate = it.date
                    val preOrderTime = it.time

                    if (preOrderDate != null && preOrderTime != null) {

                        val nowDateTime = formatDateTimeDefault()

                        val preOrderDateTime = "$preOrderDate $preOrderTime"

                        // Both strings are parsed with the same "yyyy-MM-dd HH:mm" pattern, so the
                        // stored date, the stored time and formatDateTimeDefault() must together
                        // fit it.
                        val compareResult = compareDatesUtils(
                            dateFormatString = "yyyy-MM-dd HH:mm",
                            date1 = preOrderDateTime,
                            date2 = nowDateTime
                        )

                        // EQUALS measures from now to the pre-order, the same direction as BEFORE.
                        // Any other comparison result leaves the difference null.
                        val differenceResult = when (compareResult) {
                            DatesComparison.BEFORE -> timeDifference(
                                dateFormatString = "yyyy-MM-dd HH:mm",
                                dateFrom = nowDateTime,
                                dateTo = preOrderDateTime
                            )

                            DatesComparison.AFTER -> timeDifference(
                                dateFormatString = "yyyy-MM-dd HH:mm",
                                dateFrom = preOrderDateTime,
                                dateTo = nowDateTime
                            )

                            DatesComparison.EQUALS -> timeDifference(
                                dateFormatString = "yyyy-MM-dd HH:mm",
                                dateFrom = nowDateTime,
                                dateTo = preOrderDateTime
                            )

                            else -> null
                        }

                        when {
                            // A comparison error or a missing difference falls back to
                            // re-verification, so unparsable date or time strings never pass
                            // through unchanged.
                            compareResult.error() || differenceResult == null -> {
                                verifyPreOrderParams(it, preOrderLimitDefault)
                            }

                            // A pre-order time at or before now is re-verified.
                            compareResult.nowOrBefore() -> {
                                verifyPreOrderParams(it, preOrderLimitDefault)
                            }

                            compareResult.after() -> {
                                // The difference is in minutes, so a pre-order sooner than the
                                // configured minimum offset is re-verified rather than kept.
                                val preOrderActual = if (differenceResult.minutes < preOrderLimitDefault) {
                                    verifyPreOrderParams(it, preOrderLimitDefault)
                                } else {
                                    it
                                }

                                preOrderActual.let { params ->
                                    if (differenceResult.minutes > preOrderMaxLimit) {
                                        val daysDifference = timeDifference(
                                            dateFormatString = "yyyy-MM-dd",
                                            dateFrom = formatDateDefault(),
                                            dateTo = params.date!!
                                        )

                                        if (daysDifference.days > 1L) {
                                            verifyPreOrderParams(params, preOrderLimitDefault)
                                        } else {
                                            params.copy(
                                                time = formatNow("HH:mm", null)
                                            )
                                        }
                                    } else {
                                        params
                                    }
                                }
                            }

                            else -> it
                        }.let { actual ->
                            // check schedule
                            if (verifySchedule) {
                                // The schedule is checked against the date and time read before
                                // the range step, not against the adjusted values in actual.
                                val workSchedule =
                                    shop.preOrderWorkScheduleStatusForDate(preOrderDate, preOrderTime)

                                // Only a WorkingDays result counts as a schedule conflict. The
                                // params are re-verified and an alert is shown.
                                if (workSchedule is WorkSchedule.WorkingDays) {
                                    val verifiedPreOrderParams = verifyPreOrderParams(
                                        actual,
                                        preOrderLimitDefault
                                    )

                                    val title =
                                        context.getString(R.string.ordering_alert_title_shop_work_schedule)
                                    val message = context.getString(
                                        R.string.ordering_alert_message_shop_work_schedule,
                                        shop.preOrderScheduleText(context)
                                    )

                                    onVerificationFailed(
                                        title = title,
                                        message = message
                                    )

                                    return@let verifiedPreOrderParams
                                }
                            }
                            actual
                        }
                    } else {
                        it
                    }
                }.also {
                    updatedPreOrderParams = it
                }.also {
                    val personsCount = it.personsCount
                    // A person count that is null or parses to zero becomes "1". This runs after
                    // the assignment above, so it overrides it.
                    if (personsCount == null || personsCount.parseIntOrZero() == 0) {
                        updatedPreOrderParams = it.copy(personsCount = 1.toString())
                    }
                }
            }

            val shopPreOrderParams = shop.preOrderParams

            // The store is written only when the params actually changed, which avoids a needless
            // update for every call.
            if (updatedPreOrderParams != shopPreOrderParams) {
                shop.withPreOrderParams(updatedPreOrderParams)
                shopsInteractor.updateStore(shop)
            }
        }
    }
}
