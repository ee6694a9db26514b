/*
 * Loads favourite offer pages for a source with optional source and city ids. It keeps its next
 * page key in the favourite offers field of the shared paging-keys store. Unlike the filtered
 * mediator it never branches on page limits: getStoredPage reads that one field, saveKey sets it
 * and resetKeys clears it. Each write rebuilds the whole prefs object from its current state, so
 * the keys held for other lists survive.
 */
package app.paging.mediators.offers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.domain.repository.OffersRepository;
import app.offers.OfferSummary;
import ua.com.wl.dlp.data.store.proto.PagingKeysPrefs;
import app.response.PagedResponse;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

/**
 * Favourite offer mediator for a source and city. Its key lives in the favourite offers slot, so
 * anything else using that slot shares the same key.
 */
public final class OffersRemoteMediator extends BaseOffersRemoteMediator {
  public final OffersSource source;
  public final Integer sourceId;
  public final Integer cityId;
  public final OffersRepository interactor;
  public final PagingKeysDataStore keysDataStore;

  @Override
  public Object getLoadingResult(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation
  ) {
    // Loads pages through getFavouriteOffersPage. sourceId and cityId may be null and are passed as
    // given.
    return interactor.getFavouriteOffersPage(source, sourceId, cityId, currentPage, pageSize, continuation);
  }

  @Override
  public Object getStoredPage(Continuation<? super Integer> continuation) {
    // The stored Integer from the prefs getter is returned directly, with no mapping or default
    // applied here.
    return keysDataStore.getPagingKeys().getFavouriteOffersNextKey();
  }

  @Override
  public Object saveKey(int currentPage, Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    // A builder from the current prefs changes only the favourite field, leaving the novelty and
    // bounded keys intact.
    PagingKeysPrefs.Builder builder = (PagingKeysPrefs.Builder) store.getPagingKeys().toBuilder();
    builder.setFavouriteOffersNextKey(currentPage);
    PagingKeysPrefs keys = (PagingKeysPrefs) builder.build();
    Intrinsics.checkNotNullExpressionValue(keys, "keysDataStore.pagingKeys\u2026age)\n            .build()");
    store.setPagingKeys(keys);
    return Unit.INSTANCE;
  }

  @Override
  public Object resetKeys(Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    PagingKeysPrefs.Builder builder = (PagingKeysPrefs.Builder) store.getPagingKeys().toBuilder();
    // The field is cleared rather than set to a number, using the same read-copy-store sequence as
    // saveKey.
    builder.clearFavouriteOffersNextKey();
    PagingKeysPrefs keys = (PagingKeysPrefs) builder.build();
    Intrinsics.checkNotNullExpressionValue(keys, "keysDataStore.pagingKeys\u2026ey()\n            .build()");
    store.setPagingKeys(keys);
    return Unit.INSTANCE;
  }

  public OffersRemoteMediator(
      int initialPage,
      OffersSource source,
      Integer sourceId,
      Integer cityId,
      OffersRepository interactor,
      PagingKeysDataStore keysDataStore
  ) {
    // Flags 6 is 2 plus 4, so the base swaps this 0 for a maxPage of -1 and the null config for
    // new CacheConfig(false, 1). Neither of these two arguments reaches AbsRemoteMediator as
    // written.
    super(initialPage, 0, (app.cache.config.CacheConfig) null, 6);
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(keysDataStore, "keysDataStore");
    this.source = source;
    this.sourceId = sourceId;
    this.cityId = cityId;
    this.interactor = interactor;
    this.keysDataStore = keysDataStore;
  }
}
