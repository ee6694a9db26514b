/*
 * A Dagger factory that builds a TransactionsHistoryFragmentVM from an Application and a
 * HistoryRepository.
 */
package app.history.transactions;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.domain.repository.HistoryRepository;

import ua.com.wl.presentation.screens.history.transactions.TransactionsHistoryFragmentVM;

public final class TransactionsHistoryFragmentVMFactory implements Factory {
    public final Provider<Application> applicationProvider;
    public final Provider<HistoryRepository> repositoryProvider;

    @Override
    public Object get() {
        // Each call asks both providers again and builds a new view model. Whether the arguments
        // are shared between calls depends on how the providers are scoped.
        Application application = applicationProvider.get();
        HistoryRepository repository = repositoryProvider.get();
        return new TransactionsHistoryFragmentVM(application, repository);
    }

    public TransactionsHistoryFragmentVMFactory(Provider<Application> applicationProvider,
            Provider<HistoryRepository> repositoryProvider) {
        this.applicationProvider = applicationProvider;
        this.repositoryProvider = repositoryProvider;
    }
}
