/*
 * Backs the shop chain repository with the local database, reading and changing which shop and
 * which chain are marked current, and exposing DAO observers for both. Each suspend method runs
 * inside callQuery and trySql and pairs a DAO existence check with a select or update through the
 * private exists, select and transaction helpers. After markShopAsCurrent, the current shop is
 * re-read and reported through shopEventCallback. The flags isShopChainSupported and
 * isPendingShopAllowed go unchanged into every shop DAO call, so set, fetch and observe calls
 * should use the same values.
 */
package ua.com.wl.dlp.domain.interactors.internal.impl

import ua.com.wl.dlp.data.api.error.ApiErrorParser
import app.events.ShopEvent
import app.data.repository.ShopChainRepository
import ua.com.wl.dlp.data.db.UployalDatabase
import ua.com.wl.dlp.domain.Result
import ua.com.wl.dlp.domain.UseCase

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
          shopDao.hasCurrentChain()
        },
      ) {
        select {
          shopDao.getCurrentChain()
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
          shopDao.hasCurrentShop(isShopChainSupported, isPendingShopAllowed)
        }
      ) {
        select {
          shopDao.getCurrentShop(isShopChainSupported, isPendingShopAllowed)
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
      // With no id, the current shop is cleared when no native shop matches the flags, the first
      // shop is selected when none is current, and otherwise nothing changes.
      if (shopId != null) {
        exists(
          hasShop = {
            shopDao.hasShop(shopId)
          }
        ) {
          val shop = select { shopDao.getShop(shopId) }

          // A pending shop is only taken when pending shops are allowed
          if (isPendingShopAllowed || shop.isPending == false) {
            transaction { shopDao.setCurrentShop(shopId, isShopChainSupported, isPendingShopAllowed) }
          }
        }
      } else if (!shopDao.hasNativeShop(isShopChainSupported, isPendingShopAllowed)) {
        transaction { shopDao.clearCurrentShop() }
      } else if (!shopDao.hasCurrentShop(isShopChainSupported, isPendingShopAllowed)) {
        transaction { shopDao.selectFirstShop(isShopChainSupported, isPendingShopAllowed) }
      }
    }
  }.suspendOnEach {
    // A success whose shop or chainId is null sends NoShopEvent. A shop with chainId 7 sends
    // CurrentShopEvent(7).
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
          shopDao.hasChain(chainId)
        }
      ) {
        transaction {
          shopDao.setCurrentChain(chainId)
        }
      }
    }
  }

  override fun observeCurrentShop(
    isShopChainSupported: Boolean,
    isPendingShopAllowed: Boolean
  ) = shopDao.observeCurrentShop(
    isShopChainSupported, isPendingShopAllowed
  )

  override fun observeCurrentChain() = shopDao.observeCurrentChain()

  /**
   * Read from database on each access.
   */
  private val shopDao get() = database.shopDao

  /**
   * The check is passed as hasShop even when it tests a chain, as in markChainAsCurrent.
   */
  private suspend fun <T> exists(hasShop: suspend () -> Boolean, select: suspend () -> T): T =
    callExists(hasShop, select)

  private suspend fun <T : Any> select(query: suspend () -> T?): T = callUnsafeSelect(query)

  /**
   * Takes a DAO update that returns an Int and hands it to callUpdate.
   */
  private suspend fun transaction(query: suspend () -> Int) = callUpdate(query = query)
}
