/*
 * Dagger factory that creates a new BookingsFragmentVM on each get() call, using the application
 * and booking repository providers.
 */
package app.bookings.ui;

import android.app.Application;

import app.domain.repository.BookingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.presentation.screens.bookings.BookingsFragmentVM;

public final class BookingsFragmentVMFactory implements Factory<BookingsFragmentVM> {

    public final Provider<Application> application;

    public final Provider<BookingRepository> bookingRepository;

    public BookingsFragmentVMFactory(Provider<Application> application, Provider<BookingRepository> bookingRepository) {
        this.application = application;
        this.bookingRepository = bookingRepository;
    }

    @Override
    public BookingsFragmentVM get() {
        // The providers are resolved only here, each time a view model is created, not in the
        // constructor.
        return new BookingsFragmentVM(this.application.get(), this.bookingRepository.get());
    }
}
