/*
 * Connects the bookings repository to the shared remote-mediator base class, which takes
 * ShopDetailBooking pages and works with Booking entities. The base class asks getLoadingResult
 * for a page. It uses saveKey, getStoredPage and resetKeys to keep its position in the bookings
 * slot of the shared paging-keys record. Every key write rebuilds the record from its current
 * value, so the other lists' keys are kept.
 */
package app.paging.mediators.items;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import app.api.response.booking.ShopDetailBooking;
import app.booking.Booking;
import app.cache.config.CacheConfig;
import app.domain.repository.BookingRepository;
import app.response.PagedResponse;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;
import ua.com.wl.dlp.domain.Result;
import ua.com.wl.dlp.domain.pagination.remote_mediators.AbsRemoteMediator;

/**
 * Remote mediator for bookings. Its paging key is stored in the bookings slot of
 * PagingKeysDataStore.
 */
public final class BookingsRemoteMediator extends AbsRemoteMediator<PagedResponse<ShopDetailBooking>, ShopDetailBooking, Booking> {
  public final BookingRepository interactor;
  public final PagingKeysDataStore keysDataStore;

  @Override
  public Object getLoadingResult(
      int currentPage,
      int pageSize,
      Continuation<? super Result<? extends PagedResponse<ShopDetailBooking>>> continuation
  ) {
    // Page number and size pass through unchanged, and any failure comes back inside the Result.
    return interactor.getBookingsPage(currentPage, pageSize, continuation);
  }

  @Override
  public Object getStoredPage(Continuation<? super Integer> continuation) {
    // Returns the stored next key for bookings. It must read the same slot that saveKey and
    // resetKeys write.
    return keysDataStore.getPagingKeys().getBookingsNextKey();
  }

  @Override
  public Object saveKey(int currentPage, Continuation<? super Unit> continuation) {
    keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
        .setBookingsNextKey(currentPage)
        .build()
    );
    return Unit.INSTANCE;
  }

  @Override
  public Object resetKeys(Continuation<? super Unit> continuation) {
    keysDataStore.setPagingKeys(keysDataStore.getPagingKeys().toBuilder()
        .clearBookingsNextKey()
        .build()
    );
    return Unit.INSTANCE;
  }

  public BookingsRemoteMediator(
      int initialPage,
      BookingRepository interactor,
      PagingKeysDataStore keysDataStore
  ) {
    // Only the initial page comes from the caller; the base class keeps its defaults.
    super(initialPage);
    // These checks run after super, so a null dependency throws during construction rather than at
    // first use.
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    Intrinsics.checkNotNullParameter(keysDataStore, "keysDataStore");
    this.interactor = interactor;
    this.keysDataStore = keysDataStore;
  }
}
