/*
 * Produces the ProfileService proxy from the injected Retrofit instance. Profile requests then use
 * the shared base URL, Gson converter and OkHttp client, including the auth interceptor.
 */
package app.di.data;

import app.network.api.ProfileService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class ConsumerApiV2_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public ConsumerApiV2_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit implements the interface at runtime; no instance is cached here, so each get()
        // returns a new proxy.
        ProfileService consumerApi = retrofit.create(ProfileService.class);
        Intrinsics.checkNotNullExpressionValue(consumerApi, "retrofit.create(ConsumerApiV2::class.java)");
        return consumerApi;
    }
}
