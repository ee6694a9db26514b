/*
 * Wraps cart DAO calls in database queries and republishes the cart status after changes. Reads
 * and writes run through database.query. After a successful write, and after each item a cart flow
 * emits, emitCartStatus restarts a single collector. That collector copies the DAO's status flow
 * for the shop into a shared flow, which callers read as cartStatus.
 */
package ua.com.wl.dlp.domain.interactors.impl

import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.data.db.model.shop.CartStatus
import app.domain.repository.CartRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.UseCase

internal class CartInteractorImpl(
    errorsMapper: ApiErrorParser,
    private val database: UployalDatabase
) : UseCase(errorsMapper), CartRepository {
    private val cartDao get() = database.getCartDao()

    override suspend fun fetchCart(shopId: Int) =
        database.query { cartRepository.getCart(shopId) }

    override suspend fun deleteCart(shopId: Int) =
        database.query { cartRepository.clearCart(shopId) }.onSuccess {
            emitCartStatus(shopId)
        }

    override fun cartFlow(shopId: Int) =
        cartRepository.observeCartOffers(shopId).onEach { emitCartStatus(shopId) }

    override suspend fun incPreOrderCounter(shopId: Int, offerId: Int) =
        database.query { cartRepository.incPreOrderCounter(shopId, offerId) }.onSuccess {
            emitCartStatus(shopId)
        }

    /**
     * The status is re-emitted on failure as well, so observers re-read the stored status even
     * when the remote or delete step throws.
     */
    override suspend fun decPreOrderCounter(shopId: Int, offerId: Int) =
        database.query { decPreOrderCounterRetry(shopId, offerId) }.onSuccess {
            emitCartStatus(shopId)
        }.onFailure {
            emitCartStatus(shopId)
        }

    override fun cartFlow(shopId: Int, offerId: Int) =
        cartRepository.observeCartItem(shopId, offerId).onEach { emitCartStatus(shopId) }

    // Restarts the collection of the cart status for the given shop.
    override fun emitCartStatus(shopId: Int?) {
        // Cancelling first keeps one collector feeding cartStatusFlow; otherwise a collector for
        // an earlier shop would keep emitting alongside the new one.
        cartStatusJob?.cancel()
        cartStatusJob = scope.launch {
            cartDao.getCartStatus(shopId).onEach {
                cartStatusFlow.emit(it)
            }.launchIn(this)
        }
    }

    val cartRepository
        get() = database.getCartDao()

    override val cartStatus: Flow<CartStatus>
        get() = cartStatusFlow

    /**
     * With replay of one and DROP_OLDEST, emit never suspends, and a new subscriber immediately
     * receives the latest status.
     */
    private val cartStatusFlow = MutableSharedFlow<CartStatus>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    private var cartStatusJob: Job? = null

    /**
     * SupervisorJob keeps one failed collector from cancelling the scope, so later launches still
     * run.
     */
    private val scope = CoroutineScope(SupervisorJob())


    /**
     * The remote deleteRequest step runs before the local deleteRange, in that fixed order.
     */
    private suspend fun decPreOrderCounterRetry(shopId: Int, offerId: Int) {
        callRemote {
            cartRepository.deleteRequest(shopId, offerId)
        }

        callDelete(true) {
            cartRepository.deleteRange(shopId, offerId)
        }
    }
}
