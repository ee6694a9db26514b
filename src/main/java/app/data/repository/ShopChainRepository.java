package app.data.repository;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import app.data.db.model.shop.ShopChain;

import ua.com.wl.dlp.domain.Result;

/**
 * Settings are filtered by two flags. A default entry is also available.
 */
public interface ShopChainRepository {
  Flow<ShopChain> observeSettings(
      boolean forWhiteLabel,
      boolean active
  );

  /**
   * chainId is nullable. The outcome comes back as Result<Unit>.
   */
  Object updateSettings(Integer chainId, boolean forWhiteLabel, boolean active,
      Continuation<? super Result<Unit>> continuation);

  Flow<ShopChain> observeDefaultSettings();

  Object fetchDefaultSettings(Continuation<? super Result<ShopChain>> continuation);

  /**
   * Removes the setting with this id. Success or failure comes back as a Result.
   */
  Object removeSetting(int chainId, Continuation<? super Result<Unit>> c);

  /**
   * Uses the same flag pair as observeSettings.
   */
  Object fetchSettings(
      boolean forWhiteLabel,
      boolean active,
      Continuation<? super Result<ShopChain>> continuation
  );
}
