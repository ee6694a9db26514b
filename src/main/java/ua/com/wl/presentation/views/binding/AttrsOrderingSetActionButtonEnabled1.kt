/*
 * Checks a shop's pre-order parameters in a fixed order. First come the delivery type with its
 * permission and address, then date and time, then the chosen payment method against the shop's
 * payment options for that delivery type. Every failed or missing required value returns false at
 * once. Permission flags block only when they are explicitly false.
 */
package ua.com.wl.presentation.views.binding

import app.data.db.model.shop.Shop
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderDeliveryType
import ua.com.wl.dlp.data.db.entities.embedded.shop.pre_order.PreOrderPaymentMethod

// True when the pre-order form is filled in and the chosen options are allowed by the shop
class AttrsOrderingSetActionButtonEnabled1(private val shop: Shop?) : () -> Boolean {
    override fun invoke(): Boolean {
        if (shop == null) {
            return false
        }
        // preOrderParams holds the values entered in the form, and all later checks read from it.
        val city = shop.preOrderParams ?: return false
        val deliveryType = city.deliveryType ?: return false

        when (deliveryType) {
            PreOrderDeliveryType.DELIVERY -> {
                // Comparing with == false means a missing permissions object or a null flag does
                // not block delivery.
                if (shop.permissions?.isDeliveryAllowed == false) {
                    return false
                }
                // Only delivery needs a street name and house number; takeaway skips these checks.
                if (city.streetName.isNullOrEmpty()) {
                    return false
                }
                if (city.houseNumber.isNullOrEmpty()) {
                    return false
                }
            }

            PreOrderDeliveryType.TAKEAWAY -> {
                if (shop.permissions?.isTakeawayAllowed == false) {
                    return false
                }
            }

            else -> return false
        }

        // Date and time are required for both delivery and takeaway.
        if (city.date.isNullOrEmpty()) {
            return false
        }
        if (city.time.isNullOrEmpty()) {
            return false
        }

        val selectedPaymentMethod = city.paymentMethod ?: return false
        val selectableOptions = shop.permissions?.preOrderPaymentOptions

        val isAllowed = when (selectedPaymentMethod) {
            PreOrderPaymentMethod.CASH -> {
                // The option is looked up for the chosen delivery type; any other type yields
                // null.
                when (city.deliveryType) {
                    PreOrderDeliveryType.DELIVERY -> selectableOptions?.inDelivery?.byCash
                    PreOrderDeliveryType.TAKEAWAY -> selectableOptions?.inTakeaway?.byCash
                    else -> null
                }
            }

            PreOrderPaymentMethod.CARD -> {
                when (city.deliveryType) {
                    PreOrderDeliveryType.DELIVERY -> selectableOptions?.inDelivery?.byCard
                    PreOrderDeliveryType.TAKEAWAY -> selectableOptions?.inTakeaway?.byCard
                    else -> null
                }
            }

            PreOrderPaymentMethod.ONLINE -> {
                when (city.deliveryType) {
                    PreOrderDeliveryType.DELIVERY -> selectableOptions?.inDelivery?.online
                    PreOrderDeliveryType.TAKEAWAY -> selectableOptions?.inTakeaway?.online
                    else -> null
                }
            }

            else -> return false
        }

        // A null lookup counts as allowed. For example, CARD with DELIVERY and no inDelivery
        // options gives null, which returns true.
        return isAllowed != false
    }
}
