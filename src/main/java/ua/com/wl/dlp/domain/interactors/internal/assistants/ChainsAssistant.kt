/*
 * Stores venue group (chain) responses in the local database through its city and shop DAOs. Each
 * shop's city and shop are written first, then the chain, then one shop-chain link row for each of
 * the chain's shops. Existing rows are read back before each update, so fields held only locally
 * are kept. Paged lists give each chain a position from its place in the page; a single preview is
 * stored without one.
 */
package ua.com.wl.dlp.domain.interactors.internal.assistants

import app.coroutines.itemPosition
import app.coroutines.hasSameId
import app.coroutines.isCitySelected
import app.coroutines.toChain
import app.coroutines.toCity
import app.coroutines.toShopLocation
import app.coroutines.toShopPermissions
import app.data.db.model.embedded.shop.Contacts
import app.data.db.model.shop.Shop
import app.data.db.model.shop.ShopChain
import app.response.PagedResponse
import app.shop.dto.ShopCityDto
import app.venue.VenueDetails
import app.venue.VenueGallery
import app.venue.group.VenueGroup
import app.venue.group.VenueGroupPreview
import ua.com.wl.dlp.data.db.UployalDatabase

internal class ChainsAssistant(private val database: UployalDatabase) {

    //region Qualifiers

    val cityDao get() = database.cityDao
    val shopDao get() = database.shopDao

    //endregion

    //region Execution

    suspend fun processChainsResponse(pagedResponse: PagedResponse<VenueGroup<VenueDetails>>) {
        // A page missing its number or size is dropped whole, and nothing from it is stored.
        val pageNumber = pagedResponse.pageNumber ?: return
        val pageSize = pagedResponse.pageSize ?: return
        // The index within the page is passed with the page number and size so that itemPosition
        // can give each chain its ordering position.
        for ((index, chainResponse) in pagedResponse.data.withIndex()) {
            val previews = chainResponse.shops
            for (shopResponse in previews) {
                // Cities and shops are written before the chain, because insertOrUpdateChain then
                // writes the link rows for these same shops.
                insertOrUpdateCity(shopResponse.city)
                insertOrUpdateShop(shopResponse)
            }
            insertOrUpdateChain(pageNumber, pageSize, index, chainResponse)
        }
    }

    /**
     * Same order as the paged variant, but the chain is stored through the overload that takes no
     * position.
     */
    suspend fun processChainResponse(chainResponse: VenueGroupPreview) {
        for (shopResponse in chainResponse.shops) {
            insertOrUpdateCity(shopResponse.city)
            insertOrUpdateShop(shopResponse)
        }
        insertOrUpdateChain(chainResponse)
    }

    //endregion

    //region Insertion

    private suspend fun insertOrUpdateShopChain(
        shopId: Int,
        cityId: Int,
        chainId: Int?,
        isSettled: Boolean
    ) {
        // A new link starts with isCurrentShop false and isCurrentChain null. An existing link
        // keeps both of those stored flags, and its other fields are replaced from the arguments.
        if (!shopDao.hasShopChain(shopId)) {
            shopDao.insertShopChain(
                ShopChain(shopId, cityId, chainId, isSettled, false, null)
            )
        } else {
            val oldChain = shopDao.getShopChain(shopId)
            // If getShopChain returns null even though hasShopChain was true, newChain is null and
            // nothing is written.
            val newChain = oldChain?.let {
                ShopChain(shopId, cityId, chainId, isSettled, it.isCurrentShop, it.isCurrentChain)
            }
            // The update runs only when some field changed, so an unchanged response causes no
            // database write.
            if (newChain != null && oldChain != newChain) {
                shopDao.updateShopChain(newChain)
            }
        }
    }

    private suspend fun insertOrUpdateCity(
        shopCity: ShopCityDto
    ) {
        val cityId = shopCity.id
        // The native flag is worked out from the stored profile only when the city is first
        // stored. Later updates keep the flag already saved.
        val city = when {
            !cityDao.hasCity(cityId) -> {
                val isNative = hasSameId(database.profileRankDao.getProfile(), cityId)
                val newCity = shopCity.toCity(isNative)
                cityDao.insertCity(newCity)
                newCity
            }
            else -> {
                val oldCity = cityDao.getCity(cityId)
                val newCity = shopCity.toCity(isCitySelected(oldCity))
                // The stored city is rewritten only when the rebuilt city differs from it.
                when (newCity) {
                    oldCity -> {
                    }
                    else -> {
                        cityDao.updateCity(newCity)
                    }
                }
                newCity
            }
        }
        // setNativeCity is called only when the city is native and is not already marked native in
        // the DAO.
        if (city.isNative) {
            if (!cityDao.isNativeCity(city.id)) {
                cityDao.setNativeCity(city.id)
            }
        }
    }

    private suspend fun insertOrUpdateChain(
        pageNumber: Int,
        pageSize: Int,
        index: Int,
        chainResponse: VenueGroup<VenueDetails>
    ) {
        // Derived once per chain and used for both the insert and the update path.
        val position = itemPosition(pageNumber, pageSize, index)
        if (!shopDao.hasChain(chainResponse.groupId)) {
            // A chain seen for the first time is built with a null previous chain; otherwise the
            // stored chain is passed to toChain together with the response.
            shopDao.insertChain(toChain(chainResponse, position, null))
        } else {
            val oldChain = shopDao.getChain(chainResponse.groupId)
            shopDao.updateChain(
                toChain(chainResponse, position, oldChain)
            )
        }
        // Each shop is linked to this chain and to its city, and the shop's isPending value is
        // stored as isSettled.
        for (shopResponse in chainResponse.shops) {
            insertOrUpdateShopChain(
                shopResponse.venueId,
                shopResponse.city.id,
                chainResponse.groupId,
                shopResponse.isPending
            )
        }
    }

    /**
     * Used for single previews and mirrors the paged overload, except that no position is worked
     * out.
     */
    private suspend fun insertOrUpdateChain(
        chainResponse: VenueGroupPreview
    ) {
        if (!shopDao.hasChain(chainResponse.groupId)) {
            shopDao.insertChain(
                toChain(chainResponse, null)
            )
        } else {
            val oldChain = shopDao.getChain(chainResponse.groupId)
            shopDao.updateChain(
                toChain(chainResponse, oldChain)
            )
        }
        for (shopResponse in chainResponse.shops) {
            insertOrUpdateShopChain(
                shopResponse.venueId,
                shopResponse.city.id,
                chainResponse.groupId,
                shopResponse.isPending
            )
        }
    }

    private suspend fun <S : VenueDetails> insertOrUpdateShop(
        shopResponse: S
    ) {
        val shopId = shopResponse.venueId
        // Builds the shop to store; data held only locally is carried over from an existing shop
        val snapshotCallback: (Shop?) -> Shop = { oldShop ->
            Shop(
                shopId,
                shopResponse.name,
                shopResponse.address,
                shopResponse.address,
                shopResponse.position.toShopLocation(),
                shopResponse.schedule,
                if (oldShop == null) Contacts(shopResponse.phone, null, null, null) else oldShop.contacts?.let {
                    Contacts(shopResponse.phone, it.homePageUrl, it.facebookPageUrl, it.instagramPageUrl)
                },
                shopResponse.isPending,
                if (oldShop == null) shopResponse.configuration.toShopPermissions() else shopResponse.configuration.toShopPermissions(
                    oldShop.permissions
                ),
                shopResponse.thumbLogo,
                shopResponse.thumbPhoto,
                (shopResponse as? VenueGallery)?.photos?.toMutableList() ?: oldShop?.thumbPhotoUrls,
                oldShop?.availableServices,
                shopResponse.distance
            ).apply {
                // These fields are assigned after construction, because the constructor takes the
                // response values only. Without this step, the current flag, position, booking and
                // pre-order params would be lost on every refresh.
                if (oldShop != null) {
                    isCurrent = oldShop.isCurrent
                    position = oldShop.position
                    bookingParams = oldShop.bookingParams
                    preOrderParams = oldShop.preOrderParams
                }
            }
        }
        // The same callback builds both the insert and the update, passing null when no shop is
        // stored yet.
        if (!shopDao.hasShop(shopId)) {
            shopDao.insertShop(snapshotCallback(null))
        } else {
            val oldShop = shopDao.getShop(shopId)
            shopDao.updateItem(snapshotCallback(oldShop))
        }
    }

    //endregion

}
