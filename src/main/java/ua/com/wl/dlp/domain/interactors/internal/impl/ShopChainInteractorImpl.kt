package ua.com.wl.dlp.domain.interactors.internal.impl

import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.events.ShopEvent
import app.data.repository.ShopChainRepository
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase

/**
 * Both shop events are sent through shopEventCallback, and only from markShopAsCurrent.
 */
internal class ShopChainInteractorImpl(
  errorsMapper: ApiErrorParser,
  private val database: UployalDatabase,
  private val shopEventCallback: (ShopEvent) -> Unit
) : UseCase(errorsMapper),
  ShopChainRepository {

  override suspend fun fetchCurrentChain() = callQuery(database) {
    trySql {
      exists(
        hasShop = {
          shopDao.hasPendingBookings()
        },
      ) {
        select {
          shopDao.getSummaryOrNull()
        }
      }
    }
  }

  override suspend fun fetchCurrentShop(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
  ) = callQuery(database) {
    trySql {
      exists(
        hasShop = {
          shopDao.hasActive(isShopChainSupported, isPendingShopAllowed)
        }
      ) {
        select {
          shopDao.getLatestSummary(isShopChainSupported, isPendingShopAllowed)
        }
      }
    }
  }

  override suspend fun markShopAsCurrent(
    shopId: Int?,
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
  ): Result<Unit> = callQuery(database) {
    trySql {
      // With no shopId, a shop is chosen by fallback: first when no pending shops match the flags,
      // otherwise only when no active shop matches them.
      if (shopId != null) {
        exists(
          hasShop = {
            shopDao.isClosed(shopId)
          }
        ) {
          val shop = select { shopDao.getBooking(shopId) }

          // A pending shop is only taken when pending shops are allowed
          if (isPendingShopAllowed || shop.isPending == false) {
            transaction { shopDao.countByFlags(shopId, isShopChainSupported, isPendingShopAllowed) }
          }
        }
      } else if (!shopDao.hasNativeShop(isShopChainSupported, isPendingShopAllowed)) {
        transaction { shopDao.countAll() }
      } else if (!shopDao.hasActive(isShopChainSupported, isPendingShopAllowed)) {
        transaction { shopDao.countPending(isShopChainSupported, isPendingShopAllowed) }
      }
    }
  }.suspendOnEach {
    // After the write, the current shop is re-read with the same flags and the callback always
    // fires: a chain id gives CurrentShopEvent, while a missing shop, a null chain id or a failed
    // read all give NoShopEvent.
    when (val result = fetchCurrentShop(isShopChainSupported, isPendingShopAllowed)) {
      is Result.Success -> shopEventCallback(
        result.getOrNull()?.chainId?.let { chainId ->
          ShopEvent.CurrentShopEvent(chainId)
        } ?: ShopEvent.NoShopEvent.INSTANCE
      )
      is Result.Failure -> shopEventCallback(ShopEvent.NoShopEvent.INSTANCE)
    }
  }

  override suspend fun markChainAsCurrent(chainId: Int): Result<Unit> = callQuery(database) {
    trySql {
      exists(
        hasShop = {
          shopDao.isFavorite(chainId)
        }
      ) {
        transaction {
          shopDao.countItems(chainId)
        }
      }
    }
  }

  override fun observeCurrentShop(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
  ) = shopDao.observeSummary(
    isShopChainSupported, isPendingShopAllowed
  )

  override fun observeCurrentChain() = shopDao.observeSummaries()

  /**
   * Read on each access, so every query goes through the database passed to the constructor.
   */
  private val shopDao get() = database.shopDao

  private suspend fun <T> exists(hasShop: suspend () -> Boolean, select: suspend () -> T): T =
    callExists(hasShop, select)

  private suspend fun <T : Any> select(query: suspend () -> T?): T = callUnsafeSelect(query)

  private suspend fun transaction(query: suspend () -> Int) = callUpdate(query = query)
}
