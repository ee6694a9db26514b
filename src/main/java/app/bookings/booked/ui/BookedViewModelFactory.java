/*
 * Creates BookedFragmentVM from the opener's argument bundle, plus the application and booking
 * repository taken from BookedFragmentDependencies.
 */
package app.bookings.booked.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import app.di.lifecycle.factory.creator.ViewModelCreator;

import ua.com.wl.presentation.screens.bookings.booked.BookedFragmentVM;

public final class BookedViewModelFactory implements ViewModelCreator {
    public final BookedFragmentDependencies dependencies;

    @Override
    public ViewModel create(Bundle arguments) {
        final var dependencies = this.dependencies;
        // Providers are read on each call, so each view model gets the instances they supply at
        // that time.
        return new BookedFragmentVM(arguments, dependencies.application.get(),
                dependencies.bookingRepository.get());
    }

    public BookedViewModelFactory(BookedFragmentDependencies dependencies) {
        this.dependencies = dependencies;
    }
}
