/*
 * Maps each service response item, in order, to a database entity; empty input gives an empty
 * list.
 */
package ua.com.wl.dlp.data.api.responses.embedded.shop

import ua.com.wl.dlp.data.db.entities.embedded.shop.ShopService

fun List<ShopServiceDto>.toShopServices(): ArrayList<ShopService> {
    val services = ArrayList<ShopService>(size)
    forEach {
        services.add(ShopService(name = it.name, thumbIconUrl = it.thumbIconUrl))
    }
    return services
}
