/*
 * Bundles the two providers the token delivery worker creator needs: an auth data store and a
 * profile repository. Both are public final fields that the constructor sets once.
 */
package app.di.workers;

import app.domain.repository.ProfileRepository;

import ua.com.wl.dlp.data.store.AuthDataStore;

public final class FirebaseTokenDeliveryFactories {
    public final javax.inject.Provider<AuthDataStore> authStoreProvider;
    public final javax.inject.Provider<ProfileRepository> tokenSourceProvider;

    public FirebaseTokenDeliveryFactories(javax.inject.Provider<AuthDataStore> authStoreProvider, javax.inject.Provider<ProfileRepository> tokenSourceProvider) {
        this.authStoreProvider = authStoreProvider;
        this.tokenSourceProvider = tokenSourceProvider;
    }
}
