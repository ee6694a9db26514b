/*
 * Creates an AuthDataStore from the injected Context each time Dagger calls get(). The store is
 * later read by the auth interceptor factory, so both must come from the same component.
 */
package app.di.data;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.AuthDataStore;

public final class AuthDataStore_Factory implements Factory {
    public final DataModule module;
    public final Provider<Context> contextProvider;

    public AuthDataStore_Factory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        DataModule instance = module;
        Context context = this.contextProvider.get();
        // Fails fast with a NullPointerException if the module or context is null.
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        return new AuthDataStore(context);
    }
}
