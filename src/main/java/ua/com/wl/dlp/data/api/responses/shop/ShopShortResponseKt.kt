/*
 * Maps ShopShortResponse data into Shop entities. Without a cached shop, toShop builds a new Shop.
 * With one, it uses copy, so fields the short response lacks, such as about, contacts, photos and
 * services, keep their cached values, and booking and pre-order params are set from the cached
 * shop. toShopList maps a whole list with no cache and no index.
 */
package ua.com.wl.dlp.data.api.responses.shop

import ua.com.wl.dlp.data.api.responses.embedded.another.toShopLocation
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.toShopPermissions
import ua.com.wl.dlp.data.db.entities.shop.Shop

/**
 * The trailing also runs after either branch, so toShop(3, cached) always yields cachedIndex 3,
 * whatever index the cached shop held.
 */
fun ShopShortResponse.toShop(index: Int, shop: Shop?): Shop = if (shop == null) {
    // case when we get shop item not from cached item
    Shop(
        id = id,
        name = name,
        address = address,
        location = location.toShopLocation(),
        schedule = schedule,
        isBookable = isPending,
        permissions = permissions.toShopPermissions(null),
        thumbLogoUrl = thumbLogoUrl,
        thumbPhotoUrl = thumbPhotoUrl,
        distance = distance?.toFloat(),
    )
} else {
    // case when we update shop item from cached item
    shop.copy(
        id = id,
        name = name,
        address = address,
        location = location.toShopLocation(),
        schedule = schedule,
        isBookable = isPending,
        permissions = permissions.toShopPermissions(shop.permissions),
        thumbLogoUrl = thumbLogoUrl,
        thumbPhotoUrl = thumbPhotoUrl,
        distance = distance?.toFloat() ?: shop.distance,
    ).also { copy ->
        // booking and pre-order params are carried over as copies
        copy.bookingParams = shop.bookingParams?.copy()
        copy.preOrderParams = shop.preOrderParams?.copy()
    }
}.also { it.cachedIndex = index }

/**
 * Presizes the ArrayList to the input size. Items get null-based permissions and no cachedIndex.
 */
fun List<ShopShortResponse>.toShopList(): ArrayList<Shop> = mapTo(ArrayList(size)) { item ->
    Shop(
        id = item.id,
        name = item.name,
        address = item.address,
        location = item.location.toShopLocation(),
        schedule = item.schedule,
        isBookable = item.isPending,
        permissions = item.permissions.toShopPermissions(null),
        thumbLogoUrl = item.thumbLogoUrl,
        thumbPhotoUrl = item.thumbPhotoUrl,
        distance = item.distance?.toFloat(),
    )
}
