/*
 * A Dagger factory that builds a new NotificationsHistoryFragmentVM on each get call, taking every
 * dependency from its provider at that moment. Whether those dependencies are shared between view
 * models depends on how each provider is bound.
 */
package presentation.notifications.history;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import app.domain.repository.HistoryRepository;
import app.domain.repository.StoreRepository;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

public final class NotificationsHistoryFragmentVMFactory implements Factory {

    /**
     * Each provider is asked only inside get, not when the factory is constructed.
     */
    public final Provider<Application> applicationProvider;
    public final Provider<HistoryRepository> historyRepositoryProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<StoreRepository> storeRepositoryProvider;

    public NotificationsHistoryFragmentVMFactory(Provider<Application> applicationProvider,
                                                 Provider<HistoryRepository> historyRepositoryProvider,
                                                 Provider<Configurator> configuratorProvider,
                                                 Provider<StoreRepository> storeRepositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.historyRepositoryProvider = historyRepositoryProvider;
        this.configuratorProvider = configuratorProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
    }

    @Override
    public Object get() {
        // The arguments are passed in the view model constructor's order: application, history
        // repository, configurator, store repository. Reordering the parameters there means
        // changing this call as well.
        return new NotificationsHistoryFragmentVM(
                this.applicationProvider.get(),
                this.historyRepositoryProvider.get(),
                this.configuratorProvider.get(),
                this.storeRepositoryProvider.get()
        );
    }
}
