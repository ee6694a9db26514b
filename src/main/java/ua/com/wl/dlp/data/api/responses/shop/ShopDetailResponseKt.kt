/*
 * Converts a ShopDetailResponse into a Shop entity, with or without an already cached Shop. Both
 * branches build a new Shop entirely from the response, so about, contacts, photos and services
 * always come fresh. With a cached shop, its permissions are passed to toShopPermissions, and its
 * cached index and its booking and pre-order params are set on the result. Without one,
 * permissions are built from null.
 */
package ua.com.wl.dlp.data.api.responses.shop

import ua.com.wl.dlp.core.extensions.toImmutableList
import ua.com.wl.dlp.data.api.responses.embedded.another.toShopLocation
import ua.com.wl.dlp.data.api.responses.embedded.shop.toContacts
import ua.com.wl.dlp.data.api.responses.embedded.shop.toShopServices
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.toShopPermissions
import ua.com.wl.dlp.data.db.entities.shop.Shop

/**
 * isPending becomes isBookable, and distance is narrowed to Float. Unlike the short-response
 * mapping, a missing distance stays null and is not taken from the cached shop.
 */
fun ShopDetailResponse.toShop(shop: Shop?): Shop = if (shop == null) {
    // case when we get shop detail not from cached item
    Shop(
        id = id,
        name = name,
        about = about,
        address = address,
        location = location.toShopLocation(),
        schedule = schedule,
        contacts = contacts.toContacts(),
        isBookable = isPending,
        permissions = permissions.toShopPermissions(null),
        thumbLogoUrl = thumbLogoUrl,
        thumbPhotoUrl = thumbPhotoUrl,
        photoUrls = photos.toImmutableList(),
        availableServices = services.toShopServices(),
        distance = distance?.toFloat(),
    )
} else {
    // case when we update shop detail from cached item
    Shop(
        id = id,
        name = name,
        about = about,
        address = address,
        location = location.toShopLocation(),
        schedule = schedule,
        contacts = contacts.toContacts(),
        isBookable = isPending,
        permissions = permissions.toShopPermissions(shop.permissions),
        thumbLogoUrl = thumbLogoUrl,
        thumbPhotoUrl = thumbPhotoUrl,
        photoUrls = photos.toImmutableList(),
        availableServices = services.toShopServices(),
        distance = distance?.toFloat(),
    ).also { copy ->
        // keep the cached list index
        copy.cachedIndex = shop.cachedIndex
        // booking and pre-order params are carried over as copies
        copy.bookingParams = shop.bookingParams?.copy()
        copy.preOrderParams = shop.preOrderParams?.copy()
    }
}
