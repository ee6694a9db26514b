package app.bookings.booked.ui;

import android.app.Application;

import app.domain.repository.BasketRepository;

import javax.inject.Provider;

/**
 * Holds providers for the booked view model; values are resolved each time create() runs.
 */
public final class BookedFragmentDependencies {
    public final Provider<Application> application;
    public final Provider<BasketRepository> bookingRepository;

    public BookedFragmentDependencies(Provider<Application> application,
                                      Provider<BasketRepository> bookingRepository) {
        this.application = application;
        this.bookingRepository = bookingRepository;
    }
}
