package app.di.workers;

import app.domain.repository.ProfileRepository;
import app.domain.repository.StoreRepository;

import ua.com.wl.data.properties.Configurator;

/**
 * Holds the three providers a consumer sync worker needs, so each worker built pulls its
 * dependencies at creation time rather than when this holder is made.
 */
public final class ConsumerSyncFactories {
    public final l.a.a<Configurator> configuratorProvider;
    public final l.a.a<StoreRepository> workerSourceProvider;
    public final l.a.a<ProfileRepository> tokenSourceProvider;

    public ConsumerSyncFactories(l.a.a<Configurator> configuratorProvider, l.a.a<StoreRepository> workerSourceProvider, l.a.a<ProfileRepository> tokenSourceProvider) {
        this.configuratorProvider = configuratorProvider;
        this.workerSourceProvider = workerSourceProvider;
        this.tokenSourceProvider = tokenSourceProvider;
    }
}
