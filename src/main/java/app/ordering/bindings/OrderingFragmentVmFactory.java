package app.ordering.bindings;

import android.app.Application;

import javax.inject.Provider;

import app.domain.repository.CatalogRepository;
import app.domain.repository.NotificationRepository;
import app.domain.repository.StoreRepository;

import dagger.internal.Factory;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.presentation.screens.cart.ordering.OrderingFragmentVM;

/**
 * Injection factory that builds a fresh OrderingFragmentVM on every get call, pulling each
 * dependency from its provider at that moment.
 */
public final class OrderingFragmentVmFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<Configurator> configuratorProvider;
    /**
     * Field names do not match their types; this provider supplies the CatalogRepository argument,
     * the next one the StoreRepository, then the NotificationRepository.
     */
    public final Provider<CatalogRepository> interactorProvider;
    public final Provider<StoreRepository> preOrderProvider;
    public final Provider<NotificationRepository> repositoryProvider;

    public OrderingFragmentVmFactory(Provider<Application> applicationProvider, Provider<Configurator> configuratorProvider, Provider<CatalogRepository> interactorProvider, Provider<StoreRepository> preOrderProvider, Provider<NotificationRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.configuratorProvider = configuratorProvider;
        this.interactorProvider = interactorProvider;
        this.preOrderProvider = preOrderProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the OrderingFragmentVM constructor: application, configurator,
        // catalog, store, notification.
        return new OrderingFragmentVM((Application) this.applicationProvider.get(), (Configurator) this.configuratorProvider.get(), (CatalogRepository) this.interactorProvider.get(), (StoreRepository) this.preOrderProvider.get(), (NotificationRepository) this.repositoryProvider.get());
    }
}
