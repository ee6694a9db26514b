/*
 * Keeps each shop's pre-order cart in the Room database and publishes a running status for it: the
 * shop id, the item count and the total price. Reads, increments, decrements and deletes go
 * through the UseCase helpers (trySql, callQuery, callExists, callUpsert). A successful delete or
 * increment calls emitCartStatus, which recomputes the totals in a transaction on its own scope
 * and pushes the result into a replaying shared flow. Collecting a cart's rows also re-emits the
 * status on each change. The CartRepository and CartInteractor overrides share these methods, and
 * the CartInteractor ones narrow their Long ids to Int.
 */
package ua.com.wl.dlp.domain.interactors.impl

import androidx.room.withTransaction
import app.coroutines.CoroutineDispatchers
import app.coroutines.parseFloatSafe
import app.data.db.model.shop.CartStatus
import app.domain.repository.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ua.com.wl.dlp.data.api.error.ApiErrorParser
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase
import ua.com.wl.dlp.domain.interactors.CartInteractor

class CartInteractorImpl(
    errorsMapper: ApiErrorParser,
    internal val database: UployalDatabase
) : UseCase(errorsMapper), CartInteractor, CartRepository {
    /**
     * Only emitCartStatus writes here; cartStatus hands out a read-only view.
     */
    private val cartStatusFlow = MutableSharedFlow<CartStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    // the shops dao (existence and pre-order params of a shop)
    internal val shopDao get() = database.getShopDao()

    // the cart rows dao
    internal val cartDao get() = database.getCartDao()

    /**
     * With a SupervisorJob, a failed status computation does not cancel the scope, so later
     * emitCartStatus launches still run; with no dispatcher given, launches use
     * Dispatchers.Default.
     */
    private val scope = CoroutineScope(SupervisorJob())

    private val cartUpdates = MutableSharedFlow<Long>()

    /**
     * Written only by setCartShopId; while it is null, isInCart returns false.
     */
    private var cartShopId: Long? = null

    companion object {
        fun getShopDao(impl: CartInteractorImpl) = impl.shopDao
    }

    /**
     * Wraps the call through callQuery with the database; query below just invokes its block.
     */
    private suspend fun <T> perform(call: suspend () -> T): Result<T> = callQuery(database, call)

    private suspend fun <T> query(call: suspend () -> T): T = call()

    /**
     * Runs the call through the one-argument trySql, then passes the success value to onSuccess.
     */
    private suspend fun <T> trySql(call: suspend () -> Result<T>, onSuccess: (T) -> Unit) =
        trySql(call).onSuccess(onSuccess)

    /**
     * On success the status is recomputed for the same shop.
     */
    suspend fun deleteCart(shopId: Int) = trySql(
        { perform(DeleteCartBlock(this, shopId)) },
        { emitCartStatus(shopId) }
    )

    /**
     * Returns at once, because the work runs in scope; a null shop publishes the fixed status (-1,
     * 0, 0f) without touching the database.
     */
    fun emitCartStatus(shopId: Int?) {
        scope.launch {
            val cartStatus = if (shopId == null) {
                CartStatus(-1, 0, 0f)
            } else {
                database.withTransaction {
                    // The offers are read inside the transaction, so the count and price come from
                    // one snapshot of the rows.
                    val cart = cartDao.getCartOffers(shopId)

                    val count = withContext(CoroutineDispatchers.ioDispatcher) {
                        // Sums the counters; rows with counters 2 and 3 give a count of 5.
                        cart.fold(0) { acc, item -> acc + item.preOrderCounter }
                    }

                    val price = withContext(CoroutineDispatchers.ioDispatcher) {
                        // Each row adds its counter times its unit price; a counter of 2 at a unit
                        // price of 1.5 adds 3.0.
                        cart.fold(0f) { acc, item ->
                            val unitPrice = if (item.isDiscount) {
                                // A discounted row takes discountPrice whatever its variant type.
                                parseFloatSafe(item.variant?.discountPrice)
                            } else {
                                // the price field to use depends on the variant type
                                when (item.variant?.type?.ordinal) {
                                    0 -> parseFloatSafe(item.variant?.productPrice)
                                    1 -> parseFloatSafe(item.variant?.tradeItemPriceInMoney)
                                    else -> 0f
                                }
                            }
                            item.preOrderCounter * unitPrice + acc
                        }
                    }

                    CartStatus(shopId, count, price)
                }
            }

            // Replay of 1 hands a later collector this status at once; with DROP_OLDEST, emit never
            // suspends and a slow collector only loses stale statuses.
            cartStatusFlow.emit(cartStatus)
        }
    }

    suspend fun fetchCart(shopId: Int) = trySql(
        { perform { query { cartDao.getCartOffers(shopId) } } }
    )

    suspend fun fetchCart(shopId: Int, offerId: Int) = trySql(
        { perform { query { cartDao.getCartItem(shopId, offerId) } } }
    )

    /**
     * The status is re-emitted only when the increment succeeds.
     */
    suspend fun incPreOrderCounter(shopId: Int, offerId: Int) =
        perform { incPreOrderCounterBody(shopId, offerId) }.onSuccess {
            emitCartStatus(shopId)
        }

    /**
     * Runs outside a transaction: the final callDelete throws when no row is dropped (the counter
     * has not reached 0), and the decrement must stay written either way.
     */
    suspend fun decPreOrderCounter(shopId: Int, offerId: Int) =
        callQuery(null, DecPreOrderCounterBlock(this, shopId, offerId)).map { }
            .onSuccess(DecPreOrderCounterRefreshStatus(this, shopId))
            .onFailure(DecPreOrderCounterErrorHandler(this, shopId))

    private suspend fun incPreOrderCounterBody(shopId: Int, offerId: Int) {
        trySql {
            // The cart increment is passed as the third lambda to callExistsThenSelect, after the
            // shop and offer checks, so it is never called directly here.
            callExistsThenSelect(
                { shopDao.hasShop(shopId) },
                { database.getOfferDao().hasOffer(offerId) },
                {
                    callUpsert { cartDao.incrementCartItem(shopId, offerId) }
                }
            )
        }
    }

    private fun refreshShopCartStatus(shopId: Int) {
        refreshCartStatus(shopId)
    }

    internal suspend fun <T> callExistsThenSelect(
        check: suspend () -> Boolean, checkSecond: suspend () -> Boolean, select: suspend () -> T
    ): T = callExists(check, checkSecond, select)

    /**
     * Narrows a nullable query result to the non-null T by forwarding to callUnsafeSelect.
     */
    internal suspend fun <T : Any> callSelect(query: suspend () -> T?): T = callUnsafeSelect(query)

    /**
     * onEach is lazy, so the status is recomputed on each row change only while this flow is
     * collected.
     */
    fun cartFlow(shopId: Int) =
        cartDao.observeCartOffers(shopId).onEach { emitCartStatus(shopId) }

    fun cartFlow(shopId: Int, offerId: Int) =
        cartDao.observeCartItem(shopId, offerId).onEach { emitCartStatus(shopId) }

    val cartStatus: Flow<CartStatus>
        get() = cartStatusFlow

    // CartRepository: the names the view models call

    override fun refreshCartStatus(id: Int?) = emitCartStatus(id)

    override suspend fun getCart(id: Int) = fetchCart(id)

    override fun observeCart(id: Int) = cartFlow(id)

    override fun observeCartItem(shopId: Int, offerId: Int) = cartFlow(shopId, offerId)

    override fun observeStatus() = cartStatus

    override suspend fun clearCart(id: Int) = deleteCart(id)

    override suspend fun decrementPreOrderCounter(shopId: Int, offerId: Int) = decPreOrderCounter(shopId, offerId)

    override suspend fun incrementPreOrderCounter(shopId: Int, offerId: Int) = incPreOrderCounter(shopId, offerId)

    // CartInteractor: the cart of one shop, by its id

    override fun setCartShopId(shopId: Long?) {
        this.cartShopId = shopId
        // Publishes the status of the new shop at once; a null id publishes the (-1, 0, 0f)
        // status.
        emitCartStatus(shopId?.toInt())
    }

    override fun getCartUpdates() = cartUpdates

    /**
     * toInt keeps only the low 32 bits, so ids beyond the Int range map to other shops; this holds
     * for every Long override here.
     */
    override fun observeCart(shopId: Long): Flow<Any?> = cartFlow(shopId.toInt())

    override fun observeItemCount(shopId: Long, offerId: Long): Flow<Int?> =
        cartFlow(shopId.toInt(), offerId.toInt()).map { it?.orderCounter }

    /**
     * Looks only in the shop last passed to setCartShopId and is true when that shop has a row for
     * the offer.
     */
    override fun isInCart(offerId: Long): Boolean =
        cartShopId?.let { cartDao.getCartItem(it.toInt(), offerId.toInt()) } != null

    override suspend fun clearCart(shopId: Long) = deleteCart(shopId.toInt())

    /**
     * quantity is not used; the call goes straight to decPreOrderCounter, as incrementCartItem
     * below goes to incPreOrderCounter.
     */
    override suspend fun decrementCartItem(shopId: Long, offerId: Long, quantity: Float?) =
        decPreOrderCounter(shopId.toInt(), offerId.toInt())

    override suspend fun incrementCartItem(shopId: Long, offerId: Long, quantity: Float?) =
        incPreOrderCounter(shopId.toInt(), offerId.toInt())

    /**
     * Does the same as clearCart(shopId: Long).
     */
    override suspend fun emptyCart(shopId: Long) = deleteCart(shopId.toInt())
}
