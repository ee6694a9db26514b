/*
 * Gathers a shop's settings: cashback, which order modes are allowed, online payment, pre-order
 * payment, delivery pricing and schedules, reservation setup and reward toggles. Every property is
 * nullable, so null means the value was not supplied, which is distinct from false or zero.
 */
package ua.com.wl.dlp.data.db.entities.embedded.shop.permissions

import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderDeliveryOptions
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderPaymentOptions
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderDeliveryPrice
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation.ShopReservationConfiguration
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation.ShopReservationWorkSchedule

data class ShopPermissions(
    val cashBack: Int?,
    val isBookingAllowed: Boolean?,
    val isPreOrderAllowed: Boolean?,
    val isDeliveryAllowed: Boolean?,
    val isTakeawayAllowed: Boolean?,
    val isInPlaceAllowed: Boolean?,
    val isOnlinePaymentAvailable: Boolean?,
    val preOrderPaymentOptions: ShopPreOrderPaymentOptions? = null,
    val preOrderDeliveryOptions: ShopPreOrderDeliveryOptions? = null,
    val preOrderDeliveryMinimalAmount: String? = null,
    val preOrderDeliveryPossiblePrices: List<ShopPreOrderDeliveryPrice>? = null,
    val preOrderAvailableWorkSchedule: List<ShopPreOrderSchedule>? = null,
    val reservationConfiguration: ShopReservationConfiguration? = null,
    val reservationWorkSchedule: List<ShopReservationWorkSchedule>? = null,
    val rewardReceipt: Boolean? = null,
    val rewardRegular: Boolean? = null,
    val happyHours: Boolean? = null
)
