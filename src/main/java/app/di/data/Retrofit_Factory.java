/*
 * Builds the Retrofit instance that every service factory in this package turns into an API proxy.
 * It joins three inputs: the lenient Gson from GsonProvider as the body converter, the host URL
 * from the Configurator, and the OkHttpClient carrying the auth and logging interceptors.
 */
package app.di.data;

import com.google.gson.Gson;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ua.com.wl.data.properties.Configurator;

public final class Retrofit_Factory implements Factory {
    public final NetworkModule module;
    public final Provider<Gson> gsonProvider;
    public final Provider<Configurator> configuratorProvider;
    public final Provider<OkHttpClient> okHttpClientProvider;

    public Retrofit_Factory(NetworkModule module, Provider<Gson> gsonProvider, Provider<Configurator> configuratorProvider, Provider<OkHttpClient> okHttpClientProvider) {

        this.module = module;
        this.gsonProvider = gsonProvider;
        this.configuratorProvider = configuratorProvider;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Object get() {
        NetworkModule instance = module;
        // All three providers are read before any null check, so a failing provider fails first.
        Gson gson = this.gsonProvider.get();
        Configurator configurator = this.configuratorProvider.get();
        OkHttpClient okHttpClient = this.okHttpClientProvider.get();
        Objects.requireNonNull(instance);
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(configurator, "configurator");
        Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
        // The Gson converter decodes every response body and encodes every request body for the
        // services built from this instance.
        Retrofit result = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(configurator.getString("DLP_HOST_URL", ""))
                .client(okHttpClient)
                .build();
        Intrinsics.checkNotNullExpressionValue(result, "Retrofit.Builder()\n     \u2026on))\n            .build()");
        return result;
    }
}
