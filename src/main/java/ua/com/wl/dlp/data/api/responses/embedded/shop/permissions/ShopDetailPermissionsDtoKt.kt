/*
 * Converts the detailed shop permissions from a response into the stored permissions entity,
 * including pre-order, delivery and reservation settings. Flags and amounts are copied straight
 * across, while nested lists and option objects go through mapper extensions imported from the
 * pre_order and reservation packages. When a stored entity is passed, a copy of it is updated;
 * otherwise a new entity is built from the same set of fields. The result therefore takes every
 * listed field from the response, and depends on the stored entity only for fields this mapper
 * leaves out.
 */
package ua.com.wl.dlp.data.api.responses.embedded.shop.permissions

import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.pre_order.ShopPreOrderScheduleDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.pre_order.delivery.ShopPreOrderDeliveryPriceDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.pre_order.delivery.toShopPreOrderDeliveryPrice
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.pre_order.toShopPreOrderDeliveryOptions
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.pre_order.toShopPreOrderPaymentOptions
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.pre_order.toShopPreOrderSchedule
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.reservation.ShopReservationWorkScheduleDto
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.reservation.toShopReservationWorkSchedule
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.ShopPermissions
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderDeliveryPrice
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.pre_order.ShopPreOrderSchedule
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation.ShopReservationConfiguration
import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.reservation.ShopReservationWorkSchedule

/**
 * The two branches pass identical arguments, so the stored value affects only entity fields not
 * named here, and with null those fields take constructor defaults. Each fold starts from a new
 * mutable list and appends one mapped item per DTO, keeping order; for example, two delivery price
 * DTOs become a two-element list in the same order, and an empty DTO list gives an empty list.
 * Changing one branch without the other would make the result depend on whether a stored value
 * existed.
 */
fun ShopDetailPermissionsDto.toShopPermissions(
    permissions: ShopPermissions?,
): ShopPermissions {
    // Both branches take the reward and happy-hours fields from the response, so results do
    // not differ by whether a stored value exists.
    return permissions?.copy(
        cashBack = cashBack,
        isBookingAllowed = isBookingAllowed,
        isPreOrderAllowed = isPreOrderAllowed,
        isDeliveryAllowed = isDeliveryAllowed,
        isInPlaceAllowed = isInPlaceAllowed,
        rewardReceipt = rewardReceipt,
        rewardRegular = rewardRegular,
        happyHours = happyHours,
        isOnlinePaymentAvailable = isOnlinePaymentAvailable,
        isTakeawayAllowed = isTakeawayAllowed,
        preOrderPaymentOptions = preOrderPaymentOptions.toShopPreOrderPaymentOptions(),
        preOrderDeliveryOptions = preOrderDeliveryOptions.toShopPreOrderDeliveryOptions(),
        preOrderDeliveryMinimalAmount = preOrderDeliveryMinimalAmount,
        preOrderDeliveryPossiblePrices = preOrderDeliveryPossiblePrices
            .fold(mutableListOf()) { acc: MutableList<ShopPreOrderDeliveryPrice>,
                                     dto: ShopPreOrderDeliveryPriceDto ->
                acc.also { list -> list += dto.toShopPreOrderDeliveryPrice() }
            },
        preOrderAvailableWorkSchedule = preOrderAvailableWorkSchedule
            .fold(mutableListOf()) { acc: MutableList<ShopPreOrderSchedule>,
                                     dto: ShopPreOrderScheduleDto ->
                acc.also { list -> list += dto.toShopPreOrderSchedule() }
            },
        reservationConfiguration = reservationConfiguration.run {
            // run makes the response's reservation configuration the receiver, so its four values
            // are copied into a new entity; even in the copy branch the stored configuration is
            // replaced, not merged.
            ShopReservationConfiguration(
                minPersons = minPersons,
                maxPersons = maxPersons,
                timeSlotMinutes = timeSlotMinutes,
                isReservationAllowed = isReservationAllowed,
            )
        },
        reservationWorkSchedule = reservationWorkSchedule
            .fold(mutableListOf()) { acc: MutableList<ShopReservationWorkSchedule>,
                                     dto: ShopReservationWorkScheduleDto ->
                acc.also { list -> list += dto.toShopReservationWorkSchedule() }
            }
    ) ?: ShopPermissions(
        cashBack = cashBack,
        isBookingAllowed = isBookingAllowed,
        isPreOrderAllowed = isPreOrderAllowed,
        isDeliveryAllowed = isDeliveryAllowed,
        isInPlaceAllowed = isInPlaceAllowed,
        rewardReceipt = rewardReceipt,
        rewardRegular = rewardRegular,
        happyHours = happyHours,
        isOnlinePaymentAvailable = isOnlinePaymentAvailable,
        isTakeawayAllowed = isTakeawayAllowed,
        preOrderPaymentOptions = preOrderPaymentOptions.toShopPreOrderPaymentOptions(),
        preOrderDeliveryOptions = preOrderDeliveryOptions.toShopPreOrderDeliveryOptions(),
        preOrderDeliveryMinimalAmount = preOrderDeliveryMinimalAmount,
        preOrderDeliveryPossiblePrices = preOrderDeliveryPossiblePrices
            .fold(mutableListOf()) { acc: MutableList<ShopPreOrderDeliveryPrice>,
                                     dto: ShopPreOrderDeliveryPriceDto ->
                acc.also { list -> list += dto.toShopPreOrderDeliveryPrice() }
            },
        preOrderAvailableWorkSchedule = preOrderAvailableWorkSchedule
            .fold(mutableListOf()) { acc: MutableList<ShopPreOrderSchedule>,
                                     dto: ShopPreOrderScheduleDto ->
                acc.also { list -> list += dto.toShopPreOrderSchedule() }
            },
        reservationConfiguration = reservationConfiguration.run {
            // This is the same rebuild of the reservation configuration as in the copy branch; a
            // new reservation field must be added to both.
            ShopReservationConfiguration(
                minPersons = minPersons,
                maxPersons = maxPersons,
                timeSlotMinutes = timeSlotMinutes,
                isReservationAllowed = isReservationAllowed,
            )
        },
        reservationWorkSchedule = reservationWorkSchedule
            .fold(mutableListOf()) { acc: MutableList<ShopReservationWorkSchedule>,
                                     dto: ShopReservationWorkScheduleDto ->
                acc.also { list -> list += dto.toShopReservationWorkSchedule() }
            }
    )
}
