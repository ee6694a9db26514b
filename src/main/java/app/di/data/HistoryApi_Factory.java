package app.di.data;

import app.network.api.NotificationService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;

/**
 * Creates the NotificationService Retrofit interface on each get(); the module field is kept but
 * not read.
 */
public final class HistoryApi_Factory implements Factory {
    public final NetworkModule networkModule;
    public final Provider<Retrofit> retrofitProvider;

    public HistoryApi_Factory(NetworkModule networkModule, Provider<Retrofit> retrofitProvider) {
        this.networkModule = networkModule;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public Object get() {
        Retrofit retrofit = retrofitProvider.get();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        NotificationService historyApi = retrofit.create(NotificationService.class);
        Intrinsics.checkNotNullExpressionValue(historyApi, "retrofit.create(HistoryApiV2::class.java)");
        return historyApi;
    }
}
