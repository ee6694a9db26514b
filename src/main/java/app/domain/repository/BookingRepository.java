package app.domain.repository;

import app.api.response.booking.ShopBooking;
import app.api.response.booking.ShopDetailBooking;
import app.api.response.booking.TablesBooking;
import app.booking.Booking;
import app.response.PagedResponse;

import androidx.paging.PagingConfig;
import androidx.paging.PagingData;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import ua.com.wl.dlp.data.api.booking.BookingRequest;
import ua.com.wl.dlp.domain.Result;

public interface BookingRepository {
    Object addBasketItem(BookingRequest bookingRequest, Continuation<? super Result<ShopBooking>> continuation);

    Object getBasketItem(int id, Continuation<? super Result<Booking>> continuation);

    Object getBasketPage(int id, int page, Continuation<? super Result<? extends PagedResponse<ShopDetailBooking>>> continuation);

    Object getBasketTotal(int id, Continuation<? super Result<TablesBooking>> continuation);

    Flow<Booking> observeBasketItem(int id);

    Flow<PagingData<Booking>> observePagedBasket(int id, PagingConfig config);

    Object removeBasketItem(int id, Continuation<? super Result<Boolean>> continuation);
}
