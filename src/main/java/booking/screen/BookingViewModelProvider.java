/*
 * Creates a booking view model from a Bundle of screen arguments. The application and booking
 * repository come from the held dependencies and are resolved on every create call.
 */
package booking.screen;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;

import ua.com.wl.presentation.screens.bookings.booking.BookingFragmentVM;

public final class BookingViewModelProvider implements ViewModelCreator {
    public final BookingViewModelDependencies dependencies;

    public BookingViewModelProvider(BookingViewModelDependencies bookingViewModelDependencies) {
        this.dependencies = bookingViewModelDependencies;
    }

    @Override // app.di.lifecycle.factory.creator.ViewModelCreator
    public ViewModel create(Bundle bundle) {
        // The bundle is passed through unchanged, and each call builds a new instance.
        return new BookingFragmentVM(bundle, this.dependencies.applicationProvider.get(), this.dependencies.repositoryProvider.get());
    }
}
