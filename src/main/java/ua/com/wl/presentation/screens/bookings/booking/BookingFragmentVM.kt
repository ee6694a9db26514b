/*
 * Drives one table booking screen. A flow of load events is collected into a LiveData of result
 * states, and each Append, Refresh or Reset event starts a repository call on a background
 * dispatcher. Loading emits a loading state, then idle and either success or error. Cancelling
 * pairs the last screen state with an Empty result, then with Rejected. Both paths end by calling
 * reset on bookingState. A separate LiveData mirrors the booking the repository observes.
 */
package ua.com.wl.presentation.screens.bookings.booking

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import app.booking.Booking
import app.diff.CoroutineDispatchers
import app.domain.repository.BookingRepository
import app.promotion.state.LoadEvent
import app.promotion.state.ResultState
import app.ui.ext.actualState
import app.ui.ext.emitError
import app.ui.ext.emitIdle
import app.ui.ext.emitLoading
import app.ui.ext.emitLoadingFromLast
import app.ui.ext.emitLoadingWithValue
import app.ui.ext.emitPairedState
import app.ui.ext.emitSuccessNull
import app.ui.ext.viewModelContext
import app.ui.ext.reset
import booking.screen.BookingEvent
import booking.screen.BookingResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext
import ua.com.wl.archetype.mvvm.view.fragment.StatelessFragmentViewModel

class BookingFragmentVM(
    extras: Bundle,
    application: Application,
    private val bookingInteractor: BookingRepository,
) : StatelessFragmentViewModel(application) {

    // get args
    private val tableReservationId = extras.getInt("table_reservation_id")

    /**
     * Starts as Append, so the first observer of uiState triggers a load that is not forced.
     */
    @JvmField
    val bookingState = MutableStateFlow<LoadEvent>(LoadEvent.Append.INSTANCE)

    @JvmField
    val uiState: LiveData<ResultState<Unit>> = liveData(viewModelContext()) {
        // collectLatest cancels a running load or cancellation when a new event arrives. Events
        // matching no branch are ignored.
        bookingState.collectLatest {
            when (it) {
                is LoadEvent.Append -> loadBooking(false, this)
                is LoadEvent.Refresh -> loadBooking(true, this)
                is BookingEvent.Reset -> rejectBooking(this)
            }
        }
    }

    suspend fun fetchBooking(): Booking? {
        return bookingInteractor.getBooking(tableReservationId).getOrNull()
    }

    @JvmField
    val booking: LiveData<Booking> = bookingInteractor.observeBooking(tableReservationId).asLiveData(viewModelContext())

    /**
     * Append passes false and Refresh passes true; the value goes only to emitLoading.
     */
    private suspend fun loadBooking(force: Boolean, liveDataScope: LiveDataScope<ResultState<Unit>>) {
        liveDataScope.emitLoading(force = force)
        withContext(CoroutineDispatchers.dispatcher) {
            bookingInteractor.loadBooking(tableReservationId)
        }
            .suspendOnEach {
                liveDataScope.emitIdle()
            }
            .suspendOnSuccess {
                liveDataScope.emitSuccessNull()
            }
            .suspendOnFailure { error -> liveDataScope.emitError(error) }
            .suspendOnEach {
                // Runs after either outcome, followed by a loading state built from the last
                // emitted value.
                bookingState.reset()
                liveDataScope.emitLoadingFromLast()
            }
    }

    private suspend fun rejectBooking(liveDataScope: LiveDataScope<ResultState<Unit>>) {
        // With no current uiState value, the cancellation is skipped and nothing is emitted.
        val lastState = uiState.actualState() ?: return
        liveDataScope.emitPairedState(lastState, BookingResult.Empty.INSTANCE)
        withContext(CoroutineDispatchers.dispatcher) {
            bookingInteractor.cancelBooking(tableReservationId)
        }
            .suspendOnSuccess { liveDataScope.emitPairedState(lastState, BookingResult.Rejected()) }
            .suspendOnFailure { e -> liveDataScope.emitPairedState(lastState, BookingResult.Rejected(e)) }
            .suspendOnEach {
                bookingState.reset()
                liveDataScope.emitLoadingWithValue(lastState)
            }
    }
}
