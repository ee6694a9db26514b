/*
 * Creates a PagingKeysDataStore from the injected Context each time get() is called. It is bound
 * through DataModule, as the other stores are.
 */
package app.di.data;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import ua.com.wl.dlp.data.store.proto.PagingKeysDataStore;

public final class PagingKeysDataStore_Factory implements Factory {
    public final DataModule module;
    public final Provider<Context> contextProvider;

    public PagingKeysDataStore_Factory(DataModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Object get() {
        DataModule instance = module;
        Context context = this.contextProvider.get();
        // A null module or context stops construction with a NullPointerException.
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(context, "context");
        return new PagingKeysDataStore(context);
    }
}
