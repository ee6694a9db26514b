package app.paging.mediators.items;

import m.Unit;
import m.p.Continuation;
import m.s.b.Intrinsics;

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
    PagingKeysPrefs.Builder builder = (PagingKeysPrefs.Builder) store.getPagingKeys().d();
    builder.u();
    PagingKeysPrefs.setBookingsNextKey((PagingKeysPrefs) builder.g_3, currentPage);
    PagingKeysPrefs keys = (PagingKeysPrefs) builder.q();
    Intrinsics.d(keys, "keysDataStore.pagingKeys\u2026age)\n            .build()");
    // The whole rebuilt key set replaces the stored one.
    store.setPagingKeys(keys);
    return Unit.a;
  }

  @Override
  public Object resetKeys(Continuation<? super Unit> continuation) {
    PagingKeysDataStore store = keysDataStore;
    PagingKeysPrefs.Builder builder = (PagingKeysPrefs.Builder) store.getPagingKeys().d();
    builder.u();
    // Clears only the bookings key and leaves all other keys as they are.
    PagingKeysPrefs.clearBookingsNextKey((PagingKeysPrefs) builder.g_3);
    PagingKeysPrefs keys = (PagingKeysPrefs) builder.q();
    Intrinsics.d(keys, "keysDataStore.pagingKeys\u2026ey()\n            .build()");
    store.setPagingKeys(keys);
    return Unit.a;
  }

  public ItemsRemoteMediator(
      int initialPage,
      BasketRepository interactor,
      PagingKeysDataStore keysDataStore
  ) {
    // The base class gets 0, a null cache config and the mask 6. Only the initial page comes from
    // the caller.
    super(initialPage, 0, (CacheConfig) null, 6);
    Intrinsics.e(interactor, "interactor");
    Intrinsics.e(keysDataStore, "keysDataStore");
    this.interactor = interactor;
    this.keysDataStore = keysDataStore;
  }
}
