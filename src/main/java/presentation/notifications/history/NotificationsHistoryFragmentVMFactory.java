package presentation.notifications.history;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

import ua.com.wl.data.properties.Configurator;
import app.domain.repository.HistoryRepository;
import app.domain.repository.StoreRepository;
import ua.com.wl.presentation.screens.history.notifications.NotificationsHistoryFragmentVM;

/**
 * Dependency-injection factory building a fresh view model on each get call.
 */
public final class NotificationsHistoryFragmentVMFactory implements Factory {

    public final Provider<Application> applicationProvider;
    public final Provider<HistoryRepository> repositoryProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<StoreRepository> useCaseProvider;

    public NotificationsHistoryFragmentVMFactory(Provider<Application> applicationProvider,
                                                 Provider<HistoryRepository> repositoryProvider,
                                                 Provider<Configurator> configuratorProvider,
                                                 Provider<StoreRepository> useCaseProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
        this.configuratorProvider = configuratorProvider;
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public Object get() {
        return new NotificationsHistoryFragmentVM(
                this.applicationProvider.get(),
                this.repositoryProvider.get(),
                this.configuratorProvider.get(),
                this.useCaseProvider.get()
        );
    }
}
