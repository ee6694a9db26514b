package app.paging.mediators.items;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.api.response.booking.ShopDetailBooking;
import app.booking.Booking;
import app.cache.config.CacheConfig;
import app.domain.repository.BasketRepository;
import app.prefs.warnschedule.PagingKeysPrefs;
import app.response.PagedResponse;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Remote mediator for bookings. Its paging key is stored in the bookings slot of
 * PagingKeysDataStore.
 */
public final class ItemsRemoteMediator extends AbsRemoteMediator<PagedResponse<ShopDetailBooking>, ShopDetailBooking, Booking> {
  public final BasketRepository interactor;
  public final PagingKeysDataStore keysDataStore;

  @Override
  public Object getLoadingResult(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<ShopDetailBooking>>> continuation
  ) {
    return interactor.getBasketPage(currentPage, pageSize, continuation);
  }

  @Override
  public Object getStoredPage(Continuation<? super Integer> continuation) {
    // Returns the stored next key for bookings. It must read the same slot that saveKey and
    // resetKeys write.
    return keysDataStore.getPagingKeys().getBookingsNextKey();
  }

  @Override
  public Object saveKey(int currentPage, Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    // Starts from the current stored keys, so other mediators' keys are carried over unchanged.
    // Only the bookings key is changed.
    PagingKeysPrefs.Builder builder = (PagingKeysPrefs.Builder) store.getPagingKeys().toBuilder();
    builder.copyOnWrite();
    PagingKeysPrefs.setBookingsNextKey((PagingKeysPrefs) builder.instance, currentPage);
    PagingKeysPrefs keys = (PagingKeysPrefs) builder.build();
    Intrinsics.checkNotNullExpressionValue(keys, "keysDataStore.pagingKeys\u2026age)\n            .build()");
    // The whole rebuilt key set replaces the stored one.
    store.setPagingKeys(keys);
    return Unit.INSTANCE;
  }

  @Override
  public Object resetKeys(Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    PagingKeysPrefs.Builder builder = (PagingKeysPrefs.Builder) store.getPagingKeys().toBuilder();
    builder.copyOnWrite();
    // Clears only the bookings key and leaves all other keys as they are.
    PagingKeysPrefs.clearBookingsNextKey((PagingKeysPrefs) builder.instance);
    PagingKeysPrefs keys = (PagingKeysPrefs) builder.build();
    Intrinsics.checkNotNullExpressionValue(keys, "keysDataStore.pagingKeys\u2026ey()\n            .build()");
    store.setPagingKeys(keys);
    return Unit.INSTANCE;
  }

  public ItemsRemoteMediator(
      int initialPage,
      BasketRepository interactor,
      PagingKeysDataStore keysDataStore
  ) {
    // The base class gets 0, a null cache config and the mask 6. Only the initial page comes from
    // the caller.
    super(initialPage, 0, (CacheConfig) null, 6);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(keysDataStore, "keysDataStore");
    this.interactor = interactor;
    this.keysDataStore = keysDataStore;
  }
}
