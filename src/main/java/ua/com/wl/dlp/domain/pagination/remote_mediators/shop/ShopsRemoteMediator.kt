/*
 * Adapts AbsRemoteMediator to shops. A fixed set of city, chain, text, sort and boolean filters is
 * forwarded to the shops interactor for each page. The stored count is kept in the shopsKey field
 * of the paging-keys proto store.
 */
package ua.com.wl.dlp.domain.pagination.remote_mediators.shop

import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.BaseShopPermissionsDto
import ua.com.wl.dlp.data.api.responses.shop.ShopShortResponse
import ua.com.wl.dlp.data.db.entities.shop.Shop
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.interactors.impl.ShopsInteractorImpl
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator

class ShopsRemoteMediator(
    pageSize: Int,
    private val cityId: Long?,
    private val chainId: Long?,
    private val query: String?,
    private val street: String?,
    private val sortOrder: String?,
    private val hasDiscounts: Boolean,
    private val isOpenNow: Boolean,
    private val isNearby: Boolean,
    private val interactor: ShopsInteractorImpl,
    private val keysDataStore: PagingKeysDataStore
) : AbsRemoteMediator<PagedResponse<ShopShortResponse<BaseShopPermissionsDto>>, ShopShortResponse<BaseShopPermissionsDto>, Shop>(pageSize) {

    /**
     * Argument order differs from the constructor: hasDiscounts comes before page and pageSize,
     * and the text and sort filters and the two remaining flags come after them.
     */
    override suspend fun fetchPage(page: Int, pageSize: Int): PagedResponse<ShopShortResponse<BaseShopPermissionsDto>> =
        interactor.getShopsFilteredDefault(cityId, chainId, hasDiscounts, page, pageSize, query, street, sortOrder, isOpenNow, isNearby)

    override suspend fun getCachedCount(): Int =
        keysDataStore.readPrefs().shopsKey

    /**
     * Clears only shopsKey by rebuilding the full preferences message and writing it back.
     */
    override suspend fun resetKeys() {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.clearShopsKey()
        keysDataStore.writePrefs(builder.build())
    }

    /**
     * Sets shopsKey to count and writes back the whole preferences message, so the other keys
     * remain.
     */
    override suspend fun saveCount(count: Int) {
        val builder = keysDataStore.readPrefs().toBuilder()
        builder.setShopsKey(count)
        keysDataStore.writePrefs(builder.build())
    }
}
