/*
 * Holds the providers that BookedViewModelFactory needs to build BookedFragmentVM; their values
 * are pulled only when a view model is created.
 */
package app.bookings.booked.ui;

import android.app.Application;

import app.domain.repository.BookingRepository;

import javax.inject.Provider;

public final class BookedFragmentDependencies {
    public final Provider<Application> application;
    public final Provider<BookingRepository> bookingRepository;

    public BookedFragmentDependencies(Provider<Application> application,
                                      Provider<BookingRepository> bookingRepository) {
        this.application = application;
        this.bookingRepository = bookingRepository;
    }
}
