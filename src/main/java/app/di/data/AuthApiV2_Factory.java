/*
 * Turns the injected Retrofit instance into an AuthService implementation. The auth endpoints then
 * share Retrofit's base URL, Gson converter and OkHttp client with every other service built the
 * same way.
 */
package app.di.data;

import app.network.api.AuthService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class AuthApiV2_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public AuthApiV2_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Each get() asks Retrofit for a proxy of the interface; repeated calls may return
        // distinct proxies.
        AuthService authApi = retrofit.create(AuthService.class);
        Intrinsics.checkNotNullExpressionValue(authApi, "retrofit.create(AuthApiV2::class.java)");
        return authApi;
    }
}
