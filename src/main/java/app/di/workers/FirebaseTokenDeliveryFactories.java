package app.di.workers;

import app.domain.repository.ProfileRepository;

import ua.com.wl.dlp.data.store.AuthDataStore;

/**
 * Holds the two providers a token delivery worker needs; they are read only when a worker is
 * created, not when this holder is built.
 */
public final class FirebaseTokenDeliveryFactories {
    public final l.a.a<AuthDataStore> authStoreProvider;
    public final l.a.a<ProfileRepository> tokenSourceProvider;

    public FirebaseTokenDeliveryFactories(l.a.a<AuthDataStore> authStoreProvider, l.a.a<ProfileRepository> tokenSourceProvider) {
        this.authStoreProvider = authStoreProvider;
        this.tokenSourceProvider = tokenSourceProvider;
    }
}
