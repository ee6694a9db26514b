/*
 * A dialog view model for one reservation, whose id comes from the fragment's extras. It offers
 * the reservation both as LiveData and as a one-off suspend lookup, both through the same
 * BookingRepository.
 */
package ua.com.wl.presentation.screens.bookings.booked

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.booking.Booking
import app.domain.repository.BookingRepository
import app.ui.ext.ioViewModelContext
import ua.com.wl.archetype.mvvm.view.fragment.dialog.StatelessDialogFragmentViewModel

class BookedFragmentVM(
    extras: Bundle,
    application: Application,
    val bookingInteractor: BookingRepository
) : StatelessDialogFragmentViewModel(application) {

    /**
     * getInt yields 0 when the key is absent, so both queries then use id 0.
     */
    val tableReservationId = extras.getInt("table_reservation_id")

    /**
     * Collected on ioViewModelContext, so repository updates for this id reach observers.
     */
    @JvmField
    val booking: LiveData<Booking> = bookingInteractor.observeBooking(tableReservationId)
        .asLiveData(context = ioViewModelContext())

    /**
     * A failure from getBooking becomes null instead of being thrown.
     */
    suspend fun fetchBooking(): Booking? = bookingInteractor.getBooking(tableReservationId).getOrNull()
}
