package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.OrderRateService
import app.network.api.OrderService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.loyalty.shared.core.data.api.requests.orders.preorder.PreOrderRequest
import app.request.order.RateOrderRequest
import app.response.PagedResponse
import app.orders.completed.CompletedOrder
import app.orders.completed.CompletedOrderDetail
import app.orders.completed.review.OrderPromotion
import app.orders.completed.review.OrderPromotionDetail
import app.loyalty.shared.core.data.api.responses.orders.preorder.PreOrder
import app.orders.preorder.PreOrderDetail
import app.loyalty.shared.core.data.db.entities.orders.order.Order
import app.domain.repository.NotificationRepository
import app.paging.keys.remote.store.StoredKeysMediator
import app.paging.stores.StoresPagingSource
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.orders.pre_order.PreOrderCreationException
import ua.com.wl.dlp.domain.interactors.impl.assistants.OrdersAssistant
import kotlinx.coroutines.flow.Flow

class OrdersInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV1: OrderRateService,
    private val apiV2: OrderService,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper), NotificationRepository {

    private val ordersAssistant = OrdersAssistant(database)

    /**
     * Paging calls pagingSourceFactory again after each invalidation, so the lambda must build a
     * new StoresPagingSource every time rather than reuse one.
     */
    override fun preOrdersPagingData(startKey: Int, pagingConfig: PagingConfig): Flow<PagingData<PreOrder>> = Pager(
        config = pagingConfig,
        initialKey = startKey,
        pagingSourceFactory = { StoresPagingSource(this) }
    ).flow

    /**
     * Passing PreOrderCreationException makes failures of this call use that type; the other calls
     * here keep the default.
     */
    override suspend fun createPreOrder(request: PreOrderRequest) =
        callApi(
            call = { apiV2.createPreOrder(request) },
            createException = ::PreOrderCreationException
        ).map { it?.data }

    override suspend fun loadPreOrder(preOrderId: Int) =
        callApi { apiV2.getPreOrder(preOrderId) }.map { it?.data }

    override suspend fun loadPreOrders(pageNumber: Int, countPerPage: Int) =
        callApi { apiV2.getPreOrders(pageNumber, countPerPage) }.map { it?.data }

    override suspend fun loadLastOrderRate(): Result<OrderPromotionDetail> {
        // A null body skips processOrderRateResponse, and the Result is returned as it came from
        // callApi.
        return callApi { apiV1.getLastOrderRate() }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderRateResponse(order = it) }
        }
    }

    suspend fun loadOrderRate(orderId: Int): Result<OrderPromotionDetail> {
        return callApi { apiV1.getOrderRate(orderId) }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderRateResponse(order = it) }
        }
    }

    override suspend fun rateOrder(orderId: Int, request: RateOrderRequest):
            Result<OrderPromotion> {
        return callApi { apiV1.rateOrder(orderId, request) }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderRateResponse(order = it) }
        }
    }

    override suspend fun loadOrders(pageNumber: Int, countPerPage: Int):
            Result<PagedResponse<CompletedOrder>> {
        // The payload is unwrapped before suspendOnSuccess, so the assistant receives the paged
        // response itself and a null one skips the write.
        return callApi { apiV2.getOrders(pageNumber, countPerPage) }.map { it?.data }.suspendOnSuccess {
            //Put orders into the database.
            this?.let { ordersAssistant.processOrdersResponse(response = it) }
        }
    }

    override suspend fun loadOrder(orderId: Int): Result<CompletedOrderDetail> {
        return callApi { apiV2.getOrder(orderId) }.map { it?.data }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderResponse(response = it) }
        }
    }

    /**
     * getEntry is tried first; findEntry, run through callDb, is only the fallback given to
     * firstOrFallback.
     */
    suspend fun fetchOrder(orderId: Int) = runCatchingResult {
        firstOrFallback(
            { database.categoryDao.getEntry(orderId) },
            { callDb { database.categoryDao.findEntry(orderId) } }
        )
    }

    /**
     * RemoteMediator in Pager is experimental in Paging, hence the opt-in.
     */
    @OptIn(ExperimentalPagingApi::class)
    override fun ordersPagingData(
        startKey: Int, pagingConfig: PagingConfig
    ): Flow<PagingData<Order>> {
        // The mediator and the Pager get the same startKey so remote loading and the database
        // pages begin from one key.
        val remoteMediator = StoredKeysMediator(
            initialKey = startKey, api = this, dataStore = pagingKeysDataStore
        )
        return Pager(
            config = pagingConfig,
            initialKey = startKey,
            remoteMediator = remoteMediator,
            pagingSourceFactory = { database.categoryDao.getEntriesPagingSource() }
        ).flow
    }

    /**
     * This reads the stored row, so it reflects whatever loadOrder or loadOrders last wrote.
     */
    override fun observeNotification(orderId: Int): kotlinx.coroutines.flow.Flow<Order> =
        database.categoryDao.observeEntry(orderId)
}
