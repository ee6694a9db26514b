/*
 * Holds the three providers that the consumer sync worker creator draws on when it builds a
 * worker: configuration, a store repository and a profile repository. The fields are public and
 * final, and the constructor sets each one once.
 */
package app.di.workers;

import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

public final class ConsumerSyncFactories {
    public final javax.inject.Provider<Configurator> configuratorProvider;
    public final javax.inject.Provider<StoreRepository> workerSourceProvider;
    public final javax.inject.Provider<ProfileRepository> tokenSourceProvider;

    public ConsumerSyncFactories(javax.inject.Provider<Configurator> configuratorProvider, javax.inject.Provider<StoreRepository> workerSourceProvider, javax.inject.Provider<ProfileRepository> tokenSourceProvider) {
        this.configuratorProvider = configuratorProvider;
        this.workerSourceProvider = workerSourceProvider;
        this.tokenSourceProvider = tokenSourceProvider;
    }
}
