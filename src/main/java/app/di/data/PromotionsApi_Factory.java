/*
 * Creates the PromotionService proxy from the injected Retrofit instance. Promotion requests are
 * then sent with the shared host URL, JSON converter and HTTP client, including the auth
 * interceptor added there.
 */
package app.di.data;

import app.network.api.PromotionService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

public final class PromotionsApi_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public PromotionsApi_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // Retrofit supplies the implementation at runtime; this factory keeps no reference to the
        // proxy it returns.
        PromotionService promotionsApi = retrofit.create(PromotionService.class);
        Intrinsics.checkNotNullExpressionValue(promotionsApi, "retrofit.create(PromotionsApiV2::class.java)");
        return promotionsApi;
    }
}
