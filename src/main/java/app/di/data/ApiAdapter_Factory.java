/*
 * Supplies an ApiErrorParser built around the Gson instance taken from the injected provider, so
 * API error bodies are parsed with the same Gson settings as normal responses.
 */
package app.di.data;

import ua.com.wl.dlp.data.api.error.ApiErrorParser;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ApiAdapter_Factory implements Factory {
    public final NetworkModule module;
    public final Provider<Gson> gsonProvider;

    public ApiAdapter_Factory(NetworkModule module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = module;
        Gson gson = this.gsonProvider.get();
        // The module is only null-checked; it plays no part in building the parser.
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(gson, "gson");
        return new ApiErrorParser(gson);
    }
}
