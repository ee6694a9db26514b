/*
 * Tracks the shop and the chain that count as current, each as an observable stream, a one-shot
 * fetch and a setter. The shop stream, fetch and setter all take the same two flags, so the pair
 * must be passed the same way to each.
 */
package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.data.db.model.shop.ShopChain;

import ua.com.wl.dlp.domain.Result;

/**
 * The current shop, picked by two flags, and the current chain.
 */
public interface ShopChainRepository {
  Flow<ShopChain> observeCurrentShop(
      boolean isShopChainSupported,
      boolean isPendingShopAllowed
  );

  /**
   * shopId is nullable. The outcome comes back as Result<Unit>.
   */
  Object markShopAsCurrent(Integer shopId, boolean isShopChainSupported, boolean isPendingShopAllowed,
      Continuation<? super Result<Unit>> continuation);

  /**
   * Unlike the shop stream, the chain stream takes no flags.
   */
  Flow<ShopChain> observeCurrentChain();

  Object fetchCurrentChain(Continuation<? super Result<ShopChain>> continuation);

  /**
   * Marks the chain with this id as the current one. Success or failure comes back as a Result.
   */
  Object markChainAsCurrent(int chainId, Continuation<? super Result<Unit>> c);

  /**
   * Uses the same flag pair as observeCurrentShop.
   */
  Object fetchCurrentShop(
      boolean isShopChainSupported,
      boolean isPendingShopAllowed,
      Continuation<? super Result<ShopChain>> continuation
  );
}
