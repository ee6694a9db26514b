/*
 * Groups the two providers the booking view model needs, so a creator can resolve them each time
 * it builds a view model.
 */
package booking.screen;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.BookingRepository;

public final class BookingViewModelDependencies {
    public final Provider<Application> applicationProvider;
    public final Provider<BookingRepository> repositoryProvider;

    public BookingViewModelDependencies(Provider<Application> applicationProvider, Provider<BookingRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
