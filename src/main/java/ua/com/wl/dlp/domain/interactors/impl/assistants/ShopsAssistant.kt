/*
 * Stores shops fetched from the server, either a paged listing or a single profile, in the local
 * database, along with their cities, chains and shop-chain links. Both public entry points first
 * upsert the item's city, then the shop, then its chain if it has one, and finally the shop-chain
 * link. Each upsert asks the DAO whether the row exists before choosing between insert and update,
 * and several updates carry values from the stored row into the new one.
 */
package ua.com.wl.dlp.domain.interactors.impl.assistants

import app.coroutines.itemPosition
import app.coroutines.hasSameId
import app.coroutines.isCitySelected
import app.coroutines.toChain
import app.coroutines.toCity
import app.coroutines.toShop
import app.data.db.model.shop.ShopChain
import app.response.PagedResponse
import app.shop.dto.ShopChainDto
import app.shop.dto.ShopCityDto
import app.shop.dto.settings.ShopBaseDto
import app.venue.VenueBase
import app.venue.VenueProfile
import ua.com.wl.dlp.data.db.UployalDatabase

class ShopsAssistant(
    private val database: UployalDatabase,
) {
    private val cityDao get() = database.getCityDao()

    private val shopDao get() = database.getShopDao()

    suspend fun processShopsResponse(
        pagedResponse: PagedResponse<VenueBase<ShopBaseDto>>,
        searchQuery: String?,
        replacesStored: Boolean,
    ) {
        // A response without a page number or page size is ignored: nothing is deleted or written.
        val pageNumber = pagedResponse.pageNumber ?: return
        val pageSize = pagedResponse.pageSize ?: return
        // The first page of an unfiltered listing replaces the cached shops, unless it only adds to them
        if (pageNumber == 1 && searchQuery == null && replacesStored) shopDao.deleteAllShops()
        // The city is upserted for every item, so a city shared by many shops is checked once per
        // shop.
        pagedResponse.data.forEachIndexed { itemIndex, shopItem ->
            insertOrUpdateCity(shopItem.city)
            insertOrUpdateShop(pageNumber, pageSize, itemIndex, shopItem)
        }
    }

    suspend fun processShopResponse(shopResponse: VenueProfile) {
        insertOrUpdateCity(shopResponse.city)
        insertOrUpdateShop(shopResponse)
    }

    private suspend fun insertOrUpdateCity(cityDto: ShopCityDto) {
        // An existing city takes its selection state from the stored row, while a new city takes
        // it from the stored profile via hasSameId.
        val newCity = if (cityDao.hasCity(cityDto.id)) {
            val city = cityDao.getCity(cityDto.id)
            val newCity = cityDto.toCity(isCitySelected(city))
            // The write happens only when the mapped row differs from the stored one.
            if (newCity != city) cityDao.updateCity(newCity)
            newCity
        } else {
            val profile = database.getProfileRankDao().getProfile()
            val newCity = cityDto.toCity(hasSameId(profile, cityDto.id))
            cityDao.insertCity(newCity)
            newCity
        }
        // Only a city mapped as native goes on to the native-city check, and setNativeCity runs
        // only if that city is not already marked native.
        if (!newCity.isNative) return

        val cityId = newCity.id
        if (!cityDao.isNativeCity(cityId)) cityDao.setNativeCity(cityId)
    }

    private suspend fun insertOrUpdateShop(
        pageNumber: Int,
        pageSize: Int,
        itemIndex: Int,
        shopItem: VenueBase<ShopBaseDto>,
    ) {
        // The position comes from the page number, the page size and the item's index on the page,
        // and is stored with the shop.
        val index = itemPosition(pageNumber, pageSize, itemIndex)
        if (!shopDao.hasShop(shopItem.venueId)) {
            shopDao.insertShop(shopItem.toShop(index, null))
        } else {
            val shop = shopDao.getShop(shopItem.venueId)
            // The stored shop is passed to the mapper, so the updated row is built from the
            // existing one.
            shopDao.updateItem(shopItem.toShop(index, shop))
        }
        shopItem.chain?.let { insertOrUpdateChain(it) }
        // The link is written even when the shop has no chain, with a null chain id.
        insertOrUpdateShopChain(shopItem.venueId, shopItem.city.id, shopItem.chain?.id, shopItem.isPending)
    }

    private suspend fun insertOrUpdateShop(shopItem: VenueProfile) {
        if (!shopDao.hasShop(shopItem.venueId)) {
            shopDao.insertShop(shopItem.toShop(null))
        } else {
            val shop = shopDao.getShop(shopItem.venueId)
            shopDao.updateItem(shopItem.toShop(shop))
        }
        shopItem.chain?.let { insertOrUpdateChain(it) }
        insertOrUpdateShopChain(shopItem.venueId, shopItem.city.id, shopItem.chain?.id, shopItem.isPending)
    }

    /**
     * A new link starts with current-shop false and current-chain null. An update keeps both
     * stored values and replaces only the city, chain and pending state.
     */
    suspend fun insertOrUpdateShopChain(shopId: Int, cityId: Int, chainId: Int?, isPending: Boolean) {
        if (!shopDao.hasShopChain(shopId)) {
            shopDao.insertShopChain(
                ShopChain(shopId, cityId, chainId, isPending, false, null)
            )
        } else {
            val shopChain = shopDao.getShopChain(shopId)
            // If getShopChain returns null even though hasShopChain was true, nothing is written.
            shopChain?.let {
                val newShopChain =
                    ShopChain(shopId, cityId, chainId, isPending, it.isCurrentShop, it.isCurrentChain)
                if (newShopChain != it) shopDao.updateShopChain(newShopChain)
            }
        }
    }

    /**
     * A new chain is mapped with null, while an existing chain is mapped from its stored row.
     */
    private suspend fun insertOrUpdateChain(chainDto: ShopChainDto) {
        if (!shopDao.hasChain(chainDto.id)) {
            shopDao.insertChain(chainDto.toChain(null))
        } else {
            val existingChain = shopDao.getChain(chainDto.id)
            shopDao.updateChain(chainDto.toChain(existingChain))
        }
    }
}
