/*
 * Turns the basic permissions from a shop response into the stored permissions entity, either by
 * updating an existing entity or by creating a new one.
 */
package ua.com.wl.dlp.data.api.responses.embedded.shop.permissions

import ua.com.wl.dlp.data.db.entities.embedded.shop.permissions.ShopPermissions

fun BaseShopPermissionsDto.toShopPermissions(permissions: ShopPermissions?): ShopPermissions {
    // With a stored value, copy overwrites the seven listed fields and keeps the rest; with null,
    // a new entity is built from the same seven, so other fields take constructor defaults.
    return permissions
        ?.copy(
            cashBack = cashBack,
            isBookingAllowed = isBookingAllowed,
            isPreOrderAllowed = isPreOrderAllowed,
            isDeliveryAllowed = isDeliveryAllowed,
            isTakeawayAllowed = isTakeawayAllowed,
            isInPlaceAllowed = isInPlaceAllowed,
            isOnlinePaymentAvailable = isOnlinePaymentAvailable,
        )
        ?: ShopPermissions(
            cashBack = cashBack,
            isBookingAllowed = isBookingAllowed,
            isPreOrderAllowed = isPreOrderAllowed,
            isDeliveryAllowed = isDeliveryAllowed,
            isTakeawayAllowed = isTakeawayAllowed,
            isInPlaceAllowed = isInPlaceAllowed,
            isOnlinePaymentAvailable = isOnlinePaymentAvailable,
        )
}
