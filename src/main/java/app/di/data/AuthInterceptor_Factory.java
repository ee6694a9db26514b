/*
 * Builds the AuthInterceptor that is later added first to the OkHttp client. It pairs the
 * application id read from the Configurator with the AuthDataStore, so requests can be decorated
 * with stored auth state.
 */
package app.di.data;

import app.network.auth.AuthInterceptor;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.data.properties.Configurator;
import ua.com.wl.dlp.data.store.AuthDataStore;

public final class AuthInterceptor_Factory implements Factory {
    public final NetworkModule module;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<AuthDataStore> authDataStoreProvider;

    public AuthInterceptor_Factory(NetworkModule module, Provider<Configurator> configuratorProvider, Provider<AuthDataStore> authDataStoreProvider) {

        this.module = module;
        this.configuratorProvider = configuratorProvider;
        this.authDataStoreProvider = authDataStoreProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = module;
        Configurator configurator = this.configuratorProvider.get();
        // Both dependencies are fetched from their providers before any null check runs.
        AuthDataStore authDataStore = this.authDataStoreProvider.get();
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        Intrinsics.checkNotNullParameter(authDataStore, "authDataStore");
        // The id is read under the key DLP_APPLICATION_ID; if the configurator has no value, its
        // "" fallback is what the interceptor receives, never null.
        return new AuthInterceptor(
                configurator.getString("DLP_APPLICATION_ID", ""),
                authDataStore
        );
    }
}
