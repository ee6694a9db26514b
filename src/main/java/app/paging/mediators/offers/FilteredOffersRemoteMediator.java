/*
 * Loads novelty offer pages for a source and optional source id, and records the next page key in
 * the shared paging-keys store. getLoadingResult fetches through the repository. getStoredPage,
 * saveKey and resetKeys each call hasUnlimitedPages() again and use it to pick one of two
 * PagingKeysPrefs fields: the unbounded novelty field when it is true, the bounded one otherwise.
 * Each write copies the current prefs into a builder, changes that one field and stores the
 * rebuilt prefs, so other mediators' keys are kept.
 */
package app.paging.mediators.offers;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.cache.config.CacheConfig;
import app.domain.repository.OffersRepository;
import app.offers.OfferSummary;
import ua.com.wl.dlp.data.store.proto.PagingKeysPrefs;
import app.response.PagedResponse;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.interactors.OffersSource;

/**
 * Novelty offer mediator that keeps two separate key slots. Whether its pages are unlimited decides
 * which slot is read, saved or cleared.
 */
public final class FilteredOffersRemoteMediator extends BaseOffersRemoteMediator {
  /**
   * source, sourceId and interactor feed every page request. keysDataStore holds the key fields
   * that the other overrides read, set and clear.
   */
  public final OffersSource source;
  public final Integer sourceId;
  public final OffersRepository interactor;
  public final PagingKeysDataStore keysDataStore;

  /**
   * pagesCount is passed on as maxPage, because mask 4 replaces only the cache config. sourceId may
   * be null.
   */
  public FilteredOffersRemoteMediator(int initialPage, int pagesCount,
                                      OffersSource source, Integer sourceId,
                                      OffersRepository interactor,
                                      PagingKeysDataStore keysDataStore) {
    // Mask 4 keeps the caller's pagesCount and swaps the null config for the default CacheConfig.
    super(initialPage, pagesCount, (CacheConfig) null, 4);
    Intrinsics.checkNotNullParameter(source, "source");
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(keysDataStore, "keysDataStore");
    this.source = source;
    this.sourceId = sourceId;
    this.interactor = interactor;
    this.keysDataStore = keysDataStore;
  }

  @Override
  public Object getLoadingResult(int currentPage, int pageSize,
                                 Continuation<? super Result<? extends PagedResponse<OfferSummary>>> continuation) {
    // Only sourceId is sent. Unlike OffersRemoteMediator, there is no city id.
    return interactor.getNoveltyOffersPage(source, sourceId, currentPage, pageSize, continuation);
  }

  @Override
  public Object getStoredPage(Continuation<? super Integer> continuation) {
    // This is evaluated on each call rather than held in a field, so the field that is read
    // matches hasUnlimitedPages() at the moment of the read.
    boolean noveltyOffers = this.hasUnlimitedPages();
    Integer nextKey;
    if (noveltyOffers) {
      nextKey = this.keysDataStore.getPagingKeys().getNoveltyOffersNextKey();
    } else {
      if (noveltyOffers) {
        throw new NoWhenBranchMatchedException();
      }

      nextKey = this.keysDataStore.getPagingKeys().getBoundedNoveltyOffersNextKey();
    }

    return nextKey;
  }

  @Override
  public Object saveKey(int currentPage, Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    // Starting from a copy of the current prefs keeps every other paging key as it was when only
    // one field is set.
    PagingKeysPrefs.Builder edit = (PagingKeysPrefs.Builder) store.getPagingKeys().toBuilder();
    boolean noveltyOffers = this.hasUnlimitedPages();
    if (noveltyOffers) {
      edit.setNoveltyOffersNextKey(currentPage);
    } else if (!noveltyOffers) {
      edit.setBoundedNoveltyOffersNextKey(currentPage);
    }

    PagingKeysPrefs keys = (PagingKeysPrefs) edit.build();
    // The message string is only the text reported if the built prefs were null.
    Intrinsics.checkNotNullExpressionValue(keys, "keysDataStore.pagingKeys\u2026   }\n            .build()");
    store.setPagingKeys(keys);
    return Unit.INSTANCE;
  }

  @Override
  public Object resetKeys(Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    PagingKeysPrefs.Builder edit = (PagingKeysPrefs.Builder) store.getPagingKeys().toBuilder();
    // This clears the same field that saveKey would write under the current hasUnlimitedPages()
    // result. A key saved in the other mode stays untouched.
    boolean noveltyOffers = this.hasUnlimitedPages();
    if (noveltyOffers) {
      edit.clearNoveltyOffersNextKey();
    } else if (!noveltyOffers) {
      edit.clearBoundedNoveltyOffersNextKey();
    }

    PagingKeysPrefs keys = (PagingKeysPrefs) edit.build();
    Intrinsics.checkNotNullExpressionValue(keys, "keysDataStore.pagingKeys\u2026   }\n            .build()");
    store.setPagingKeys(keys);
    return Unit.INSTANCE;
  }
}
