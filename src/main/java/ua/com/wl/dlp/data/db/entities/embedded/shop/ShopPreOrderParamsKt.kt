/*
 * Turns pre-order form values saved for a shop into a PreOrderRequest for the API, with one item
 * per offer. The main extension first sets defaults on a PreOrderParams builder, then overwrites
 * them from the saved enums and strings, adds the items and builds the request. A second extension
 * copies another params type into this one and reuses that path, passing its own time as the lower
 * bound.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop

import java.math.BigDecimal
import java.math.RoundingMode
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderItem
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderParams
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest
import ua.com.wl.dlp.data.db.entities.offer.Offer
import app.coroutines.formatCurrentDate

/**
 * Throws IllegalArgumentException when time, _time, deliveryType, paymentMethod or
 * operatorCallback is null, or when a saved enum has no matching PreOrderParams constant.
 */
fun ShopPreOrderParams.toPreOrderRequest(
    offers: List<Offer>,
    shopId: Long,
    _time: String?
): PreOrderRequest {

    val preOrderRequestBuilder = PreOrderRequest.Builder()

    preOrderRequestBuilder.shopId = shopId

    // A time earlier than _time on today's date is replaced by _time
    val preOrderTime =
        if (requireNotNull(time) < requireNotNull(_time) &&
            date == formatCurrentDate("yyyy-MM-dd", null)
        ) _time else time

    // The time above is chosen by comparing strings lexicographically, which matches clock order
    // only for zero-padded values of equal width. Date and time are joined by a single space.
    preOrderRequestBuilder.dateTime = requireNotNull("$date $preOrderTime")

    preOrderRequestBuilder.comment = comment?.trim()

    val preOrderParamsBuilder = PreOrderParams.Builder()

    // Each of these four defaults is overwritten below. personsCount becomes null when the saved
    // text is not a whole number.
    preOrderParamsBuilder.deliveryType = PreOrderParams.DeliveryType.TAKEAWAY

    preOrderParamsBuilder.personsCount = 1

    preOrderParamsBuilder.paymentMethod = PreOrderParams.PaymentMethod.CASH

    preOrderParamsBuilder.operatorCallback = PreOrderParams.OperatorCallback.WAITING

    // Enums map across by constant name, so each saved constant needs a PreOrderParams constant
    // with the same name. Address fields are sent only for DELIVERY, and the table number only for
    // IN_PLACE.
    preOrderParamsBuilder.deliveryType =
        PreOrderParams.DeliveryType.valueOf(requireNotNull(this.deliveryType).name).also {
            if (it == PreOrderParams.DeliveryType.DELIVERY) {
                preOrderParamsBuilder.streetName = streetName?.trim()
                preOrderParamsBuilder.houseNumber = houseNumber?.trim()
                preOrderParamsBuilder.houseEntrance = houseEntrance?.trim()
                preOrderParamsBuilder.intercomCode = intercomCode?.trim()
                preOrderParamsBuilder.floorNumber = floorNumber?.trim()
                preOrderParamsBuilder.officeNumber = officeNumber?.trim()
            }
            if (it == PreOrderParams.DeliveryType.IN_PLACE) {
                preOrderParamsBuilder.tableNumber = tableNumber?.trim()
            }
            preOrderParamsBuilder.personsCount = personsCount?.toIntOrNull()
        }

    preOrderParamsBuilder.paymentMethod =
        PreOrderParams.PaymentMethod.valueOf(requireNotNull(this.paymentMethod).name).also {
            if (it == PreOrderParams.PaymentMethod.CASH) {
                preOrderParamsBuilder.paymentBanknote = paymentBanknote?.trim()
            }
        }

    // Unlike the two enums above, the callback constant is looked up by its value property, not by
    // its name.
    preOrderParamsBuilder.operatorCallback =
        PreOrderParams.OperatorCallback.valueOf(requireNotNull(this.operatorCallback).value)

    preOrderRequestBuilder.preOrderParams = preOrderParamsBuilder.build()

    offers.forEach { offer ->
        val preOrderItemBuilder = PreOrderItem.Builder()

        preOrderItemBuilder.offer = -1
        preOrderItemBuilder.count = -1f

        preOrderItemBuilder.offer = offer.id
        // Weighed offers are rounded half-even from the float's decimal text. They keep two places
        // when weightUnit is 0.05 and one place otherwise, so 1.25 becomes 1.2 and 1.35 becomes
        // 1.4. Other offers send preOrderCounter converted to a float.
        preOrderItemBuilder.count = with(offer) {
            if (isWeight == true) {
                if (weightUnit == 0.05f) {
                    BigDecimal(preOrderCounterWeight.toString()).setScale(2, RoundingMode.HALF_EVEN)
                        .toFloat()
                } else {
                    BigDecimal(preOrderCounterWeight.toString()).setScale(1, RoundingMode.HALF_EVEN)
                        .toFloat()
                }
            } else {
                preOrderCounter.toFloat()
            }
        }

        preOrderRequestBuilder.items.add(preOrderItemBuilder.build())
    }

    return preOrderRequestBuilder.build()
}

/**
 * The params saved on the shop row (which keep no table number), as a request for the cart's
 * offers; the chosen time is kept as it is.
 */
fun app.data.db.model.embedded.shop.ShopPreOrderParams.toPreOrderRequest(shopId: Int, cart: List<*>) =
    ShopPreOrderParams(
        date, time, comment, deliveryType, streetName, houseNumber, houseEntrance, intercomCode, floorNumber,
        officeNumber, null, personsCount, paymentMethod, useBonuses, bonusesAmount, paymentBanknote, operatorCallback
    ).toPreOrderRequest(cart.filterIsInstance<Offer>(), shopId.toLong(), time)
