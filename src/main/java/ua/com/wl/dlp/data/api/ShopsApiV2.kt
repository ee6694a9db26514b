/*
 * Describes Retrofit calls for shops and store chains: filtered, paged lists, single records, and
 * each shop's regular rewards, receipt rewards and happy hours. The interface extends CitiesApiV2,
 * so one Retrofit proxy serves those calls too. Several calls send the caller's location in a
 * Geo-Position header, and Retrofit omits that header when the argument is null.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query

import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.embedded.shop.permissions.BaseShopPermissionsDto
import ua.com.wl.dlp.data.api.responses.shop.BaseShopChainResponse
import ua.com.wl.dlp.data.api.responses.shop.ShopDetailResponse
import ua.com.wl.dlp.data.api.responses.shop.ShopHappyHoursResponse
import ua.com.wl.dlp.data.api.responses.shop.ShopRewardReceiptResponse
import ua.com.wl.dlp.data.api.responses.shop.ShopRewardRegularResponse
import ua.com.wl.dlp.data.api.responses.shop.ShopShortResponse
import ua.com.wl.dlp.data.api.responses.shop.chain.BaseChainResponse
import ua.com.wl.dlp.data.api.responses.shop.chain.ChainResponse

interface ShopsApiV2 : CitiesApiV2 {

    /**
     * Filters, sorting and search are all optional and any null argument is skipped. The last
     * argument is sent as a request header, not as a query parameter.
     */
    @GET("/api/mobile/v2/shop/")
    suspend fun getShops(
        @Query("city") cityId: Long?,
        @Query("store_chain") storeChainId: Long?,
        @Query("is_pending") isPending: Boolean?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("order_by") orderBy: String?,
        @Query("query") query: String?,
        @Header("Geo-Position") geoPosition: String?
    ): Response<DataResponse<PagedResponse<ShopShortResponse<BaseShopPermissionsDto>>>>

    @GET("/api/mobile/v2/shop/{shop_id}/")
    suspend fun getShop(
        @Path("shop_id") shopId: Long,
        @Header("Geo-Position") geoPosition: String?
    ): Response<DataResponse<ShopDetailResponse>>

    /**
     * The shop_ prefixed arguments use query keys separate from city and order_by, so chain-level
     * and shop-level filters and sort orders can be set independently.
     */
    @GET("/api/mobile/v2/store-chain/")
    suspend fun getStoreChains(
        @Query("city") cityId: Long?,
        @Query("shop_city") shopCityId: Long?,
        @Header("Geo-Position") geoPosition: String?,
        @Query("shop_is_pending") shopIsPending: Boolean?,
        @Query("order_by") orderBy: String?,
        @Query("shop_order_by") shopOrderBy: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<BaseChainResponse<BaseShopChainResponse>>>>

    @GET("/api/mobile/v2/store-chain/{chain_id}/")
    suspend fun getStoreChain(
        @Path("chain_id") chainId: Long,
        @Header("Geo-Position") geoPosition: String?
    ): Response<DataResponse<ChainResponse>>

    /**
     * These three per-shop calls take no paging arguments and return PagedResponse directly,
     * without the DataResponse wrapper the calls above use.
     */
    @GET("/api/mobile/v2/shop/{shop_id}/reward-regular/")
    suspend fun getShopRewardRegular(
        @Path("shop_id") shopId: Long
    ): Response<PagedResponse<ShopRewardRegularResponse>>

    @GET("/api/mobile/v2/shop/{shop_id}/reward-receipt/")
    suspend fun getShopRewardReceipt(
        @Path("shop_id") shopId: Long
    ): Response<PagedResponse<ShopRewardReceiptResponse>>

    @GET("/api/mobile/v2/shop/{shop_id}/happy-hours/")
    suspend fun getShopHappyHours(
        @Path("shop_id") shopId: Long
    ): Response<PagedResponse<ShopHappyHoursResponse>>

}
