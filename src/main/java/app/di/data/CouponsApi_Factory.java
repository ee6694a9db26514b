/*
 * Creates the CouponService proxy from the injected Retrofit instance. Coupon calls are then
 * routed through the same host, Gson parsing and OkHttp settings as every other service.
 */
package app.di.data;

import app.network.api.CouponService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class CouponsApi_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public CouponsApi_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit is taken fresh from the provider on every get(), so scoping is left to that
        // provider.
        CouponService couponsApi = retrofit.create(CouponService.class);
        Intrinsics.checkNotNullExpressionValue(couponsApi, "retrofit.create(CouponsApiV2::class.java)");
        return couponsApi;
    }
}
