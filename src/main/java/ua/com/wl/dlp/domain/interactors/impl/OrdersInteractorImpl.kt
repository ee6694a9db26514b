/*
 * Routes order and pre-order operations to two remote services and a local database, and wraps
 * every outcome in Result through the helpers inherited from UseCase. Remote order and rate
 * responses are unwrapped and, only on success with a body, handed to an OrdersAssistant built
 * over the same database. Completed orders are paged out of the database while a remote mediator
 * feeds it, whereas pre-orders are paged by a source that gets this instance. Two interface sets
 * share one implementation: OrdersRepository takes Int ids and OrdersInteractor takes Long ids,
 * which are narrowed to Int before delegating.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.network.api.OrderRateService
import app.network.api.OrderService
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.api.requests.orders.pre_order.PreOrderRequest
import app.request.order.RateOrderRequest
import app.response.PagedResponse
import app.orders.completed.CompletedOrder
import app.orders.completed.CompletedOrderDetail
import app.orders.completed.review.OrderPromotion
import app.orders.completed.review.OrderPromotionDetail
import app.orders.preorder.PreOrder
import app.orders.preorder.PreOrderDetail
import app.order.Order
import app.domain.repository.OrdersRepository
import app.paging.keys.remote.store.OrdersRemoteMediator
import app.paging.stores.PreOrdersPagingSource
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.exceptions.api.orders.pre_order.PreOrderCreationException
import ua.com.wl.dlp.domain.interactors.impl.assistants.OrdersAssistant
import kotlinx.coroutines.flow.Flow
import ua.com.wl.dlp.domain.interactors.OrdersInteractor
import ua.com.wl.dlp.data.db.entities.pre_orders.LastPreOrder
import ua.com.wl.dlp.data.api.requests.orders.order.RateOrderRequest as OrderRateRequest

/**
 * errorsMapper is only passed on to UseCase; apiV1 serves the rate calls, and apiV2 serves orders
 * and pre-orders.
 */
class OrdersInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val apiV1: OrderRateService,
    private val apiV2: OrderService,
    private val database: UployalDatabase,
    private val pagingKeysDataStore: PagingKeysDataStore
) : UseCase(errorsMapper), OrdersRepository, OrdersInteractor {

    /**
     * Built once per interactor, so every response processor below works against the database that
     * the orders Pager reads.
     */
    private val ordersAssistant = OrdersAssistant(database)

    /**
     * Paging calls pagingSourceFactory again after each invalidation, so the lambda must build a
     * new PreOrdersPagingSource every time rather than reuse one.
     */
    fun preOrdersPagingData(startKey: Int, pagingConfig: PagingConfig): Flow<PagingData<PreOrder>> = Pager(
        config = pagingConfig,
        initialKey = startKey,
        pagingSourceFactory = { PreOrdersPagingSource(this) }
    ).flow

    /**
     * The errorParser argument swaps the default error mapping for PreOrderCreationException on
     * this call; map then unwraps the data field, so a null body yields a null value rather than a
     * failure.
     */
    override suspend fun createPreOrder(request: PreOrderRequest) =
        callApi(
            apiCall = { apiV2.createPreOrder(request) },
            errorParser = ::PreOrderCreationException
        ).map { it?.data }

    suspend fun loadPreOrder(preOrderId: Int) =
        callApi { apiV2.getPreOrder(preOrderId) }.map { it?.data }

    suspend fun loadPreOrders(pageNumber: Int, countPerPage: Int) =
        callApi { apiV2.getPreOrders(pageNumber, countPerPage) }.map { it?.data }

    /**
     * suspendOnSuccess runs its block with the response as receiver, and this?.let skips
     * processing when the body is null, so a failed or empty call never reaches the assistant.
     */
    suspend fun loadLastOrderRate(): Result<OrderPromotionDetail?> {
        return callApi { apiV1.getLastOrderRate() }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderRateResponse(rateResponse = it) }
        }
    }

    suspend fun loadOrderRate(orderId: Int): Result<OrderPromotionDetail?> {
        return callApi { apiV1.getOrderRate(orderId) }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderRateResponse(rateResponse = it) }
        }
    }

    /**
     * The same processor as the rate loads is used here, though the declared value type is
     * OrderPromotion rather than OrderPromotionDetail.
     */
    suspend fun rateOrder(orderId: Int, request: RateOrderRequest):
            Result<OrderPromotion?> {
        return callApi { apiV1.rateOrder(orderId, request) }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderRateResponse(rateResponse = it) }
        }
    }

    suspend fun loadOrders(pageNumber: Int, countPerPage: Int):
            Result<PagedResponse<CompletedOrder>?> {
        // map runs before suspendOnSuccess, so the assistant receives the unwrapped PagedResponse
        // instead of the response wrapper.
        return callApi { apiV2.getOrders(pageNumber, countPerPage) }.map { it?.data }.suspendOnSuccess {
            //Put orders into the database.
            this?.let { ordersAssistant.processOrdersResponse(pagedResponse = it) }
        }
    }

    suspend fun loadOrder(orderId: Int): Result<CompletedOrderDetail?> {
        return callApi { apiV2.getOrder(orderId) }.map { it?.data }.suspendOnSuccess {
            this?.let { ordersAssistant.processOrderResponse(orderResponse = it) }
        }
    }

    /**
     * getEntryById is tried first; the same query run through callDb is only the fallback given to
     * firstOrFallback.
     */
    suspend fun fetchOrder(orderId: Int) = runCatchingResult {
        // A throw from getEntryById is not caught by firstOrFallback; only a null result sends
        // control to the fallback, and runCatchingResult is what wraps either outcome.
        firstOrFallback(
            { database.orderDao.getEntryById(orderId) },
            { callDb { database.orderDao.getEntryById(orderId) } }
        )
    }

    @OptIn(ExperimentalPagingApi::class)
    fun ordersPagingData(
        startKey: Int, pagingConfig: PagingConfig
    ): Flow<PagingData<Order>> {
        // The mediator gets startKey, this interactor and the paging-keys store, while the pages
        // shown always come from the database source below.
        val remoteMediator = OrdersRemoteMediator(
            startKey, this, pagingKeysDataStore
        )
        // The factory returns a fresh DAO paging source on each invalidation, which is how rows
        // written to the database become visible in the flow.
        return Pager(
            config = pagingConfig,
            initialKey = startKey,
            remoteMediator = remoteMediator,
            pagingSourceFactory = { database.orderDao.getEntriesPagingSource() }
        ).flow
    }

    override fun observeOrder(orderId: Int): kotlinx.coroutines.flow.Flow<Order> =
        database.orderDao.observeEntry(orderId)
    /**
     * Forwards the block to callQuery with null as its first argument.
     */
    private suspend fun <T> runCatchingResult(block: suspend () -> T) = callQuery(null, block)

    /**
     * Returns first() unless it is null, so a stored falsy value such as an empty object still
     * counts as found.
     */
    private suspend fun <T> firstOrFallback(first: suspend () -> T?, fallback: suspend () -> T) =
        first() ?: fallback()

    private suspend fun <T : Any> callDb(query: suspend () -> T?) = callUnsafeSelect(query)

    // OrdersRepository: the names the view models call

    override suspend fun getOrder(id: Int) = loadOrder(id)

    override suspend fun getPreOrder(id: Int) = loadPreOrder(id)

    override suspend fun submitOrderRate(id: Int, rateOrderRequest: RateOrderRequest) =
        rateOrder(id, rateOrderRequest)

    override suspend fun getCompletedOrdersPage(page: Int, pageSize: Int) = loadOrders(page, pageSize)

    override suspend fun getLastOrderRate() = loadLastOrderRate()

    override suspend fun getPreOrdersPage(page: Int, pageSize: Int) = loadPreOrders(page, pageSize)

    override fun observePagedOrders(startKey: Int, config: PagingConfig) = ordersPagingData(startKey, config)

    override fun observePreOrders(startKey: Int, config: PagingConfig) = preOrdersPagingData(startKey, config)

    override suspend fun submitPreOrder(preOrderRequest: PreOrderRequest) = createPreOrder(preOrderRequest)

    // OrdersInteractor: the names the ua screens call (ids are Long there)

    override suspend fun getOrder(id: Long) = loadOrder(id.toInt())

    /**
     * toInt keeps only the low 32 bits, so an id of 4294967297 becomes 1 and observes a different
     * order.
     */
    override fun observeOrder(id: Long): Flow<Any?> = observeOrder(id.toInt())

    /**
     * Rebuilds the request as the rate service's type by copying only value and comment.
     */
    override suspend fun rateOrder(id: Long, request: OrderRateRequest) =
        rateOrder(id.toInt(), RateOrderRequest(request.value, request.comment))

    override suspend fun getOrdersPage(page: Int, pageSize: Int) = loadOrders(page, pageSize)

    /**
     * PagingData is erased at runtime, so this cast always succeeds and item types are checked
     * only when consumers read them.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getOrdersPaged(startKey: Int, config: PagingConfig) =
        ordersPagingData(startKey, config) as Flow<PagingData<Any>>

    @Suppress("UNCHECKED_CAST")
    override fun getPreOrdersPaged(startKey: Int, config: PagingConfig) =
        preOrdersPagingData(startKey, config) as Flow<PagingData<Any>>

    // Neither order API can cancel an order, and database schema 13 has no last_pre_order table.
    override suspend fun cancelOrder(id: Long) = Result.Failure(UnsupportedOperationException("No endpoint"))

    /**
     * Fails at once without touching the database, and so does saveLastPreOrder, whatever
     * lastPreOrder holds.
     */
    override suspend fun getLastPreOrder() = Result.Failure(UnsupportedOperationException("No table"))

    override suspend fun saveLastPreOrder(lastPreOrder: LastPreOrder) =
        Result.Failure(UnsupportedOperationException("No table"))
}
