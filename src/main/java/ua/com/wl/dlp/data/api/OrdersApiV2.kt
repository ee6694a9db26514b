/*
 * Describes Retrofit calls for pre-orders and orders: creating and reading pre-orders, paging
 * through both lists, reading one order and rating it. The create and rate calls send their
 * request objects as the body, encoded by the converter configured on the Retrofit instance.
 */
package ua.com.wl.dlp.data.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import ua.com.wl.dlp.data.api.requests.orders.order.RateOrderRequest
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest
import ua.com.wl.dlp.data.api.responses.DataResponse
import ua.com.wl.dlp.data.api.responses.PagedResponse
import ua.com.wl.dlp.data.api.responses.orders.order.BaseOrderResponse
import ua.com.wl.dlp.data.api.responses.orders.order.OrderResponse
import ua.com.wl.dlp.data.api.responses.orders.order.rate.BaseOrderRateResponse
import ua.com.wl.dlp.data.api.responses.orders.pre_order.BasePreOrderResponse
import ua.com.wl.dlp.data.api.responses.orders.pre_order.PreOrderResponse

interface OrdersApiV2 {

    /**
     * These paths have no leading slash, unlike the other API interfaces here, so Retrofit
     * resolves them against the whole base URL, including any path it has, instead of from the
     * host root.
     */
    @POST("api/mobile/v2/pre-order/")
    suspend fun createPreOrder(@Body preOrderRequest: PreOrderRequest): Response<DataResponse<PreOrderResponse>>

    @GET("api/mobile/v2/pre-order/{pre_order_id}/")
    suspend fun getPreOrder(@Path("pre_order_id") preOrderId: Long): Response<DataResponse<PreOrderResponse>>

    @GET("api/mobile/v2/pre-order/")
    suspend fun getPreOrders(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<BasePreOrderResponse>>>

    @GET("api/mobile/v2/order/")
    suspend fun getOrders(
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Response<DataResponse<PagedResponse<BaseOrderResponse>>>

    @GET("api/mobile/v2/order/{order_id}/")
    suspend fun getOrder(@Path("order_id") orderId: Long): Response<DataResponse<OrderResponse>>

    /**
     * The order id goes in the path and the rating goes in the request body.
     */
    @POST("api/mobile/v2/order/{order_id}/rate/")
    suspend fun rateOrder(
        @Path("order_id") orderId: Long,
        @Body rateOrderRequest: RateOrderRequest
    ): Response<DataResponse<BaseOrderRateResponse>>

}
