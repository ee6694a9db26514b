/*
 * Dagger factory that builds a new BookFragmentVM on each get call from four injected providers.
 * The providers are read only inside get, so each view model receives what they return at that
 * moment rather than values captured when the factory was built.
 */
package app.bookings.book.ui;

import android.app.Application;

import app.domain.repository.BookingRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.bookings.book.BookFragmentVM;

public final class BookFragmentViewModelFactory implements Factory {

    public final Provider<Application> application;
    public final Provider<Configurator> configurator;
    /**
     * Supplies the StoreRepository, passed as the third constructor argument.
     */
    public final Provider<StoreRepository> storeRepository;
    public final Provider<BookingRepository> bookingRepository;

    public BookFragmentViewModelFactory(Provider<Application> application,
                                        Provider<Configurator> configurator,
                                        Provider<StoreRepository> storeRepository,
                                        Provider<BookingRepository> bookingRepository) {
        this.application = application;
        this.configurator = configurator;
        this.storeRepository = storeRepository;
        this.bookingRepository = bookingRepository;
    }

    @Override
    public Object get() {
        // Argument order must match BookFragmentVM's constructor: application, configurator, store
        // repository, then booking repository.
        return new BookFragmentVM(application.get(), configurator.get(), storeRepository.get(), bookingRepository.get());
    }
}
