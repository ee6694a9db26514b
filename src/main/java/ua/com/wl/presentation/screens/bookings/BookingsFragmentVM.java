package ua.com.wl.presentation.screens.bookings;

import android.app.Application;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.CachedPagingDataKt;
import androidx.paging.PagingData;

import app.coroutines.CommonExtKt;
import app.booking.Booking;
import app.domain.repository.BookingRepository;
import app.promotion.state.LoadState;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel;

/** ViewModel of the bookings screen. */
public final class BookingsFragmentVM extends StatelessFragmentViewModel {

    /** Loading state of the list. */
    public final MutableStateFlow<LoadState> state = StateFlowKt.MutableStateFlow(LoadState.Idle.INSTANCE);

    /** Paged list of bookings. */
    public final Flow<PagingData<Booking>> pagingData;

    /**
     * The repository is named bookingInteractor but is a BookingRepository; the paged flow comes
     * from its basket source.
     */
    public BookingsFragmentVM(Application application, BookingRepository bookingInteractor) {
        super(application);
        // Cached in the view model scope, so the collected pages survive configuration changes and
        // the flow can be collected again without reloading. The first argument passed is 1.
        pagingData = CachedPagingDataKt.cachedIn(
                bookingInteractor.observePagedBookings(1, CommonExtKt.defaultPagingConfig()),
                ViewModelKt.getViewModelScope(this));
    }
}
